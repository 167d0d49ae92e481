/*
 * Lets the user pick one provider from a tabbed, paged list and hands the choice back through a
 * shared view model. The provider list comes from the navigation arguments, and ProviderViewModel
 * splits it into groups with tab names. Each group is one ViewPager2 page. The tab strip and the
 * pager are kept in step both ways, and selectedIndex remembers the page so it can be restored
 * when the groups change. Clicking an item writes it to the shared AppointViewModel and navigates
 * up.
 */
package cn.velteto.housekeeper.ui.task.provider

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import app.databinding.FragmentSelectProviderBinding
import app.core.AppointViewModel
import ui.provider.ProviderListAdapter
import ui.provider.ProviderRepository
import ui.provider.ProviderViewModel
import ui.provider.SelectProviderFragmentArgs
import cn.velteto.housekeeper.data.retrofit.HttpManager
import cn.velteto.housekeeper.ui.BaseFragment

class SelectProviderFragment : BaseFragment() {
    private val args by navArgs<SelectProviderFragmentArgs>()
    private lateinit var binding: FragmentSelectProviderBinding
    override val viewModel: ProviderViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory())[ProviderViewModel::class.java]
    }

    private lateinit var sharedModel: AppointViewModel
    private lateinit var pagerAdapter: ProviderListAdapter

    /**
     * The factory ignores modelClass and always builds a ProviderViewModel over an
     * HttpManager-backed repository, so it only works when ProviderViewModel is the class
     * requested, as the lazy viewModel does.
     */
    private class ViewModelFactory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ProviderViewModel(
                ProviderRepository(HttpManager.instance)
            ) as T
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // sharedModel is set here so it is ready before initData installs the click listener that
        // writes to it.
        sharedModel = sharedViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectProviderBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        val model = viewModel
        // If the providers argument is null, allProviders is left null. buildGroups must run after
        // this assignment so that tabNames and groups reflect it.
        model.allProviders = args.providers?.toList()
        model.buildGroups()

        binding.lifecycleOwner = viewLifecycleOwner
        binding.tab.apply {
            items = model.tabNames
            onTabSelected = {
                binding.viewPager.currentItem = it
                model.selectedIndex = it
            }
        }
        binding.viewPager.apply {
            // Swiping is turned off, so pages change only through tab clicks or setCurrentItem.
            isUserInputEnabled = false

            pagerAdapter = ProviderListAdapter(model)
            // This seeds the pager with the groups already built, before the observer below
            // delivers them.
            pagerAdapter.submitList(model.groups.value)
            pagerAdapter.itemClickListener = {
                sharedModel.selectedProvider.value = it
                findNavController().navigateUp()
            }
            adapter = pagerAdapter
            registerOnPageChangeCallback(PageSelectCallback(binding, this@SelectProviderFragment))
        }
        model.groups.observe(viewLifecycleOwner, Observer {
            pagerAdapter.submitList(it)
            // selectedIndex is reapplied after every new group list so the page of the chosen tab
            // stays shown.
            binding.viewPager.setCurrentItem(model.selectedIndex)
        })
    }

    private class PageSelectCallback(
        private val binding: FragmentSelectProviderBinding,
        fragment: SelectProviderFragment
    ) : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            binding.tab.currentChoosed = position
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
