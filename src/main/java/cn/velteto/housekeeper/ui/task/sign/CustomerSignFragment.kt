/*
 * Collects a remark and photos for a customer and, after a throttled submit click, opens a
 * signature dialog whose bitmap is sent with the remark and photo paths to the view model's
 * uploadSign. When signResult emits, the shared model's loading flag is set to true and the
 * fragment navigates up. The binding is kept between view creations, and firstCreate becomes false
 * on any later onCreateView, so initData reads the "id" argument and wires the observer and
 * listeners only on the first pass.
 */
package cn.velteto.housekeeper.ui.task.sign

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.res.ClickUtils
import app.core.AppointViewModel
import app.core.RepositoryProvider
import app.ui.dialog.SignDialog
import app.databinding.FragmentCustomerSignBinding
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.ui.BaseFragment

class CustomerSignFragment : BaseFragment() {

    /**
     * Not cleared anywhere in this class, so a recreated view reuses the same inflated layout and
     * its listeners.
     */
    private var binding: FragmentCustomerSignBinding? = null

    /**
     * Created on first access through the factory below and scoped to this fragment.
     */
    override val viewModel: CustomerSignViewModel by lazy {
        ViewModelProvider(
            this, CustomerSignFragment.CustomerSignViewModelFactory()
        )[CustomerSignViewModel::class.java]
    }

    private var firstCreate = true

    private lateinit var sharedModel: AppointViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The first call inflates the layout and binds the view model into it; later calls return
        // the existing root and mark the fragment as no longer on its first creation.
        if (binding == null) {
            binding = FragmentCustomerSignBinding.inflate(inflater, container, false)
            binding!!.viewModel = viewModel
        } else {
            firstCreate = false
        }
        return binding!!.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Cached at attach time so the signResult observer can flag loading before navigating
        // away.
        sharedModel = sharedViewModel
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Reassigned on every pass because each view creation has its own view lifecycle owner,
        // even when the one-time setup below is skipped.
        binding?.lifecycleOwner = viewLifecycleOwner
        if (!firstCreate) return

        val viewModel = this.viewModel
        // uploadSign force-unwraps this, so the fragment expects an "id" string argument.
        viewModel.customerId = arguments?.getString("id")

        // Observed with the fragment itself as owner, and the emitted value is not read, so any
        // emission leads to navigating up.
        viewModel.signResult.observe(this) {
            sharedModel.loading.value = true
            findNavController().navigateUp()
        }

        binding?.let {

            it.photoLayout.bindHost(null, this, this)
            // Hands the clicked list and position to the image viewer; the list is cast to
            // ArrayList to fit in the bundle.
            it.photoLayout.picClick = { list, pos ->
                findNavController().navigate(R.id.showImagesFragment,
                    bundleOf("list" to list as ArrayList<String>, "pos" to pos))
            }

            // 防止重复点击，间隔800毫秒
            val submitButton = it.submitButton
            submitButton.setOnClickListener { _ ->
                val now = System.currentTimeMillis()
                // Clicks within 800 ms of the last accepted one are dropped. For example, with the
                // last click at 1000 ms, a click at 1500 ms is ignored and one at 1801 ms opens the
                // dialog.
                if (now - ClickUtils.getLastClickTime(submitButton) > 800L) {
                    ClickUtils.setLastClickTime(submitButton, now)
                    showSignDialog()
                }
            }

        }

    }

    /**
     * A new dialog is created on each accepted click, and the remark and photo paths are read only
     * when the signature arrives, not when the dialog opens.
     */
    private fun showSignDialog() {
        val signDialog = SignDialog()
        signDialog.callback = object : SignDialog.SignCallback {
            override fun onSigned(bitmap: Bitmap) {
                binding?.let {
                    viewModel.uploadSign(it.editText.text.toString()
                        , it.photoLayout.picturePaths, bitmap)
                }
            }
        }
        signDialog.show(childFragmentManager, "user_sign")
    }


    /**
     * Ignores modelClass and always builds a CustomerSignViewModel on the task repository, so it
     * works only for that class.
     */
    class CustomerSignViewModelFactory() : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return CustomerSignViewModel(repository = RepositoryProvider.taskRepository) as T
        }
    }

}
