/*
 * Hosts a map that shows a route read from the location log, with a loading dialog over it while
 * the route is prepared. initData gives the ViewModel a map observer bound to binding.mapView and
 * registers it on the view lifecycle before calling start(), because the drawing step reads that
 * observer. The dialog is requested from background coroutines that switch to the main thread. It
 * is hidden when the Job returned by start() completes, and that Job includes the main-thread
 * drawing.
 */
package cn.velteto.housekeeper.ui.test

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.databinding.FragmentLogRouteBinding
import app.ui.dialog.LoadingDialog
import cn.velteto.housekeeper.ui.BaseFragment
import cn.velteto.housekeeper.ui.BaseViewModel
import cn.velteto.housekeeper.utils.lifecycle.BaiduMapObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 日志路线预览Fragment
 * @description 展示本地日志轨迹，绘制地图标记和移动路线
 */
class LogRouteFragment : BaseFragment() {

    private lateinit var binding: FragmentLogRouteBinding

    /**
     * ViewModelProvider keeps one LogRouteViewModel per fragment, so the instance and its
     * hasDrawnStart flag outlive view recreation, while initData gives it a fresh mapObserver for
     * each new view.
     */
    override val viewModel by lazy { ViewModelProvider(this, LogRouteViewModelFactory()).get(LogRouteViewModel::class.java) }

    private lateinit var loadingView: LoadingDialog

    /**
     * 显示加载进度
     */
    override fun showLoading() {
        // Both launches in initData end up here, and switching to Main makes the isAdded check and
        // the dialog work run on the UI thread one call at a time.
        GlobalScope.launch(Dispatchers.Main) {
            Thread.currentThread().name
            if (!isAdded) return@launch
            // A dialog already shown or on its way is reused, so hideLoading dismisses the only
            // one.
            if (!::loadingView.isInitialized) loadingView = LoadingDialog()
            if (loadingView.fragmentManager == null) loadingView.show(childFragmentManager, "test")
        }
    }

    /**
     * 隐藏加载进度
     */
    private fun hideLoading(){
        GlobalScope.launch(Dispatchers.Main) {
            // Nothing is shown once the screen is gone, or before showLoading ran.
            if (!isAdded || !::loadingView.isInitialized) return@launch
            loadingView.dismissAllowingStateLoss()
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLogRouteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {

        viewModel.mapObserver = BaiduMapObserver(binding.mapView) {}
        // The observer is registered on viewLifecycleOwner, so the map follows the view's
        // lifecycle rather than the fragment's.
        viewLifecycleOwner.lifecycle.addObserver(viewModel.mapObserver!!)
        GlobalScope.launch(Dispatchers.Default) {
            // 这个代码块会在默认调度器的协程上执行
            Thread.currentThread().name
            showLoading()
        }
        GlobalScope.launch(Dispatchers.IO) {
            // 这个代码块会在IO调度器的协程上执行
            Thread.currentThread().name
            showLoading()
        }
        // The loading shows until the route is drawn.
        viewModel.start().invokeOnCompletion { hideLoading() }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
