/*
 * Supplies a single header row above the MyCustomer list whose two text views open popup menus:
 * countText lists the type codes and nameText the status codes. The adapter holds both code lists,
 * the setters replace them and redraw the header, and each bind hands the current lists to the
 * holder's click listeners. Picking an entry sends its index to the view model through
 * TypeMenuListener or StatusMenuListener.
 */
package app.ui.task.act.mine

import android.view.LayoutInflater
import android.view.Menu
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemMyCustomerHeaderBinding
import cn.velteto.housekeeper.data.model.CommonCode
import cn.velteto.housekeeper.ui.task.act.mine.MyCustomerViewModel

class MyCustomerHeaderAdapter(
    private val viewModel: MyCustomerViewModel,
    private val owner: LifecycleOwner,
) : RecyclerView.Adapter<MyCustomerHeaderAdapter.HeaderViewHolder>() {

    /**
     * Both lists start null until their setter runs; a popup opened before then shows no items.
     */
    private var typeCodes: List<CommonCode>? = null
    private var statusCodes: List<CommonCode>? = null

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
        holder.bind(viewModel, owner, statusCodes, typeCodes)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder {
        return HeaderViewHolder.from(parent)
    }

    fun setStatusCodes(statusCodes: List<CommonCode>?) {
        this.statusCodes = statusCodes
        // notifyDataSetChanged rebinds the one header row so its click listeners capture the new
        // list; without it, clicks would keep showing the old codes.
        notifyDataSetChanged()
    }

    fun setTypeCodes(typeCodes: List<CommonCode>?) {
        this.typeCodes = typeCodes
        notifyDataSetChanged()
    }

    /**
     * Always one row, whatever the code lists hold.
     */
    override fun getItemCount(): Int = 1


    class HeaderViewHolder(private val binding: ItemMyCustomerHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            viewModel: MyCustomerViewModel,
            owner: LifecycleOwner,
            statusCodes: List<CommonCode>?,
            typeCodes: List<CommonCode>?,
        ) {
            // Without a lifecycle owner, LiveData used in the layout expressions would not be
            // observed.
            binding.lifecycleOwner = owner
            binding.viewModel = viewModel
            val countText = binding.countText
            countText.setOnClickListener { typeClickHandler(this, viewModel, typeCodes) }
            val nameText = binding.nameText
            nameText.setOnClickListener { statusClickHandler(this, viewModel, statusCodes) }
        }

        private fun showStatusPopup(model: MyCustomerViewModel, codes: List<CommonCode>?) {
            val menu = PopupMenu(itemView.context, binding.nameText)
            // Each item's id and order are the code's index in the list, so the listener receives
            // a position rather than a code value; picking the third entry, for example, passes 2
            // to selectProcess, and showTypePopup does the same for selectTag.
            codes?.forEachIndexed { i, code ->
                menu.menu.add(Menu.FIRST, i, i, code.codeValue)
            }
            menu.setOnMenuItemClickListener(StatusMenuListener(model))
            menu.show()
        }

        private fun showTypePopup(model: MyCustomerViewModel, codes: List<CommonCode>?) {
            val menu = PopupMenu(itemView.context, binding.countText)
            codes?.forEachIndexed { i, code ->
                menu.menu.add(Menu.FIRST, i, i, code.codeValue)
            }
            menu.setOnMenuItemClickListener(TypeMenuListener(model))
            menu.show()
        }

        companion object {
            fun from(parent: ViewGroup): HeaderViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemMyCustomerHeaderBinding.inflate(inflater, parent, false)
                return HeaderViewHolder(binding)
            }

            @JvmStatic
            private fun statusClickHandler(
                holder: HeaderViewHolder, model: MyCustomerViewModel,
                codes: List<CommonCode>?,
            ) {
                holder.showStatusPopup(model, codes)
            }

            @JvmStatic
            private fun typeClickHandler(
                holder: HeaderViewHolder, model: MyCustomerViewModel,
                codes: List<CommonCode>?,
            ) {
                holder.showTypePopup(model, codes)
            }
        }
    }
}
