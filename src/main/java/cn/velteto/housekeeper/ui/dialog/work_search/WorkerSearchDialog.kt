/*
 * Lets the user search housekeepers in a two-column grid, then either assign them to a task or
 * hand the chosen ones back to the caller. The arguments choose the mode ("should_arrange",
 * defaulting to edit mode) and the customer id used to load candidates. Typed text goes into
 * searchText, and filteredHousekeepers feeds the adapter. In edit mode, confirming calls
 * createTaskHouseKeeper, and the view model's messages event passes the housekeeper id to listener
 * and closes the dialog. Otherwise, the chosen names and ids go straight to callback.
 */
package cn.velteto.housekeeper.ui.dialog.work_search

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import app.res.EventObserver
import app.databinding.WorkerSearchDialogBinding
import app.arrange.list.ui.WorkerSearchAdapter
import app.ui.dialog.BaseDialog
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.model.HouseKeeper
import cn.velteto.housekeeper.data.retrofit.HttpManager
import cn.velteto.housekeeper.ui.task.TaskRepository

class WorkerSearchDialog : BaseDialog() {

    private lateinit var binding: WorkerSearchDialogBinding

    /**
     * Created on first use in onCreateDialog. The factory ignores modelClass and always builds a
     * WorkerSearchViewModel over a new TaskRepository.
     */
    val viewModel by lazy {
        ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val taskRepository = TaskRepository(HttpManager.instance)
                @Suppress("UNCHECKED_CAST")
                return WorkerSearchViewModel(taskRepository) as T
            }
        }).get(WorkerSearchViewModel::class.java)
    }

    var listener: WorkerSelectListener? = null
    /**
     * Receives the names joined with joinToString's default ", " separator and the ids in the same
     * order, e.g. "A, B" and [idA, idB].
     */
    var callback: ((String, List<String>) -> Unit)? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_worker_search, null)
        binding = WorkerSearchDialogBinding.inflate(view).also {
            it.setViewModel(viewModel)
        }

        // A missing arguments bundle or a missing key both default to edit mode.
        viewModel.isEditMode = arguments?.getBoolean("should_arrange", true) ?: true

        viewModel.getAunts(arguments?.getString("customerId"))

        binding.resultList.layoutManager = GridLayoutManager(context, 2)
        val adapter = WorkerSearchAdapter(viewModel)
        binding.resultList.adapter = adapter

        viewModel.filteredHousekeepers.observe(this, Observer<List<HouseKeeper>> { houseKeepers ->
            adapter.submitList(houseKeepers)
            // submitList skips a list that is the same instance as the current one, so this forces
            // a full rebind.
            adapter.notifyDataSetChanged()
        })
        viewModel.selectAll.observe(this, object : Observer<Boolean> {
            override fun onChanged(value: Boolean?) {
                // The icon comes from getCheckIcon rather than from the emitted value.
                binding.closeIcon.setImageResource(viewModel.getCheckIcon())
            }
        })
        // Each event is handled once. The dialog closes even when no listener is set.
        viewModel.messages.observe(this, EventObserver { houseKeeperId ->
            listener?.onWorkerSelected(houseKeeperId)
            dismiss()
        })

        viewModel.toastLive.observe(this, EventObserver {
            showToast(it)
        })

        binding.emptyView.setOnClickListener { dismiss() }
        binding.cancelView.setOnClickListener {
            if (viewModel.isEditMode) {
                viewModel.createTaskHouseKeeper()
            } else {
                // Every chosen housekeeper must have a non-null name and id because of the !!
                // calls. A null result skips the callback, but the dialog still closes.
                val chosenHousekeepers = viewModel.getChosenHousekeepers()
                val names = chosenHousekeepers?.joinToString { it.name!! }
                val ids = chosenHousekeepers?.map { it.id!! }
                if (names != null && ids != null) {
                    callback?.invoke(names, ids)
                }
                dismiss()
            }
        }
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every edit pushes the whole current text, not just the change.
                viewModel.searchText.value = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        // context!! requires the dialog to be attached when this runs.
        return Dialog(context!!, R.style.Dialog_NoTitle).apply {
            setContentView(view)
            applyDialogSize(view, this, 60, 240, 17)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Called only on the edit-mode path, with the id delivered by the messages event.
     */
    interface WorkerSelectListener {
        fun onWorkerSelected(houseKeeperId: String)
    }
}
