/*
 * Collects a customer's address for an appointment and passes the created address back to the
 * previous screen. The view model is built with a repository over the shared HTTP client and bound
 * to the inflated layout. The fragment reacts to one-shot events from it. The picker event hides
 * the keyboard and opens the region picker, and the choose-city event opens the fill-address
 * screen with the picked city. A place sent back through the shared view model goes to
 * onPoiSelected. A created address is posted on the shared view model before navigating up.
 * initData uses the binding, so it relies on onCreateView having set it.
 */
package cn.velteto.housekeeper.ui.appointment.editaddress

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import app.res.Event
import app.res.EventObserver
import app.core.AppointViewModel
import app.appoint.repository.AppointRepository
import app.databinding.FragmentEditAddressBinding
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.model.AppointCreateModel
import cn.velteto.housekeeper.data.model.PoiModel
import cn.velteto.housekeeper.data.retrofit.HttpManager
import cn.velteto.housekeeper.ui.BaseFragment

class EditAddressFragment : BaseFragment() {

    /**
     * Built lazily through a custom factory so the view model receives an AppointRepository; the
     * provider keeps one instance per fragment, so the factory only runs when none exists yet.
     */
    override val viewModel: EditAddressViewModel by lazy {
        ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val repo = AppointRepository(HttpManager.instance)
                return EditAddressViewModel(repo) as T
            }
        })[EditAddressViewModel::class.java]
    }

    private lateinit var binding: FragmentEditAddressBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Observed from onAttach with the fragment, not its view, as lifecycle owner, so the
        // subscription survives view recreation and a place picked on a screen reached from here
        // is delivered once this fragment is started again.
        sharedViewModel.poiEvent.observe(
            this, EventObserver<PoiModel> {
                viewModel.onPoiSelected(it)
            }
        )
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEditAddressBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun initData(bundle: Bundle?) {
        // Lets LiveData bound in the layout update the views only while the view lifecycle is
        // active.
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.setCustomerId(arguments?.getString("customer_id"))
        viewModel.start()
        viewModel.picker.observe(viewLifecycleOwner, EventObserver<Boolean> {
            // The keyboard is hidden using the toolbar's window token before the picker opens, so
            // it doesn't cover the picker.
            val service = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            service?.hideSoftInputFromWindow(binding.toolBar.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)

            viewModel.addressPicker.showPicker(requireContext())
        })

        viewModel.chooseCity.observe(viewLifecycleOwner, EventObserver<Boolean> {
            // city is only set by a picker choice; without one the fill-address screen would get
            // no city, so a toast is shown and no navigation happens.
            if (viewModel.city == null) {
                showToast(getString(R.string.choose_province_first))
                return@EventObserver
            }
            val navController = NavHostFragment.findNavController(this)
            navController.navigate(
                R.id.fillAddressFragment,
                bundleOf("city" to viewModel.city)
            )
        })

        viewModel.addressResult.observe(viewLifecycleOwner, EventObserver<AppointCreateModel.AppointAddress>{
            // Wrapped in a new Event so the receiving screen handles the address once, then this
            // screen is popped.
            sharedViewModel.addressEvent.value = Event(it)
            NavHostFragment.findNavController(this).navigateUp()
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
