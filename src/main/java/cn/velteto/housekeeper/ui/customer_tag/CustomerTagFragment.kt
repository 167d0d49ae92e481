/*
 * Shows a customer's tags in a list and saves them from the toolbar. The view model comes from
 * CustomerTagViewModelFactory and is bound to the layout. initData builds the adapter, observes
 * tagGroups into it, then passes the navigation argument's customerId and calls refresh. The
 * toolbar's right text sends the current tags back through updateTags.
 */
package cn.velteto.housekeeper.ui.customer_tag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentCustomerTagBinding
import app.customer.tag.CustomerTagAdapter
import app.customer.tag.CustomerTagFragmentArgs
import app.util.SpacingItemDecoration
import cn.velteto.housekeeper.dipToPxInt
import cn.velteto.housekeeper.ui.BaseFragment

class CustomerTagFragment : BaseFragment() {
    override val viewModel: CustomerTagViewModel by lazy {
        ViewModelProvider(
            this,
            CustomerTagViewModelFactory()
        ).get(CustomerTagViewModel::class.java)
    }

    private lateinit var binding: FragmentCustomerTagBinding
    private lateinit var dataAdapter: CustomerTagAdapter
    private val args: CustomerTagFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCustomerTagBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Binding to the view lifecycle lets bound LiveData update the layout without outliving
        // the view.
        binding.lifecycleOwner = viewLifecycleOwner
        // Must run before observeTags, because the observer writes into dataAdapter, which is
        // lateinit and unset until here.
        initRecyclerView()
        observeTags()
        // Set before refresh, which does nothing while customerId is null.
        viewModel.customerId = args.customerId
        viewModel.refresh()
    }

    fun observeTags() {
        viewModel.tagGroups.observe(viewLifecycleOwner) {
            dataAdapter.setList(it)
        }
    }

    fun initRecyclerView() {
        dataAdapter = CustomerTagAdapter(args.customerId)
        binding.recyclerView.apply {
            adapter = dataAdapter
            layoutManager = LinearLayoutManager(context)
            // Adds 8dp below each item and none above, converted to pixels.
            addItemDecoration(SpacingItemDecoration(top = dipToPxInt(0), bottom = dipToPxInt(8)))
        }
        binding.toolBar.setRightTextClick(View.OnClickListener {
            viewModel.updateTags()
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }


}
