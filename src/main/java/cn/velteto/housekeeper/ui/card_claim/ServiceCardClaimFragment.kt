/*
 * Shows service cards in a two-tab list: claimable cards, and the user's claimed cards with a
 * statistics section above them. The binding outlives view recreation, and needsInit lets adapters
 * and observers be set up only on the first view creation. View-model LiveData feeds the
 * concatenated adapters and decides whether the city spinner shows. A selected-card event opens a
 * claim dialog whose result goes back to the view model, and an appointmentId event navigates to
 * the order detail screen.
 */
package cn.velteto.housekeeper.ui.card_claim

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.res.EventObserver
import app.databinding.FragmentServiceCardClaimBinding
import app.core.RepositoryProvider
import app.ui.card.CardClaimAdapter
import app.ui.card.CardStatisticsAdapter
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.model.CardClaimModel
import cn.velteto.housekeeper.dipToPxInt
import cn.velteto.housekeeper.ui.BaseFragment
import cn.velteto.housekeeper.ui.dialog.CardClaimDialog

class ServiceCardClaimFragment : BaseFragment() {

    override val viewModel: ServiceCardClaimViewModel by lazy {
        ViewModelProvider(
            this,
            ServiceCardClaimViewModelFactory()
        ).get(ServiceCardClaimViewModel::class.java)
    }

    /**
     * Kept across onCreateView calls so a recreated view reuses the same inflated tree and its
     * adapters instead of inflating a new one.
     */
    private var binding: FragmentServiceCardClaimBinding? = null
    private var needsInit = true

    private lateinit var cardAdapter: CardClaimAdapter
    private lateinit var cardStatisticsAdapter: CardStatisticsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (binding == null) {
            binding = FragmentServiceCardClaimBinding.inflate(inflater, container, false)
            binding?.setViewModel(viewModel)
        } else {
            // Reusing the binding means adapters and observers already exist, so initData must
            // skip setup; otherwise every observer would be registered again.
            needsInit = false
        }

        return binding!!.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Set on every call because each view creation gets a new viewLifecycleOwner.
        binding?.lifecycleOwner = viewLifecycleOwner
        if (needsInit) {
            setupViews()
            observeData()
            viewModel.initCityFromProfile()
        }
    }

    private fun setupViews() {
        initTabs()
        setupRecyclerView()
    }

    private fun initTabs() {
        binding!!.tabs.apply {
            items = tabTitles
            onTabSelected = {
                viewModel.switchTab(it)
            }
        }
    }

    private fun observeData() {
        val spinner = binding!!.spinner
        viewModel.apply {
            // Observers use the fragment rather than viewLifecycleOwner as owner, so they stay
            // registered as long as the retained binding and are added once.
            cities.observe(this@ServiceCardClaimFragment) {
                // The spinner shows only when there are cities and the selected tab is not index
                // 1, the "我的认领" tab.
                spinner.visibility = if (it?.isNotEmpty() == true && binding!!.tabs.currentChoosed != 1) {
                    VISIBLE
                } else {
                    GONE
                }
                // The selection listener is set again on every emission, before the new data is
                // applied.
                spinner.onItemSelected { selectCity(it) }
                spinner.setData(it)
            }
            claimableCards.observe(this@ServiceCardClaimFragment) {
                cardAdapter.submitList(it)
                // Clearing the statistics removes the header section while claimable cards are
                // listed.
                cardStatisticsAdapter.setList(null)
                spinner.visibility = if (viewModel.cities.value?.isNotEmpty() == true) {
                    VISIBLE
                } else {
                    GONE
                }
            }
            myClaimedCards.observe(this@ServiceCardClaimFragment) {
                cardAdapter.submitList(it)
                // Restores whatever statistics are already loaded, since the claimable branch
                // cleared them.
                cardStatisticsAdapter.setList(statistics.value)
                spinner.visibility = GONE
            }
            statistics.observe(this@ServiceCardClaimFragment) {
                cardStatisticsAdapter.setList(it)
            }
            selectedCard.observe(this@ServiceCardClaimFragment, EventObserver {
                showClaimDialog(it)
            })
            appointmentId.observe(this@ServiceCardClaimFragment, EventObserver {
                findNavController().navigate(
                    R.id.action_serviceCardClaimFragment_to_orderDetailFragment,
                    bundleOf(
                        "customerId" to it
                    )
                )
            })
        }
    }

    private fun setupRecyclerView() {
        binding!!.recyclerView.apply {
            cardAdapter = CardClaimAdapter(viewModel)
            cardStatisticsAdapter = CardStatisticsAdapter()
            adapter = ConcatAdapter(
                cardStatisticsAdapter,
                cardAdapter
            )
            // The span lookup drives the layout. Outside tab 1, every item spans both columns. In
            // tab 1 the statistics adapter comes first in the ConcatAdapter, so positions below
            // the statistics count take one span and pair up two per row. For example, with 3
            // statistics, positions 0–2 are half width and position 3 onward is full width.
            val lm = GridLayoutManager(context, 2)
            lm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when {
                        binding!!.tabs.currentChoosed != 1 -> 2
                        position >= (viewModel.statistics.value?.size
                            ?: 0) -> 2
                        else -> 1
                    }
                }
            }
            layoutManager = lm
            addItemDecoration(GridSpacingDecoration(lm))
        }
    }

    private fun showClaimDialog(card: CardClaimModel) {
        CardClaimDialog().apply {
            // The !! throws if the view model has not loaded channels before a card is selected.
            arguments = bundleOf("channel" to viewModel.channels!!)
            resultListener = { channel, remark ->
                viewModel.claimCard(card, channel, remark)
            }
        }.show(childFragmentManager, "card_claim")
    }

    /** 表格间距装饰 */
    class GridSpacingDecoration(private val manager: GridLayoutManager) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            val count = parent.adapter!!.itemCount
            // Uses the same lookup as the layout manager, so offsets follow the current tab and
            // the statistics count.
            val spanSize = manager.spanSizeLookup.getSpanSize(position)
            when {
                spanSize == 1 -> outRect.set(dipToPxInt(8), dipToPxInt(16), dipToPxInt(8), dipToPxInt(0))
                // Only the last item gets a 16dp bottom margin; with 5 items, position 4 (span 2)
                // gets it.
                position == count - 1 -> outRect.set(dipToPxInt(8), dipToPxInt(16), dipToPxInt(8), dipToPxInt(16))
                else -> outRect.set(dipToPxInt(8), dipToPxInt(16), dipToPxInt(8), dipToPxInt(0))
            }
        }
    }

    /** ViewModel工厂 */
    class ServiceCardClaimViewModelFactory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Returns the card view model built from the shared card repository, whatever
            // modelClass is requested.
            return ServiceCardClaimViewModel(RepositoryProvider.cardRepository) as T
        }
    }

    companion object {
        /**
         * Order matters: index 1 is the tab that the spinner and span checks compare against.
         */
        private val tabTitles = arrayOf("待认领", "我的认领")
    }
}
