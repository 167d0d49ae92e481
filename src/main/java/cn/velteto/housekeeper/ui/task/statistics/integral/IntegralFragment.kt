/*
 * IntegralFragment shows one housekeeper's monthly integral detail: a toolbar title, a month
 * label, a points total and a list of detail rows. The toolbar title and month label come from
 * navigation args, and the total and rows come from IntegralViewModel. The view model is created
 * lazily through a fragment-scoped factory. onCreateView inflates the binding and hands the view
 * model to the layout. initData wires the list adapter, observes the view model's LiveData and
 * then requests the data for the args' date and housekeeper id.
 */
package cn.velteto.housekeeper.ui.task.statistics.integral

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.databinding.IntegralBinding
import app.statistics.integral.IntegralFragmentArgs
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.model.IntegralDetail
import cn.velteto.housekeeper.ui.BaseFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.core.RepositoryProvider

class IntegralFragment : BaseFragment() {
    private lateinit var binding: IntegralBinding
    private lateinit var adapter: IntegralDetailAdapter

    private val integralViewModel: IntegralViewModel by lazy {
        // The factory ignores modelClass and always builds IntegralViewModel, so the unchecked
        // cast holds only because get asks for that class.
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val signRepository = RepositoryProvider.integralRepository
                return IntegralViewModel(signRepository) as T
            }
        }).get(IntegralViewModel::class.java)
    }
    private val navArgs: IntegralFragmentArgs by navArgs()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = IntegralBinding.inflate(inflater, container, false).apply {
            // Reading viewModel goes through the override below, so the lazy view model is created
            // here on first access.
            viewModel = this@IntegralFragment.viewModel
        }
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.run {
            // Data binding needs a lifecycle owner before LiveData expressions in the layout will
            // update.
            lifecycleOwner = viewLifecycleOwner
            toolBar.setTitle(navArgs.housekeeperName + " " + getString(R.string.integral_detail))
            // month digits of the date string
            val month = "${navArgs.date.substring(5, 7).toInt()}月积分"
            titleText.text = month
            adapter = IntegralDetailAdapter()
            recordList.adapter = adapter
        }

        // Bound to viewLifecycleOwner, so the observer is removed with the view and is not stacked
        // on re-creation.
        viewModel.getIncome().observe(viewLifecycleOwner, {
            binding.pointsText.text = it.bonus
            adapter.setList(it.bonusDetailList)
        })
        viewModel.getData(navArgs.date, navArgs.housekeeperId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override val viewModel: IntegralViewModel
        get() = integralViewModel


    /**
     * Each row shows the detail's item name and its bonus; setList replaces all rows at once.
     */
    private class IntegralDetailAdapter : BaseQuickAdapter<IntegralDetail, BaseViewHolder>(R.layout.item_integral_detail) {
        override fun convert(holder: BaseViewHolder, item: IntegralDetail) {
            holder.run {
                setText(R.id.name_tv, item.item)
                setText(R.id.number_tv, item.itemBonus)
            }
        }
    }
}
