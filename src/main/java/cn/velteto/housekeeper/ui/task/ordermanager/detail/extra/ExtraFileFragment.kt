/*
 * Attaches files to an order. initData reads the order id and existing remote URLs from the
 * arguments, binds the photo layout to this fragment and wires the submit view to
 * DebouncedClickListener. Tapping a picture opens the image viewer with the list and the tapped
 * position.
 */
package cn.velteto.housekeeper.ui.task.ordermanager.detail.extra

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.databinding.ExtraFileFragmentBinding
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.ui.BaseFragment

class ExtraFileFragment : BaseFragment() {

    lateinit var binding: ExtraFileFragmentBinding

    override val viewModel : ExtraFileViewModel by lazy {
        ViewModelProvider(this,ExtraFileViewModelFactory())[ExtraFileViewModel::class.java]
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        binding = ExtraFileFragmentBinding.inflate(inflater, container, false).apply {
            viewModel = this@ExtraFileFragment.viewModel
        }
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        arguments?.let { bundle ->
            if (viewModel.orderId == null) {
                bundle.getStringArrayList("remote_urls")?.run {
                    // An empty list leaves remoteUrls unchanged.
                    if (isNotEmpty()) {
                        binding.photoLayout.remoteUrls = this
                    }
                }
                viewModel.orderId = bundle.getString("order_id")
            }
        }

        binding.photoLayout.bindHost(fragment = this, owner = viewLifecycleOwner)
        // The list is cast to ArrayList to fit in the Bundle, and the viewer reads it under "list"
        // and "pos".
        binding.photoLayout.picClick = { list, pos ->
            val b = Bundle()
            b.putStringArrayList("list", list as ArrayList<String>)
            b.putInt("pos", pos)
            findNavController().navigate(R.id.showImagesFragment, b)
        }

        // Clicks within 800 ms of the last accepted one are ignored, so one tap sends one submit.
        binding.hintView.setOnClickListener(  //点击提交
                DebouncedClickListener(
                        view = binding.hintView,
                        interval = 800,
                        binding = binding,
                        fragment = this
                )
        )
    }

}
