/*
 * Edits a complaint passed in the arguments. The complaint is copied into the view model once, and
 * its housekeepers are shown in a grid. Two spinners are filled from the view model's status and
 * level lists, with the complaint's current values preselected, and each spinner pick goes back to
 * the view model by position. Success events call onCloseCallback, close events dismiss the
 * dialog, and toast events show a message. The order matters: the view model must be created
 * before loadComplain, and loadComplain must run before initViews reads the complaint.
 */
package cn.velteto.housekeeper.ui.dialog.complain

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.res.EventObserver
import app.databinding.GenerateComplainBinding
import app.ui.complain.ComplainObjectAdapter
import app.ui.complain.ComplainRepository
import app.ui.dialog.BaseDialog
import cn.velteto.housekeeper.data.model.ChoosedHouseKeeper
import cn.velteto.housekeeper.data.retrofit.HttpManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GenerateComplainDialog : BaseDialog() {
    lateinit var binding: GenerateComplainBinding

    var onCloseCallback: (() -> Unit)? = null

    // Set when the view model is newly created and has not received the complaint yet
    private var complainPending = false

    private val viewModel: GenerateComplainViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                val repository = ComplainRepository(HttpManager.instance)
                // create runs only when no retained view model exists. The binding.setViewModel
                // call in onCreateView is the first access, so the flag is set before
                // onViewCreated checks it.
                complainPending = true
                return GenerateComplainViewModel(repository) as T
            }
        }).get(GenerateComplainViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = GenerateComplainBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Dialog takes 90% of the screen width
        dialog?.apply {
            window?.setLayout((resources.displayMetrics.widthPixels * 0.9).toInt(),
                WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        loadComplain()
        initViews()
        observeViewModel()
        viewModel.ensureLoaded()
    }

    private fun observeViewModel() {
        viewModel.statuses.observe(viewLifecycleOwner) { statuses ->
            binding.categorySpinner.setData(statuses)
            // Selects the entry whose code equals the complaint's status. If several entries
            // match, the last setSelection wins; if none match, no selection is made here.
            viewModel.complain.status?.let { current ->
                statuses.forEachIndexed { index, item ->
                    if (item.code == current) {
                        binding.categorySpinner.setSelection(index)
                    }
                }
            }
        }
        viewModel.levels.observe(viewLifecycleOwner) { levels ->
            binding.typeSpinner.setData(levels)
            // Uses the same matching as for statuses, against the complaint's level.
            viewModel.complain.level?.let { current ->
                levels.forEachIndexed { index, item ->
                    if (item.code == current) {
                        binding.typeSpinner.setSelection(index)
                    }
                }
            }
        }
        // Success only notifies the owner; in this class the dialog is dismissed only by
        // closeEvent.
        viewModel.submitSuccessEvent.observe(viewLifecycleOwner, EventObserver {
            onCloseCallback?.invoke()
        })
        viewModel.closeEvent.observe(viewLifecycleOwner, EventObserver {
            this.dismissAllowingStateLoss()
        })
        viewModel.toastLive.observe(viewLifecycleOwner, EventObserver { msg ->
            showToast(msg)
        })
    }

    private fun loadComplain() {
        // A retained view model already holds the complaint and the user's edits.
        if (!complainPending) return
        complainPending = false
        // Throws if the arguments or the complain entry are missing.
        viewModel.complain = requireArguments().getParcelable("complain")!!
        val complain = viewModel.complain
        // A new complaint starts with no housekeeper selected
        if (complain.id == null) {
            complain.choosedHouseKeepers?.forEach { it.checked = false }
        }
        // The remark field starts with the complaint's existing content text.
        viewModel.remark.value = complain.content
    }

    private fun initViews() {
        binding.itemList.let { recyclerView ->
            val adapter: BaseQuickAdapter<ChoosedHouseKeeper, BaseViewHolder> = ComplainObjectAdapter()
            // Reads the list that loadComplain just prepared, so the unchecking above is already
            // reflected.
            adapter.setList(viewModel.complain.choosedHouseKeepers)
            recyclerView.adapter = adapter
            // Lays out two columns per row; for example, five housekeepers fill three rows.
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2)
        }
        // The view model receives only the position, so its lists must stay in the same order as
        // the lists given to the spinners.
        binding.categorySpinner.onItemSelected { position ->
            viewModel.selectStatus(position)
        }
        binding.typeSpinner.onItemSelected { position ->
            viewModel.selectLevel(position)
        }
    }
}
