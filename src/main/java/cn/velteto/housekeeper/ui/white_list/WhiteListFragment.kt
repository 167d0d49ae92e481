/*
 * Builds a screen listing, for the current device brand, the system settings that let this app
 * start on its own and keep running in the background, with a tap action on each entry that opens
 * the matching system manager page. initData builds WhiteListSettingModel entries according to the
 * DeviceBrand flags and hands them to WhiteListAdapter, so it relies on onCreateView having
 * already set the binding. The open helpers launch either an explicit activity through
 * startComponent or a package's launch intent through launchAppByPackage. Nested try/catch blocks
 * fall back to other candidates, and launchOrToast turns a final failure into a toast.
 */
package cn.velteto.housekeeper.ui.white_list

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.core.whitelist.WhiteListAdapter
import app.databinding.FragmentWhiteListBinding
import app.util.DeviceBrand
import cn.velteto.housekeeper.data.model.WhiteListSettingModel
import cn.velteto.housekeeper.ui.BaseFragment

class WhiteListFragment : BaseFragment() {
    /**
     * Both fields are lateinit: binding is set in onCreateView and adapter in initData, and any
     * access before that throws.
     */
    private lateinit var binding: FragmentWhiteListBinding
    private lateinit var adapter: WhiteListAdapter

    /**
     * The startup-list activity is tried first. If starting it throws, the boot-start activity in
     * the same package is tried, and an exception from that second attempt is not caught here.
     */
    private fun openHuaweiStartupManager() {
        try {
            startComponent(
                "com.huawei.systemmanager",
                "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"
            )
        } catch (e: Exception) {
            startComponent(
                "com.huawei.systemmanager",
                "com.huawei.systemmanager.optimize.bootstart.BootStartActivity"
            )
        }
    }

    /**
     * There is a single explicit target and no fallback, so an exception from startComponent
     * leaves this method.
     */
    private fun openLetvAutoBoot() =
        startComponent(
            "com.letv.android.letvsafe",
            "com.letv.android.letvsafe.AutobootManageActivity"
        )

    private fun openMeizuSafe() = launchOrToast("com.meizu.safe")

    // 依次尝试各个安全中心包名，启动失败时换下一个
    private fun openColorOsManager() {
        try {
            launchAppByPackage("com.coloros.phonemanager")
        } catch (e: Exception) {
            try {
                launchAppByPackage("com.oppo.safe")
            } catch (e2: Exception) {
                try {
                    launchAppByPackage("com.coloros.oppoguardelf")
                } catch (e3: Exception) {
                    // This is the last candidate, and its failure is shown as a toast.
                    launchOrToast("com.coloros.safecenter")
                }
            }
        }
    }

    /**
     * The first package is tried first. A toast appears only when the second package also fails to
     * launch.
     */
    private fun openSamsungSmartManager() {
        try {
            launchAppByPackage("com.samsung.android.sm_cn")
        } catch (e: Exception) {
            launchOrToast("com.samsung.android.sm")
        }
    }

    private fun openSmartisanSecurity() =
        launchOrToast("com.smartisanos.security")

    private fun openIqooSecure() = launchOrToast("com.iqoo.secure")

    private fun openMiuiHiddenApps() {
        try {
            // 使用 Intent 直接跳转到隐藏应用配置页面
            val intent = android.content.Intent()
            intent.component = android.content.ComponentName(
                "com.miui.powerkeeper",
                "com.miui.powerkeeper.ui.HiddenAppsConfigActivity"
            )
            // 传递当前应用的包名和名称
            intent.putExtra("package_name", "cn.velteto.housekeeper")
            // The two extras carry this app's package name and its display label as fixed strings.
            intent.putExtra("package_label", "示例助手")

            startActivity(intent)
        } catch (e: Exception) {
            // 如果跳转失败，提示用户
            e.printStackTrace()
            // Any exception from building or starting the intent ends here, with the same toast
            // text that launchOrToast uses.
            showToast("无法跳转设置")
        }
    }

    /**
     * Failures from startComponent are not caught here, so they reach the click listener.
     */
    private fun openMiuiAutoStart() {
        startComponent(
            "com.miui.securitycenter",
            "com.miui.permcenter.autostart.AutoStartManagementActivity"
        )
    }

    // 找不到启动 Intent 时 startActivity 会抛出异常，调用方据此尝试下一个包名
    private fun launchAppByPackage(packageName: String) {
        startActivity(context?.packageManager?.getLaunchIntentForPackage(packageName))
    }

