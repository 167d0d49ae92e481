/*
 * Records a shipment for one order. The order id, number and receiver arrive as fragment
 * arguments, and a logistics number and company name are entered, with the number optionally
 * scanned. DeliveryViewModel holds all form state and is bound into DeliveryBinding.
 * FilteredNamesObserver refilters the candidate names whenever the name changes, and a
 * ScanResultEvent from LiveEventBus fills in the number. When the view model reports its result,
 * the fragment navigates back up.
 */
package cn.velteto.housekeeper.ui.task.delivery

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment

import app.res.ClickUtils
import app.res.EventObserver
import app.core.RepositoryProvider
import app.databinding.DeliveryBinding

import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.events.ScanResultEvent
import cn.velteto.housekeeper.ui.BaseFragment
import cn.velteto.housekeeper.ui.qr_code.ScanQRCodeActivity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.zxing.integration.android.IntentIntegrator
import com.jeremyliao.liveeventbus.LiveEventBus

class DeliveryFragment : BaseFragment() {

    /**
     * Created on first access with this fragment as store owner, so the same instance outlives
     * view recreation.
     */
    override val viewModel: DeliveryViewModel by lazy {
        ViewModelProvider(this, DeliveryViewModelFactory()).get(DeliveryViewModel::class.java)
    }
    private lateinit var binding: DeliveryBinding
    private lateinit var adapter: LogisticsNameAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initOnAttach()
        // The owner is the fragment itself rather than a view lifecycle, so scan results still
        // arrive while the view is being recreated. An empty code clears the number but skips the
        // name lookup.
        LiveEventBus.get(ScanResultEvent::class.java).observe(this, object : Observer<ScanResultEvent> {
            override fun onChanged(event: ScanResultEvent) {
                viewModel.logisticsNumber.value = event.code
                if (event.code.isNotEmpty()) {
                    viewModel.fillNameByNumber(event.code)
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DeliveryBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {

        // binding is lateinit, so onCreateView must have run before this.
        binding.lifecycleOwner = viewLifecycleOwner

        // If a key is missing, the string template puts the text null after the label.
        arguments?.let {
            viewModel.orderId = it.getString("order_id")
            viewModel.orderNumber.value = "${getString(R.string.order_number_label)}${it.getString("order_number")}"
            viewModel.receiverName.value = "${getString(R.string.receiver_label)}${it.getString("receiver")}"
        }

        // 扫码按钮，800毫秒内不重复响应点击
        binding.backImage.setOnClickListener(ScanButtonClickListener(800L))


        adapter = LogisticsNameAdapter(R.layout.item_simple)
        adapter.addChildClickViewIds(R.id.tv)
        // The equality check skips a redundant assignment that would notify FilteredNamesObserver
        // again and refilter to the same name.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv) {
                if (viewModel.logisticsName.value != adapter.data[position].toString()) {
                    viewModel.logisticsName.value = adapter.data[position].toString()
                }
            }
        }
        binding.recyclerView.adapter = adapter

        viewModel.logisticsName.observe(viewLifecycleOwner, FilteredNamesObserver(viewModel, this))

        viewModel.result.observe(viewLifecycleOwner, EventObserver {
            NavHostFragment.findNavController(this).navigateUp()
        })

        // Runs after the observers are registered. It returns at once if the names are already
        // cached, and until they load, filtering yields null.
        viewModel.loadLogisticsNames()
    }

    /**
     * Nothing is prepared on attach besides the scan observer registered after this call.
     */
    private fun initOnAttach() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Ignores modelClass and always builds a DeliveryViewModel, so the unchecked cast holds only
     * for that class.
     */
    class DeliveryViewModelFactory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return DeliveryViewModel(RepositoryProvider.taskRepository) as T
        }
    }

    /**
     * Debounces per view. With time 800 and a last click at 1000, a click at 1700 gives 700, which
     * is not over 800, so it is ignored; a click at 1801 launches the scanner. Checkable views
     * skip the interval. The view must be an AppCompatImageView or the cast throws.
     */
    inner class ScanButtonClickListener(private val time: Long) : View.OnClickListener {
        override fun onClick(view: View) {
            val nowTime = System.currentTimeMillis() // 记录当前时间
            val lastTime = ClickUtils.getLastClickTime(view)
            // 当前点击的时间超过上次时间间隔或者当前的类是支持双击对象的子类的，才让响应点击事件
            if (nowTime - lastTime > time || view is Checkable) {
                ClickUtils.setLastClickTime(view, nowTime) // 更新最后一次点击时间
                (view as AppCompatImageView).apply {
                    // 启动扫描二维码界面
                    // 初始化
                    val intentIntegrator = IntentIntegrator(activity)
                    // 设置自定义的扫码activity
                    intentIntegrator.setCaptureActivity(ScanQRCodeActivity::class.java)
                    // 调用此方法后开始扫描
                    intentIntegrator.initiateScan()
                }
            }
        }
    }

    /**
     * Ignores the emitted value and takes the filtered list from the view model. Because it
     * touches fragment.adapter, it must be attached after the adapter is assigned.
     */
    class FilteredNamesObserver(private val viewModel: DeliveryViewModel, private val fragment: DeliveryFragment): Observer<String> {
        override fun onChanged(t: String?) {
            fragment.adapter.setList(viewModel.filterLogisticsNames())
        }
    }

    class LogisticsNameAdapter(layoutResId: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tv, item)
        }
    }
}
