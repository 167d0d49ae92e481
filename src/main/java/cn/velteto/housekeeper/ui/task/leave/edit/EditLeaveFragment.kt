/*
 * Lets the user create or edit a leave record. A housekeeper comes from a searchable popup list,
 * the leave type from a spinner, and the start and end dates from date pickers. Each choice is
 * written into LiveData on EditLeaveViewModel, which the data-bound layout reads. When the
 * navigation arguments carry a leave, the screen shows a delete action, asks the view model to
 * populate its fields, and preselects the matching housekeeper and type once those lists arrive.
 * The lists are loaded only after every observer is registered, and each result event navigates
 * back.
 */
package cn.velteto.housekeeper.ui.task.leave.edit

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.PopupWindow
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.res.EventObserver
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.afterTextChange
import cn.velteto.housekeeper.data.model.LeaveHousekeeper
import app.databinding.FragmentEditLeaveBinding
import cn.velteto.housekeeper.ui.BaseFragment
import app.leave.edit.EditLeaveFragmentArgs
import app.core.RepositoryProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.Calendar

class EditLeaveFragment : BaseFragment() {

    private val navArgs: EditLeaveFragmentArgs by navArgs()

    /**
     * An inline factory injects leaveEditRepository. ViewModelProvider keeps one instance per
     * fragment, so later accesses get the same view model.
     */
    override val viewModel: EditLeaveViewModel by lazy {
        ViewModelProvider(
            this, object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return EditLeaveViewModel(
                        RepositoryProvider.leaveEditRepository
                    ) as T
                }
            })[EditLeaveViewModel::class.java]
    }

    private lateinit var binding: FragmentEditLeaveBinding


    /**
     * isStart picks whether the chosen date goes to startDateData or endDateData. The dialog opens
     * on today's date.
     */
    private fun showDatePickerDialog(isStart:Boolean){
        val now= Calendar.getInstance()
        DatePickerDialog(context!!, DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            val time="$year-${String.format("%02d",month+1)}-${String.format("%02d",dayOfMonth)}"
            if (isStart){
                viewModel.startDateData.value=time
            }else{
                viewModel.endDateData.value=time
            }
        },now[Calendar.YEAR],now[Calendar.MONTH],now[Calendar.DAY_OF_MONTH]).show()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEditLeaveBinding.inflate(
            inflater,
            container,
            false
        )
        // Binding the view model here lets layout expressions read its LiveData. Live updates
        // start once initData sets lifecycleOwner.
        binding.viewModel=viewModel
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        // Only when editing, picks the list item whose id equals the leave's housekeeperId. If
        // several match, the last one wins.
        viewModel.housekeeperList.observe(viewLifecycleOwner, Observer {
            navArgs.leave ?: return@Observer
            it.forEachIndexed { i, item ->
                if (navArgs.leave!!.housekeeperId == item.id) {
                    viewModel.selectedHousekeeperData.value = item
                }
            }
        })
        viewModel.typeList.observe(viewLifecycleOwner, Observer {
            // Index 0 is a prompt entry, so spinner positions run one ahead of typeList indexes.
            val tempList= ArrayList<String>().apply {
                add(getString(R.string.please_select))
                addAll(it.map {item->item.codeValue})
            }
            val adapter = ArrayAdapter(
                context!!,
                R.layout.spinner_appoint_create,
                tempList
            )
            binding.typeSpinner.adapter = adapter
            adapter.setDropDownViewResource(R.layout.spinner_appoint_create_drop_drow)
            binding.typeSpinner.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // Selecting the prompt at position 0 leaves the earlier leaveType in place
                        // rather than clearing it.
                        if (position > 0) {
                            viewModel.leaveType = tempList[position]
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                        return
                    }
                }

            // Preselects the type by comparing each codeValue text with the leave's type. The
            // prompt entry at index 0 is included in this comparison.
            navArgs.leave?:return@Observer
            tempList.forEachIndexed { i, item ->
                if (item == navArgs.leave!!.type){
                    binding.typeSpinner.setSelection(i)
                }
            }
        })

        // Any result event returns to the previous screen.
        viewModel.result.observe(viewLifecycleOwner,
            EventObserver{
                findNavController().navigateUp()
            })

        // Tapping submitText opens the housekeeper picker popup.
        binding.submitText.setOnClickListener {showHousekeeperPopupWindow()  }
        binding.startTimeText.setOnClickListener { showDatePickerDialog(true) }
        binding.endTimeText.setOnClickListener { showDatePickerDialog(false) }

        // A new record hides the toolbar delete action. An existing one shows it and asks for
        // confirmation before calling delete.
        if (navArgs.leave==null){
            binding.toolBar.setRightTextVisibility(false)

        }else{
            val toolBar=binding.toolBar
            toolBar.setRightTextVisibility(true)
            toolBar.setRightTextClick{
                AlertDialog.Builder(toolBar.context)
                    .setMessage(getString(R.string.ensure_delete_leave_record))
                    .setNegativeButton(getString(R.string.cancel),null)
                    .setPositiveButton(getString(R.string.ensure), DialogInterface.OnClickListener { _, _ ->
                        viewModel.delete()
                    })
                    .create()
                    .show()

            }
            // The leave's stored values are handed over before the lists load. Housekeeper and
            // type selection still waits for the observers above.
            viewModel.populate(navArgs.leave!!)
        }

        // Started after the observers are set so their results reach them.
        viewModel.loadHousekeepers()
        viewModel.loadTypes()
    }

    /**
     * Shows each housekeeper's name in the tv view of the given item layout.
     */
    class HousekeeperAdapter(layoutResId: Int) :
        BaseQuickAdapter<LeaveHousekeeper, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, item: LeaveHousekeeper) {
            holder.setText(R.id.tv, item.name)
        }
    }

    private fun showHousekeeperPopupWindow(){
        // The popup is not shown until the housekeeper list has loaded.
        viewModel.housekeeperList.value?: return
        val view= LayoutInflater.from(context).inflate(R.layout.window_housekeeper_name,null)
        // The popup is as wide as submitText, half the screen tall, and drops below submitText.
        val window=PopupWindow(view,binding.submitText.width,resources.displayMetrics.heightPixels/2)
        val recyclerView: RecyclerView=view.findViewById(R.id.recycler_view)!!
        val searchEdit:EditText=view.findViewById(R.id.search_edit)!!
        val adapter = HousekeeperAdapter(R.layout.item_common_str)
        // Show only the housekeepers whose name contains the search text
        searchEdit.afterTextChange { editable ->
            viewModel.housekeeperList.value?.let { list ->
                adapter.setList(list.filter {
                    // The match is a case-sensitive substring test, so empty text keeps every
                    // name.
                    it.name!!.contains(editable?.toString() ?: "")
                })
            }
        }


        adapter.setList(viewModel.housekeeperList.value)
        recyclerView.adapter=adapter
        adapter.setOnItemClickListener { _, _, position ->
            viewModel.selectedHousekeeperData.value = adapter.data[position]
            window.dismiss()
        }
        window.isOutsideTouchable=true
        window.isTouchable=true
        // Focusable lets the search field take keyboard input. Outside touches dismiss the popup.
        window.isFocusable=true
        window.showAsDropDown(binding.submitText)
    }
}