    /**
     * Every package chain ends here, so a missing or unlaunchable package gives a logged stack
     * trace and a toast rather than an exception.
     */
    private fun launchOrToast(packageName: String) {
        try {
            launchAppByPackage(packageName)
        } catch (e: Exception) {
            e.printStackTrace()
            showToast("无法跳转设置")
        }
    }

    /**
     * The explicit component names a single activity. Exceptions are left to the caller, which is
     * what lets openHuaweiStartupManager catch one and try its second target.
     */
    private fun startComponent(packageName: String, className: String) {
        val intent = Intent()
        intent.component = ComponentName(packageName, className)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment machinery adds the returned root to the
        // container itself.
        binding = FragmentWhiteListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Tying data binding to viewLifecycleOwner means bound observers stop when the view is
        // destroyed, even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        adapter = WhiteListAdapter()
        binding.recyclerView.adapter = adapter
        // Tapping the toolbar back button pops one destination off the navigation stack.
        binding.toolBar.barBack(
            View.OnClickListener {
                findNavController().navigateUp()
            }
        )
        // Sections are appended in a fixed order, and the brand checks are independent ifs, not
        // else-ifs. If only isXiaomi is true, the list holds two entries. If two flags were both
        // true, both brands' entries would appear. If none match, an empty list is submitted.
        val list = mutableListOf<WhiteListSettingModel>()
        if (DeviceBrand.isXiaomi) {
            list.add(
                WhiteListSettingModel(
                    name = "选择后台\"无限制\"",
                    introduce = "请在示例助手的后台配置中选择\"不限制\"",
                    listener = View.OnClickListener {
                        // The first entry opens the hidden-apps background configuration page. The
                        // second opens the auto-start list.
                        openMiuiHiddenApps()
                    }
                )
            )
            list.add(
                WhiteListSettingModel(
                    name = "后台运行权限",
                    introduce = "请在自启动管理中找到示例助手并勾选",
                    listener = View.OnClickListener {
                        openMiuiAutoStart()
                    }
                )
            )
        }

        if (DeviceBrand.isHuaweiOrHonor) {
            list.add(
                WhiteListSettingModel(
                    name = "后台运行权限",
                    introduce = "请找到示例助手并勾选\"允许自启动\"和\"允许后台运行\"",
                    listener = View.OnClickListener {
                        openHuaweiStartupManager()
                    }
                )
            )
        }

        if (DeviceBrand.isOppo) {
            list.add(
                WhiteListSettingModel(
                    name = "后台运行权限",
                    introduce = "权限隐私 -> 自启动管理 -> 允许应用自启动,请找到示例助手并勾选\"允许自启动\"和\"允许后台运行\"",
                    listener = View.OnClickListener {
                        openColorOsManager()
                    }
                )
            )
        }

        if (DeviceBrand.isVivo) {
            list.add(
                WhiteListSettingModel(
                    name = "后台运行权限",
                    introduce = "权限管理 -> 自启动 -> 找到示例助手，允许\n权限管理 -> 后台弹出界面 -> 找到示例助手，允许",
                    listener = View.OnClickListener {
                        openIqooSecure()
                    }
                )
            )
        }

        if (DeviceBrand.isMeizu) {
            list.add(
                WhiteListSettingModel(
                    name = "后台运行权限",
                    introduce = "权限管理 -> 后台管理 -> 点击应用 -> 允许后台运行",
                    listener = View.OnClickListener {
                        openMeizuSafe()
                    }
                )
            )
        }

        if (DeviceBrand.isSamsung) {
            list.add(
                WhiteListSettingModel(
                    name = "后台运行权限",
                    introduce = "自动运行应用程序 -> 打开应用开关 -> 电池管理 -> 未监视的应用程序 -> 添加应用",
                    listener = View.OnClickListener {
                        openSamsungSmartManager()
                    }
                )
            )
        }

        if (DeviceBrand.isLetv) {
            list.add(
                WhiteListSettingModel(
                    name = "后台运行权限",
                    introduce = "自启动管理 -> 允许应用自启动",
                    listener = View.OnClickListener {
                        openLetvAutoBoot()
                    }
                )
            )
        }

        if (DeviceBrand.isSmartisan) {
            list.add(
                WhiteListSettingModel(
                    name = "后台运行权限",
                    introduce = "权限管理 -> 自启动权限管理 -> 点击应用 -> 允许被系统启动",
                    listener = View.OnClickListener {
                        openSmartisanSecurity()
                    }
                )
            )
        }
        // The adapter receives the freshly built list once per initData call.
        adapter.submitList(list)
    }
}
