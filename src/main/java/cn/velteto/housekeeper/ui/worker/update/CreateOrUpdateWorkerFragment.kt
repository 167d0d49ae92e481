/*
 * Screen for creating or updating a worker: a WorkerInfoModel argument named worker_info selects
 * update mode, and its absence selects create mode. The fragment owns a
 * CreateOrUpdateWorkerViewModel and binds it both to the layout and to an UpdateWorkerAdapter in
 * the recycler view. Picked locations and provider lists from the shared view model are pushed
 * into the view model. One-shot events coming back from it drive navigation, the keyboard and city
 * picker, and toasts. initData must run after onCreateView, because it reads the lateinit binding.
 */
package cn.velteto.housekeeper.ui.worker.update

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController

import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.TokenStorage
import cn.velteto.housekeeper.data.model.ActivityResultModel
import cn.velteto.housekeeper.data.model.ProviderModel
import cn.velteto.housekeeper.data.model.WorkerInfoModel
import cn.velteto.housekeeper.ui.BaseFragment

import app.databinding.CreateOrUpdateWorkerFragmentBinding
import app.res.Event
import app.res.EventObserver

import pub.devrel.easypermissions.EasyPermissions

class CreateOrUpdateWorkerFragment : BaseFragment(), EasyPermissions.PermissionCallbacks {
    /**
     * Created lazily on first access through the factory and scoped to this fragment, so the same
     * instance survives view recreation.
     */
    override val viewModel: CreateOrUpdateWorkerViewModel by lazy {
        ViewModelProviders.of(this, CreateOrUpdateWorkerViewModelFactory()).get(CreateOrUpdateWorkerViewModel::class.java)
    }

    private lateinit var binding: CreateOrUpdateWorkerFragmentBinding
    private lateinit var adapter: UpdateWorkerAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Observed with the fragment as owner rather than the view lifecycle, so these observers
        // stay active for the whole attachment, including while the view is destroyed.
        sharedViewModel.poiEvent.observe(this, EventObserver { poiInfo ->
            viewModel.fillLocation(poiInfo)
        })
        sharedViewModel.providerList.observe(this, {
            if (it.isEmpty()) {
                // Without a provider list, fall back to the provider of the logged-in profile
                TokenStorage.profile?.apply {
                    // Yields a one-element provider list built from the profile's id, as a string,
                    // and its name; if the profile is null, providers is left unchanged.
                    viewModel.providers = listOf(ProviderModel(providerid.toString(), provider, null))
                }
            } else {
                viewModel.providers = it
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CreateOrUpdateWorkerFragmentBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every component configured as "picture" receives the same result, wrapped in an Event so
        // each observer consumes it once. Nothing happens while components is null.
        viewModel.components.value?.forEach {
            if (it.componentConfig.name == "picture") {
                it.activityResult.value = Event(ActivityResultModel(requestCode, resultCode, data))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        // apply runs even when the argument is missing, so workerInfo is set to null in create
        // mode.
        arguments?.getParcelable<WorkerInfoModel>("worker_info").apply {
            viewModel.workerInfo = this
            if (this != null) {
                binding.toolbar.setTitle(context?.getString(R.string.update_housekeeper))
                binding.titleTextView.text = context?.getString(R.string.update_housekeeper)
            } else {
                binding.toolbar.setTitle(context?.getString(R.string.create_housekeeper))
                binding.titleTextView.text = context?.getString(R.string.create_housekeeper)
            }
        }
        // Runs after workerInfo is set, so the adapter and observers see the chosen mode.
        setupAdapter()
        observeViewModel()
    }

    fun observeViewModel() {
        viewModel.addressEvent.observe(viewLifecycleOwner, EventObserver {
            // Address entry needs a city, so the user is asked to pick a province first; otherwise
            // the city is passed to the address screen.
            if (viewModel.currentCity == null) {
                showToast(getString(R.string.choose_province_first))
            } else {
                findNavController().navigate(R.id.fillAddressFragment, bundleOf("city" to viewModel.currentCity))
            }
        })
        viewModel.keyboardEvent.observe(viewLifecycleOwner, EventObserver {
            (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(binding.recyclerView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            viewModel.cityPicker.showPicker(
                    requireContext()
            )
        })
        viewModel.submitSuccessLiveData.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateUp()
        })
        // A saved id string is routed to the shared toast message for display.
        viewModel.savedIdLiveData.observe(viewLifecycleOwner, EventObserver<String> {
            sharedViewModel.toastMessage.value = Event(it)
        })
    }

    fun setupAdapter() {
        // The adapter observes with the view lifecycle owner, so its observers end with the view.
        adapter = UpdateWorkerAdapter(viewModel, viewLifecycleOwner)
        adapter.setFragment(this)
        binding.recyclerView.adapter = adapter
    }
}
