/*
 * Shows a title and a clickable subtitle that opens a popup menu; choosing an entry writes its
 * title into the subtitle and reports its index. XML attributes fill the texts, and setItems fills
 * the menu and registers the callback.
 */
package cn.velteto.housekeeper.widgets.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.Menu
import android.widget.PopupMenu
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import app.res.AppStyleables
import app.res.ResourceIds
import app.databinding.CommonPopWindowBinding

class CommonPopWindowView(
    context: Context?,
    attrs: AttributeSet?
) : RelativeLayout(context, attrs)
{
    private val binding = CommonPopWindowBinding.inflate(LayoutInflater.from(context), this, true)
    private var onItemSelected: ((Int) -> Unit)? = null

    /**
     * Declared after binding so the anchor lookup runs once the layout is inflated.
     */
    private val popupMenu: PopupMenu = PopupMenu(context, findViewById<AppCompatTextView>(ResourceIds.tv))

    init
    {
        context?.obtainStyledAttributes(
            attrs,
            AppStyleables.CommonPopWindowView
        )?.let { typedArray ->

            with(binding)
            {
                titleText.text = typedArray.getString(1)
                subtitleText.hint = typedArray.getString(0)
                subtitleText.text = typedArray.getString(2)

                subtitleText.setOnClickListener{
                    popupMenu.show()
                }

                // `setOnMenuItemClickListener` for clicks
                popupMenu.setOnMenuItemClickListener { item ->
                    subtitleText.text = item.title
                    // item.order is the list index given in setItems, so picking the third entry
                    // reports 2.
                    onItemSelected?.invoke(item.order)
                    true
                }
            }

            typedArray.recycle()
        } ?: Unit
    }

    fun <T> setItems(
        list: List<T>,
        selectIndex: Int,
        textToShow: (T) -> String,
        onItemSelected: (Int) -> Unit
    ) {
        this.onItemSelected = onItemSelected
        // An empty list still stores the callback but leaves the menu and text unchanged;
        // otherwise selectIndex must be in range or list[selectIndex] throws.
        if (list.isEmpty()){ return }

        binding.subtitleText.text = textToShow(list[selectIndex])

        popupMenu.menu.clear()  // 清除旧的菜单项
        list.forEachIndexed{ index, item ->
            popupMenu.menu.add(Menu.NONE, index, index, textToShow(item))
        }

        // Reports the initial selection at once, without a click.
        onItemSelected(selectIndex)
    }

    fun setValue(value: String?) {
        binding.subtitleText.text = value
    }
}
