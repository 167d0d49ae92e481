/*
 * Builds ViewPager2 pages from tab labels. The constructor checks for two fixed labels and adds
 * the service page and then the goods page for those present, so page order stays fixed whatever
 * the order of names.
 */
package app.filter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import cn.velteto.housekeeper.ui.task.tab.TabGoodsFragment
import cn.velteto.housekeeper.ui.task.tab.TabServiceFragment

class TaskTabsAdapter(parentFragment: Fragment,
                      names: List<String>) : FragmentStateAdapter(parentFragment) {

    private val fragments = arrayListOf<Fragment>()

    // 按标签名添加对应的页面
    init {
        if (names.contains("上门服务")) {
            fragments.add(TabServiceFragment())
        }

        if (names.contains("商城订单")) {
            fragments.add(TabGoodsFragment())
        }
    }

    override fun createFragment(position: Int) = fragments[position]

    /**
     * Zero when names contains neither label.
     */
    override fun getItemCount() = fragments.size
}
