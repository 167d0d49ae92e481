/*
 * Lets the user choose an address from a map or a keyword search, and passes the chosen POI on to
 * a shared view model. The data-bound layout uses a PoiViewModel, built by a private factory, as
 * its presenter. initData connects two lists, the view model's event observers and the search
 * field, then attaches a map observer and starts locating. Typing runs a search, focus switches
 * search mode on or off, and a locate event clears the field. A selected POI is forwarded as an
 * Event to sharedViewModel, and a detail event navigates back.
 */
package cn.velteto.housekeeper.ui.appointment.address

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import cn.velteto.housekeeper.data.model.PoiModel
import cn.velteto.housekeeper.data.retrofit.HttpManager
import cn.velteto.housekeeper.ui.BaseFragment
import cn.velteto.housekeeper.utils.lifecycle.BaiduMapObserver

import app.res.Event
import app.res.EventObserver
import app.databinding.FillAddressFragmentBinding
import app.core.AppointViewModel
import app.appoint.repository.AppointRepository
import app.poi.PoiAdapter
import app.poi.PoiSearchAdapter
import app.poi.PoiViewModel

class FillAddressFragment: BaseFragment() {

    private lateinit var binding: FillAddressFragmentBinding
    private lateinit var adapter: PoiAdapter
    private lateinit var searchAdapter: PoiSearchAdapter


    /**
     * Created on first access and scoped to this fragment, so a new instance comes from the
     * factory only when the fragment has none stored.
     */
    override val viewModel: PoiViewModel by lazy {
        ViewModelProviders.of(this, ViewModelFactory()).get(PoiViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FillAddressFragmentBinding.inflate(inflater, container, false).apply {
            setPresenter(viewModel)
        }

        return binding.root
    }

    /**
     * The lifecycle owner is set before the observers so that bound LiveData follows the view's
     * lifecycle. If the fragment has no context, no map observer is attached and locating does not
     * start.
     */
    override fun initData(savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        initRecyclerViews()
        observeViewModel()
        initSearchBar()

        context?.apply outer@{
            viewModel.apply {
                mapObserver = BaiduMapObserver(binding.mapView)
                // Tied to viewLifecycleOwner, so the map view follows the view's lifecycle rather
                // than the fragment's.
                viewLifecycleOwner.lifecycle.addObserver(mapObserver!!)
                startLocating(this@outer)
            }
        }

        // The optional "city" argument seeds cityName. If the key is absent, the value is left as
        // it was.
        arguments?.apply {
            this.getString("city")?.apply {
                viewModel.cityName.value = this
            }
        }
    }

    private fun initSearchBar() {
        // Focus goes to the layout rather than the edit field, so the focus listener below does
        // not start search mode when the screen opens.
        binding.searchLayout.requestFocus()
        // Returning false leaves the keyboard action to the default handling.
        binding.addressEdit.setOnEditorActionListener(NoOpEditorActionListener)
        binding.addressEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // This runs on every change, including the setText("") in the locate observer,
                // which searches with an empty keyword.
                viewModel.searchKeyword(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        binding.addressEdit.setOnFocusChangeListener(object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    viewModel.startSearching()
                } else {
                    viewModel.stopSearching()
                }
            }
        })
    }

    private fun observeViewModel() {
        viewModel.apply {
            // Hides the keyboard and moves focus off the field before clearing it, then leaves
            // search mode.
            getLocateEvents().observe(viewLifecycleOwner, EventObserver {
                val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                imm?.hideSoftInputFromWindow(binding.addressEdit.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                binding.searchLayout.requestFocus()
                binding.addressEdit.setText("")
                stopSearching()
            })

            getSelectedPoiEvents().run {
                observe(viewLifecycleOwner, EventObserver<PoiModel> {
                    sharedViewModel.poiEvent.value = Event(it)
                })
            }

            getDetailEvents().observe(viewLifecycleOwner, EventObserver {
                findNavController().navigateUp()
            })
        }
    }

    private fun initRecyclerViews() {
        adapter = PoiAdapter(viewModel)

        binding.recyclerView.run {
            adapter = this@FillAddressFragment.adapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                // Every item gets 16dp side padding. For three items: item 0 gets top 16, item 1
                // gets top 20, and item 2 gets top 20 and bottom 16. A single item matches the
                // first branch only, so it gets no bottom padding.
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    val pos = parent.getChildAdapterPosition(view)
                    val count = parent.adapter!!.itemCount

                    when (pos) {
                        0 -> {
                            outRect.set(dp2px(16f), dp2px(16f), dp2px(16f), 0)
                        }
                        count - 1 -> {
                            outRect.set(dp2px(16f), dp2px(20f), dp2px(16f), dp2px(16f))
                        }
                        else -> {
                            outRect.set(dp2px(16f), dp2px(20f), dp2px(16f), 0)
                        }
                    }
                }
            })
        }

        searchAdapter = PoiSearchAdapter(viewModel)
        binding.secondRecyclerView.adapter = searchAdapter
    }

    /**
     * Drops the view model's reference to the map observer, because the view model outlives this
     * view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.mapObserver = null
    }

    /**
     * Ignores modelClass and builds a PoiViewModel over an AppointRepository each time.
     */
    private class ViewModelFactory: ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val repository = AppointRepository(HttpManager.instance)
            return PoiViewModel(repository) as T
        }
    }

    /**
     * Consumes no editor actions.
     */
    private object NoOpEditorActionListener: TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean = false
    }
}
