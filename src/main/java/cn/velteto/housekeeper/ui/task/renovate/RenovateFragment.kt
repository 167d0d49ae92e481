/*
 * Shows a list of renovation stage records for one appointment. From the list the user can add
 * photos through a picker, open a record's photos in a full-screen viewer, and confirm deleting or
 * submitting a record. initData sets things up in a fixed order: it first sets the binding's
 * lifecycle owner, then builds the list, registers observers and creates the picker, and only then
 * passes the ids to the view model and calls loadData(true). The record whose image was last
 * tapped is kept in renovateBean, so the picker callback knows which record receives the picked
 * path.
 */
package cn.velteto.housekeeper.ui.task.renovate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.dipToPxInt
import cn.velteto.housekeeper.data.model.RenovateBean
import cn.velteto.housekeeper.ui.BaseFragment
import app.res.EventObserver
import app.databinding.FragmentRenovateBinding
import app.renovate.RenovateFragmentArgs
import app.util.PhotoPicker
import app.util.SpacingItemDecoration

class RenovateFragment : BaseFragment(){

    /**
     * Inflated in onCreateView; initData and initViews read it, so they must run after
     * onCreateView.
     */
    private lateinit var binding:FragmentRenovateBinding

    private lateinit var dataAdapter: RenovateAdapter

    private val navArgs: RenovateFragmentArgs by navArgs()

    /**
     * Created in initData after the click listener is set; the listener only uses it on a tap, and
     * by then it exists.
     */
    private lateinit var addPhotoManager: PhotoPicker


    /**
     * Lazy, so the view model is created on first use through RenovateViewModelFactory and scoped
     * to this fragment.
     */
    override val viewModel by lazy {
        ViewModelProvider(this,
            RenovateViewModelFactory()
        ).get(RenovateViewModel::class.java)
    }

    /**
     * Null until the first image tap; before that, the picker callback's safe calls change
     * nothing, though the list still redraws.
     */
    private var renovateBean:RenovateBean?=null





    private fun initViews(){
        binding.toolbar.setTitle(navArgs.actionName)
        dataAdapter = RenovateAdapter(viewModel)
        dataAdapter.setOnImageClickListener{ renovateBean, it ->
            this.renovateBean=renovateBean
            // The add cell opens the picker only when the record's buttons are shown; otherwise it
            // falls through to the viewer.
            if (it.isAdd && renovateBean.getButtonsShow()){
                addPhotoManager.showPickDialog()
            }else{
                // 打开大图时定位到点击的图片
                var index = 0
                // The loop keeps the last matching index, and index stays 0 if nothing matches:
                // for the list [a, b, a], tapping a gives 2.
                renovateBean.imageList?.forEachIndexed { i, s ->
                    if (s == it.path){
                        index=i
                    }
                }
                findNavController().navigate(
                    R.id.showImagesFragment,
                    bundleOf("list" to renovateBean.imageList,"pos" to index)
                )
            }
        }
        binding.list.adapter = dataAdapter
        binding.list.layoutManager = LinearLayoutManager(binding.list.context)
        // Adds 16dp above and below every row.
        val space = dipToPxInt(16)
        binding.list.addItemDecoration(SpacingItemDecoration(
            top = space,
            bottom = space
        ))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRenovateBinding.inflate(inflater,container,false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Lets the layout's binding expressions follow LiveData for as long as the view lives.
        binding.lifecycleOwner = viewLifecycleOwner
        initViews()
        addObservers()

        // Creates the image list if it is missing, appends the picked path and flags the record as
        // changed. The whole list redraws because the row position isn't known here.
        addPhotoManager = PhotoPicker(this){
            if (renovateBean?.imageList == null){
                renovateBean?.imageList = arrayListOf()
            }
            renovateBean?.imageList?.add(it)
            renovateBean?.dataChanged = true
            dataAdapter.notifyDataSetChanged()
        }
        // Both ids must be set before loadData, which runs last.
        viewModel.projectId = navArgs.appointmentId
        viewModel.houseId = navArgs.stageName
        viewModel.loadData(true)
    }


    private fun addObservers(){
        viewModel.dataList.observe(viewLifecycleOwner){
            dataAdapter.setData(it)
        }
        // A removed image redraws every row, while a saved position redraws only its own row.
        viewModel.imageRemoved.observe(viewLifecycleOwner, EventObserver{
            dataAdapter.notifyDataSetChanged()
        })
        viewModel.savedPosition.observe(viewLifecycleOwner, EventObserver{
            dataAdapter.notifyItemChanged(it)
        })
        // Deletion runs only from the positive button, using the record passed with the event.
        viewModel.editEvent.observe(viewLifecycleOwner, EventObserver{
            AlertDialog.Builder(context!!)
                .setTitle(getString(R.string.tip))
                .setMessage(getString(R.string.ensure_delete_record))
                .setNegativeButton(getString(R.string.cancel),null)
                .setPositiveButton(getString(R.string.ensure)){_,_->
                    viewModel.deleteStage(it)
                }.create().show()
        })
        // Submission via pushStage also waits for confirmation in a dialog.
        viewModel.detail.observe(viewLifecycleOwner, EventObserver{
            AlertDialog.Builder(context!!)
                .setTitle(getString(R.string.tip))
                .setMessage(getString(R.string.ensure_update_and_cant_alter))
                .setNegativeButton(getString(R.string.cancel),null)
                .setPositiveButton(getString(R.string.ensure)){dialog, which ->
                    viewModel.pushStage(it)
                }.create().show()
        })
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
