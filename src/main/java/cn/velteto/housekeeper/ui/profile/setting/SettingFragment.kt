/*
 * Builds the settings screen around a SettingViewModel, which the nested factory creates over a
 * SettingRepository. initData wires the back, privacy and user-agreement taps, shows the version,
 * sets up the list and hands the view model three rows, each carrying its own click action. The
 * bind-WeChat row asks the view model for a string, and the view model's event LiveData brings it
 * back here to open a dialog. All three click listeners share one throttle, kept per view as
 * lastClickTime.
 */
package cn.velteto.housekeeper.ui.profile.setting

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import app.res.EventObserver
import app.databinding.FragmentSettingBinding
import app.res.lastClickTime
import app.profile.setting.SettingAdapter
import app.profile.setting.SettingRepository
import app.util.AppUtils
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.model.SettingItemModel
import cn.velteto.housekeeper.data.retrofit.HttpManager
import cn.velteto.housekeeper.ui.BaseFragment
import cn.velteto.housekeeper.ui.dialog.BindWechatDialog

class SettingFragment : BaseFragment() {
    private lateinit var binding: FragmentSettingBinding
    private lateinit var adapter: SettingAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reading viewModel here triggers its lazy creation through ViewModelFactory; binding is
        // lateinit, so any use before this assignment throws.
        binding = FragmentSettingBinding.inflate(inflater, container, false)
            .apply { setViewModel(this@SettingFragment.viewModel) }

        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Using the view's lifecycle stops bound LiveData from updating a destroyed view while the
        // fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner

        val barBack = requireView().findViewById<AppCompatImageButton>(R.id.bar_back)!!
        barBack.setOnClickListener(BackClickListener(barBack, 800, this))
        // For a version name of 1.2.0 this gives "V1.2.0".
        val version = "V" + AppUtils.getVersionName(context)
        binding.logoutText.text = version
        binding.versionText.setOnClickListener(PrivacyClickListener(binding.versionText, 800, this))
        binding.nameText.setOnClickListener(
            UserAgreementClickListener(
                binding.nameText,
                800,
                this
            )
        )
        setupRecyclerView()

        // The observer is tied to the view lifecycle, so it is removed with the view; each
        // delivered string goes straight to the dialog.
        viewModel.toastEventLiveData.observe(viewLifecycleOwner, EventObserver {
            showBindWechatDialog(it)
        })

        // Rows show in the order added: permissions, clear cache, bind WeChat.
        val items = mutableListOf<SettingItemModel>()
        // 打开权限管理
        items.add(SettingItemModel("权限设置", "") {
            // 跳转白名单页面
            findNavController().navigate(R.id.action_settingFragment_to_whiteListFragment)
        })
        items.add(SettingItemModel("清理缓存", "") { showToast("暂未开放") })
        items.add(SettingItemModel("绑定微信", "") { viewModel.getBindWechatBitmap() })
        viewModel.setItems(items)
    }

    private fun setupRecyclerView() {
        adapter = SettingAdapter(viewModel)
        binding.settingList.adapter = adapter
        binding.settingList.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
    }

    private fun showBindWechatDialog(url: String) {
        // The dialog receives the URL only through the "url" argument key, and it is shown on
        // childFragmentManager so it belongs to this fragment.
        BindWechatDialog()
            .apply { arguments = bundleOf("url" to url) }
            .show(childFragmentManager, "bind_wechat")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // 防止重复点击：间隔内的点击被忽略，Checkable 控件除外
    class BackClickListener(
        private val target: View,
        private val interval: Long,
        private val fragment: SettingFragment,
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            val nowTimeMillis = System.currentTimeMillis()
            // With interval 800, a tap 500 ms after the last accepted one is dropped, while one
            // 900 ms after passes; Checkable targets always pass. The time is stored only when a
            // tap passes, so dropped taps do not extend the wait.
            if (nowTimeMillis - target.lastClickTime > interval || target is Checkable) {
                target.lastClickTime = nowTimeMillis
                (target as AppCompatImageButton).apply {
                    fragment.findNavController().navigateUp()
                }
            }
        }
    }

    class PrivacyClickListener(
        private val target: View,
        private val interval: Long,
        private val fragment: SettingFragment,
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            val nowTimeMillis = System.currentTimeMillis()
            if (nowTimeMillis - target.lastClickTime > interval || target is Checkable) {
                target.lastClickTime = nowTimeMillis
                (target as TextView).apply {
                    //跳转外部h5页面
                    val intent = android.content.Intent()
                    // A VIEW intent with an http URI lets the system choose another app to show
                    // the page outside this one.
                    intent.action = "android.intent.action.VIEW"
                    val content_url =
                        Uri.parse("http://api.service.example/static/app_private.html")
                    intent.data = content_url
                    fragment.startActivity(intent)
                }
            }
        }
    }

    class UserAgreementClickListener(
        private val target: View,
        private val interval: Long,
        private val fragment: SettingFragment,
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            val nowTimeMillis = System.currentTimeMillis()
            if (nowTimeMillis - target.lastClickTime > interval || target is Checkable) {
                target.lastClickTime = nowTimeMillis
                (target as TextView).apply {
                    //跳转外部h5页面
                    val intent = android.content.Intent()
                    intent.action = "android.intent.action.VIEW"
                    val content_url =
                        Uri.parse("http://api.service.example/static/user_private.html")
                    intent.data = content_url
                    fragment.startActivity(intent)
                }
            }
        }
    }

    /**
     * The provider keeps one SettingViewModel for this fragment across configuration changes, so
     * the factory runs only when none exists yet.
     */
    override val viewModel: SettingViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelFactory()
        ).get(SettingViewModel::class.java)
    }

    class ViewModelFactory : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored and a SettingViewModel is always built, so this factory only
            // serves that class and the cast is unchecked.
            return SettingViewModel(
                SettingRepository(HttpManager.instance)
            ) as T
        }
    }
}
