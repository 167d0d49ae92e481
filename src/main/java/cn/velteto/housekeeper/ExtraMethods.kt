/*
 * Kotlin extension helpers: lambda-based listeners for EditText and Spinner, dp and sp to pixel
 * converters based on the system display metrics, and a coroutine wrapper that returns a failure
 * result instead of propagating an exception.
 */
package cn.velteto.housekeeper

import android.content.res.Resources
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.Spinner

import cn.velteto.housekeeper.data.BaseModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

fun EditText.afterTextChange(block: (Editable) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        // Only the after-change callback reaches block; the before and on-change callbacks do
        // nothing.
        override fun afterTextChanged(s: Editable) {
            block(s)
        }
    })
}

fun Spinner.itemSelected(block: (Int) -> Unit){
    this.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>?) {
        }

        // Only the selected position reaches block, and onNothingSelected is ignored, so a cleared
        // selection reports nothing.
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            val message = "$this $position"
            block(position)

        }
    }
}

/**
 * Uses system rather than Activity metrics, e.g. 8f dp at density 2.0 gives 16f px.
 */
fun dipToPx(dip: Float): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dip,
        Resources.getSystem().displayMetrics
    )
}

/**
 * toInt truncates, e.g. 3 dp at density 1.5 gives 4.5, returned as 4.
 */
fun dipToPxInt(dip: Int): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dip.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()
}

fun spToPx(sp: Float): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        sp,
        Resources.getSystem().displayMetrics
    )
}

// 出现异常时返回code为500的BaseModel
fun <T> CoroutineScope.doInAsync(action: suspend () -> T): Deferred<T> =
    this.async {
        try {
            action()
        } catch (e: Exception) {
            BaseModel<Any>(500, "网络异常，请重试", null) as T
        }
    }
