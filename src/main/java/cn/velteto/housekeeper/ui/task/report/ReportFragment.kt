/*
 * Runs the report screen, where the user picks a photo time, writes a note, attaches pictures and
 * submits, after which the screen closes itself. A fragment-scoped ReportViewModel, built over an
 * HttpManager-backed ReportRepository, is bound into the layout so that its LiveData follows the
 * form. initData reads the customer id, wires the views and observes the upload result.
 */
package cn.velteto.housekeeper.ui.task.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import app.res.EventObserver
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.retrofit.HttpManager
import app.databinding.ReportFragmentBinding
import cn.velteto.housekeeper.ui.BaseFragment
import java.io.File

class ReportFragment : BaseFragment() {


    override val viewModel: ReportViewModel
        get() = viewModel36

    /**
     * Created on first access. The factory ignores modelClass and always builds a ReportViewModel,
     * which ViewModelProviders keeps across configuration changes of this fragment.
     */
    private val viewModel36: ReportViewModel by lazy {
        ViewModelProviders.of(
            this,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return ReportViewModel(ReportRepository(HttpManager.instance)) as T
                }
            }
        ).get(ReportViewModel::class.java)
    }

    private lateinit var binding: ReportFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is lateinit, so it must be assigned here before initData touches it.
        // attachToParent is false because the fragment adds the returned root itself.
        binding = ReportFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        return binding.root
    }


    override fun initData(savedInstanceState: Bundle?) {
        // Lets the layout's bound LiveData update views only while the view lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        val bundle = arguments
        if (bundle != null) {
            // Without a customerId argument the id stays null, and ensureUpload then returns
            // without sending anything.
            viewModel.customerId = bundle.getString("customerId")
        }

        initListeners()
        addObservers()
    }

    private fun addObservers() {
        // Fires only after a successful upload, since the view model posts this event only on
        // success.
        viewModel.uploadResult.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateUp()
        })
    }

    private fun initListeners() {
        binding.dateView.setOnClickListener {
            // Each shortcut appends its own label text padded with spaces at the end of the note,
            // so a label reading ABC adds " ABC ".
            binding.contentInput.append(" ${binding.dateView.text} ")
        }

        binding.timeView.setOnClickListener {
            binding.contentInput.append(" ${binding.timeView.text} ")

        }

        binding.nameView.setOnClickListener {
            binding.contentInput.append(" ${binding.nameView.text} ")

        }

        binding.phoneView.setOnClickListener {
            binding.contentInput.append(" ${binding.phoneView.text} ")

        }

        binding.addressView.setOnClickListener {
            binding.contentInput.append(" ${binding.addressView.text} ")

        }

        binding.amountView.setOnClickListener {
            binding.contentInput.append(" ${binding.amountView.text} ")
        }
        binding.submitButton.setOnClickListener {
            // Every picture path in the photo layout becomes a File, so an empty grid submits an
            // empty list.
            viewModel.ensureUpload(
                binding.photoLayout.picturePaths
                    .map {
                        File(it)
                    }
            )
        }


        binding.photoLayout.bindHost(null, this, viewLifecycleOwner)
        // Tapping a picture opens the image viewer at that position with the whole path list.
        binding.photoLayout.picClick = { list, position ->
            val bundle = Bundle()
            bundle.putInt("pos", position)
            bundle.putStringArrayList("list", list as ArrayList<String>)
            findNavController().navigate(
                R.id.showImagesFragment
                , bundle
            )
        }


    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
