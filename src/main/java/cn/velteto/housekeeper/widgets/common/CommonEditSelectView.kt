/*
 * An edit field with a label and a suggestion dropdown shown in an external RecyclerView, which
 * setup supplies along with the source strings and a callback. Gaining focus shows the list, built
 * from the currently filtered strings. Each text change filters the source by substring, refreshes
 * the list and passes the text to the callback. Picking an item writes it into the field and drops
 * focus. FocusChangeEvents from LiveEventBus drop focus when the reported point falls outside the
 * list. Closing the dropdown always clears focus and hides the soft keyboard.
 */
package cn.velteto.housekeeper.widgets.common

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.events.FocusChangeEvent
import cn.velteto.housekeeper.utils.Logger
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus

class CommonEditSelectView @JvmOverloads constructor(context: Context?, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    private val labelView: TextView
    private val editView: EditText

    private var sourceList:List<String>? = null
    private var filteredList:List<String>?=null
    private var recyclerView:RecyclerView? = null
    private var lifecycleOwner:LifecycleOwner?=null
    private var onSelect:((String)->Unit)?=null
    private var adapter: StringAdapter?=null

    init {
        // Styleable index 1 becomes the label text and index 0 becomes the hint.
        val typeArray = context!!.obtainStyledAttributes(attrs, R.styleable.CommonEditSelectView)
        val label = typeArray.getString(1)
        val hint = typeArray.getString(0)
        typeArray.recycle()

        val view = RelativeLayout.inflate(context, R.layout.item_common_edit_select, this)
        labelView = view.findViewById(R.id.label_tv)!!
        editView = view.findViewById(R.id.edit)!!
        editView.hint = hint
        // Gaining focus rebuilds and shows the dropdown, and losing focus hides the list again.
        editView.onFocusChangeListener = object : View.OnFocusChangeListener{
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if(hasFocus){
                    initDropdown()
                }else{
                    recyclerView?.visibility = View.GONE
                }
            }
        }
        editView.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Each string is matched by substring against the full source list, so empty text
                // matches every item. onSelect receives the raw text on every change, whether
                // typed or set by code, not only on list picks.
                filteredList = sourceList?.filter { it.contains(s.toString()) }
                adapter?.setList(filteredList)
                onSelect?.invoke(s.toString())
            }
        })
        labelView.text = label
    }

    fun setup(lifeCycleOwner: LifecycleOwner, list:List<String>, rv: RecyclerView, onSelectListener:((String)->Unit)?){
        sourceList = list
        filteredList = list
        recyclerView = rv
        lifecycleOwner = lifeCycleOwner
        onSelect = onSelectListener
        // The observer is tied to lifeCycleOwner and reacts only to events for this edit text. A
        // point inside the list's on-screen rectangle keeps focus and leaves the list visible for
        // item clicks.
        LiveEventBus.get(FocusChangeEvent::class.java).observe(lifeCycleOwner, object : Observer<FocusChangeEvent>{
            override fun onChanged(e: FocusChangeEvent) {
                if(editView == e.view){
                    val rect = Rect()
                    recyclerView?.getGlobalVisibleRect(rect)
                    Logger.log("isInRect", "${editView.id} ${rect.left} ${rect.right} ${rect.top} ${rect.bottom} ${e.x} ${e.y}")
                    if(!rect.contains(e.x, e.y)){
                        editView.clearFocus()
                        requestFocus()
                        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(editView.windowToken, 0)
                    }
                }
            }

        })
    }

    private fun selectAt(position:Int){
        // position indexes filteredList, which is the list last handed to the adapter. setText
        // fires afterTextChanged, so the list is refiltered to the picked value and onSelect
        // receives it. Clearing focus then hides the dropdown through the focus listener.
        val selectValue = filteredList!![position]
        editView.setText(selectValue)
        editView.clearFocus()
        requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(editView.windowToken, 0)
    }

    private fun initDropdown(){
        // Does nothing until setup has supplied a RecyclerView. Each call creates a fresh adapter
        // and stores it, so the text watcher updates the adapter now shown.
        recyclerView?.also { rv->
            rv.visibility = View.VISIBLE
            rv.layoutManager = LinearLayoutManager(rv.context)
            adapter = StringAdapter()
            rv.adapter = adapter
            adapter!!.setList(filteredList)
            adapter!!.setOnItemClickListener { _, _, position ->
                selectAt(position)
            }
        }
    }


    fun setEditValue(data:String){
        // The new text goes through the text watcher, so onSelect is called with this value too.
        editView.setText(data)
    }

    class StringAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_common_str) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tv, item)
        }

    }
}
