/*
 * Data-binding adapters that let layout attributes drive custom widgets, an ImageView and a
 * RecyclerView. Most adapters pass the bound value straight to one setter on the view. The rest
 * add a step: they load an avatar through Glide, convert a numeric string, submit a list to a
 * ListAdapter, or wrap a click listener through ClickUtils.
 */
package app.filter

import android.view.View
import android.widget.ImageView

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.widgets.MyToolBar
import cn.velteto.housekeeper.widgets.OrderNumberProgress
import cn.velteto.housekeeper.widgets.PicturesView
import cn.velteto.housekeeper.widgets.ProfileView
import cn.velteto.housekeeper.widgets.PropertyItemView
import cn.velteto.housekeeper.widgets.common.CommonItemView

import app.res.ClickUtils
import app.util.GlideHelper

import com.bumptech.glide.request.RequestOptions

/**
 * The value bound under backImageVisible is a click listener, not a flag, and it goes to barBack.
 */
@BindingAdapter("backImageVisible", requireAll = false)
fun setBackListener(toolBar: MyToolBar, l: View.OnClickListener) {
    toolBar.barBack(l)
}

@BindingAdapter("headIcon")
fun loadHeadIcon(imageView: ImageView, s: String?) {
    // The same default avatar is the placeholder while loading and the error image, so a failed
    // load still shows it.
    val options = RequestOptions()
        .placeholder(R.drawable.ic_default_headicon_feedback)
        .error(R.drawable.ic_default_headicon_feedback);

    GlideHelper.getRequestManager(imageView.context).load(s).apply(options).into(imageView)

}

@BindingAdapter("rightImageVisible")
fun setRightImageVisible(toolBar: MyToolBar, isVisible: Boolean) {
    toolBar.setRightImageVisibility(isVisible)
}

@BindingAdapter("checkView")
fun bindBoxCheck(view: PropertyItemView, checkCode: Int) {
    view.setBoxCheck(checkCode)
}

@BindingAdapter("contentId")
fun bindValue(view: CommonItemView, content: String?) {
    view.setValue(content)
}

@BindingAdapter("contentInfo")
fun bindContentInfo(view: PropertyItemView, value: String?) {
    view.setContentInfo(value)
}

@BindingAdapter("inputData")
fun bindInputData(view: PropertyItemView, inputData: String?) {
    view.setInputData(inputData)
}

@BindingAdapter("adapterList")
fun <T> updateAdapterList(listView: RecyclerView, list: List<T>?) {
    // Only a ListAdapter receives the list; any other adapter, or none, leaves the list unused.
    // The cast is unchecked because T is erased at runtime.
    when (val adapter = listView.adapter) {
        is ListAdapter<*, *> -> {
            @Suppress("UNCHECKED_CAST")
            (adapter as ListAdapter<T, *>).submitList(list)
        }
    }
}

@BindingAdapter("number")
fun bindNumber(progress: OrderNumberProgress, str: String?) {
    // Null or empty gives 0f; "12.5" gives 12.5f.
    if (str.isNullOrEmpty()) progress.number = 0f else progress.number = str.toFloat()
}

@BindingAdapter(value = ["subAdapterData"], requireAll = false)
fun bindImages(picturesView: PicturesView, data: List<String>?) {
    picturesView.setImages(data)
}

@BindingAdapter("commonValue")
fun bindCommonValue(view: ProfileView, value: String?) {
    view.setCommonValue(value)
}

@BindingAdapter("debouncedClick")
fun View?.setDebouncedClick(listener: View.OnClickListener) {
    // The receiver is nullable, so a null view registers nothing.
    if (this != null) {
        ClickUtils.setOnSingleClickListener(this, 800L, listener)
    }
}
