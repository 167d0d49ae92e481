/*
 * Shows a grid menu built from TokenStorage.profile's menus, pinned to the top-right of the
 * window. onViewCreated reads the vertical offset from the margin_top argument, groups the Permit
 * entries into header and entry rows, and builds one adapterData list. The adapter, the span
 * lookup and the item decoration all index into that same list. Tapping an entry passes its Permit
 * to the callback, and the dialog stays open.
 */
package app.ui.dialog

import android.app.Dialog
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DialogOptionMenuBinding
import app.util.GlideHelper
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.TokenStorage
import cn.velteto.housekeeper.data.model.Permit
import cn.velteto.housekeeper.dipToPxInt
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class OptionMenuDialog : BaseDialog() {

  companion object {
    /**
     * Groups named here are listed first, in this order. Any other group follows after them.
     */
    val menuGroups = listOf("订单管理", "服务管理", "物料管理")
  }

  private lateinit var binding: DialogOptionMenuBinding
  /**
   * The offset comes from the margin_top argument and is 0 when it is absent. It is applied as the
   * window's y in onResume, which runs after onViewCreated has set it.
   */
  private var marginTop = 0
  private var callback: ((Permit?) -> Unit)? = null

  fun getCallback(): ((Permit?) -> Unit)? = callback

  fun setCallback(callback: ((Permit?) -> Unit)?) {
    this.callback = callback
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return Dialog(requireContext(), R.style.Theme_Housekeeper_Dialog_NoTitle)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = DialogOptionMenuBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onResume() {
    super.onResume()
    dialog?.window?.apply {
      val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
      setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
      // With TOP|END gravity, y pushes the window down from the top edge by marginTop pixels.
      setGravity(Gravity.TOP or Gravity.END)
      attributes = attributes.apply {
        y = marginTop
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.lifecycleOwner = viewLifecycleOwner
    arguments?.let { marginTop = it.getInt("margin_top") }
    binding.optionList.run {
      val adapter = MenuAdapter()
      // A null profile or null menus leaves groups null, so both loops add nothing and the grid is
      // empty.
      val permits = TokenStorage.profile?.menus
      val groups = permits?.groupBy { it.permitGroup }
      val adapterData: MutableList<MenuAdapter.MenuItem> = mutableListOf()
      // Suppose there are permits in 服务管理 and in an unlisted group A. The list becomes: header
      // 服务管理, its entries sorted by permitOrder, then header A and its entries. A listed group
      // with no permits gets no header.
      menuGroups.forEach { groupName ->
        groups?.get(groupName)?.let { list ->
          adapterData.add(MenuAdapter.MenuItem(0, groupName))
          adapterData += list.sortedBy { it.permitOrder }.map { MenuAdapter.MenuItem(1, it.permitGroup, it) }
        }
      }
      // Unlisted groups keep groupBy's order, which is the order in which each group first appears
      // in menus.
      groups?.forEach { (groupName , list) ->
        if (groupName in menuGroups) return@forEach
        adapterData.add(MenuAdapter.MenuItem(0, groupName))
        adapterData += list.sortedBy { it.permitOrder }.map { MenuAdapter.MenuItem(1, it.permitGroup, it) }
      }
      adapter.setList(adapterData)
      adapter.setOnItemClickListener { _, _, position ->
        val item = adapterData[position]
        if (item.itemType == 1) {
          // Header rows (type 0) ignore taps.
          callback?.invoke(item.permit)
        }
      }
      this@run.adapter = adapter
      val layoutManager = GridLayoutManager(context, 4)
      layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
          val item = adapterData[position]
          // A header fills all 4 spans, so it takes a whole row. Entries take 1 span each, so four
          // fit on a row.
          return if (item.itemType == 0) 4 else 1
        }
      }
      this@run.layoutManager = layoutManager
      addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
          val position = parent.getChildAdapterPosition(view)
          val itemCount = parent.adapter!!.itemCount
          val item = adapterData[position]
          if (item.itemType == 0) {
            // Setting the Rect this way assigns left, top, right and bottom. The first header gets
            // 8 dp of top space and later headers get 16 dp, which separates the groups.
            outRect[0, if (position == 0) dipToPxInt(8) else dipToPxInt(16), 0] = 0
          } else {
            if (position == itemCount - 1) {
              // Only the final entry gets 16 dp of bottom space, to pad the end of the list.
              outRect[0, dipToPxInt(8), 0] = dipToPxInt(16)
            } else {
              outRect[0, dipToPxInt(8), 0] = 0
            }
          }
        }
      })
      // maxHeight is set to 90% of the display height.
      maxHeight = (resources.displayMetrics.heightPixels * 0.9).toInt()
    }
  }

  /**
   * Maps itemType 0 to the title layout and type 1 to the icon entry layout.
   */
  class MenuAdapter : BaseMultiItemQuickAdapter<MenuAdapter.MenuItem, BaseViewHolder>(null) {

    init {
      addItemType(0, R.layout.item_option_menu_title)
      addItemType(1, R.layout.item_option_menu)
    }

    override fun convert(holder: BaseViewHolder, item: MenuItem) {
      when (item.itemType) {
        0 -> {
          // A null or empty group title shows a fallback label.
          holder.setText(R.id.title_tv, if (item.title.isNullOrEmpty()) "默认分组" else item.title)
        }
        1 -> {
          val iconIv = holder.getView<ImageView>(R.id.icon_image)
          // Holders are recycled. Without an icon, the entry shows the first letter of permitName.
          // It cancels any pending Glide load so an old icon cannot show up, and it restores the
          // background that was stored in the view's tag.
          if (item.permit?.icon.isNullOrEmpty()) {
            holder.setText(R.id.letter_tv, item.permit?.permitName?.firstOrNull().toString())
            GlideHelper.getRequestManager(iconIv.context).clear(iconIv)
            iconIv.setImageDrawable(null)
            (iconIv.getTag(R.id.icon_image) as? Drawable)?.let { iconIv.background = it }
          } else {
            holder.setText(R.id.letter_tv, "")
            GlideHelper.getRequestManager(iconIv.context).load(item.permit?.icon).into(iconIv)
            // Before clearing the background behind a loaded icon, it is kept in the tag, so a
            // later letter-only row can put it back.
            if (iconIv.background != null) iconIv.setTag(R.id.icon_image, iconIv.background)
            iconIv.background = null
          }
          holder.setText(R.id.name_tv, item.permit?.permitName)
        }
      }
    }

    /**
     * Type 0 rows use only title. Type 1 rows carry the Permit and the group name.
     */
    class MenuItem(override val itemType: Int, val title: String?, val permit: Permit? = null) : MultiItemEntity
  }
}
