/*
 * Shows a check screen where the user adjusts five room counts and sees a list of complaints.
 * initData binds the view model, reads the id argument, wires the summary click to upload the
 * counts and sets up the complaint list. Observers fill the selectors from addressDetail and the
 * list from serviceDetail, and leave the screen when result fires. viewModel.start() is called
 * only after every observer is registered.
 */
package cn.velteto.housekeeper.ui.task.check

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import app.res.EventObserver
import app.databinding.FragmentCheckCardBinding
import app.ui.complainlist.ComplainAdapter
import app.util.SpacingItemDecoration

import cn.velteto.housekeeper.data.model.CheckCardModel
import cn.velteto.housekeeper.dipToPxInt
import cn.velteto.housekeeper.ui.BaseFragment
import cn.velteto.housekeeper.widgets.SelectNumberView

class CheckCardFragment : BaseFragment() {
    /**
     * Built lazily through the factory and scoped to this fragment, so it outlives configuration
     * changes.
     */
    override val viewModel: CheckCardViewModel by lazy {
        ViewModelProviders.of(this, CheckCardViewModelFactory()).get(CheckCardViewModel::class.java)
    }
    lateinit var binding: FragmentCheckCardBinding
    lateinit var complainAdapter: ComplainAdapter
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment system adds the root to the container
        // itself.
        binding = FragmentCheckCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Using the view lifecycle stops bound LiveData from updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // With no arguments, taskId keeps its previous value.
        arguments?.let {arg->
            viewModel.taskId = arg.getString("customerId")
        }
        binding.apply {
            summaryView.setOnClickListener {
                // The argument order matches the fill order below, where infants, fifth, fourth,
                // children and adults take room, hall, kitchen, toilet and balcony.
                viewModel.uploadRoomInfo(infantsSelector.number,
                    fifthSelector.number,
                    fourthSelector.number,
                    childrenSelector.number,
                    adultsSelector.number)
            }
            cardList.apply {
                // The adapter is created here, before the serviceDetail observer below can call
                // setData on it.
                complainAdapter = ComplainAdapter()
                adapter = complainAdapter
                layoutManager = LinearLayoutManager(context)
                // Adds 8 dp of spacing on all four sides of each item, converted to pixels.
                addItemDecoration(
                    SpacingItemDecoration(
                        dipToPxInt(8),
                        dipToPxInt(8),
                        dipToPxInt(8),
                        dipToPxInt(8)
                    )
                )
            }
        }
        // Leave the screen once the upload has finished
        viewModel.result.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateUp()
        })
        viewModel.addressDetail.observe(viewLifecycleOwner, Observer {addressDetail->
            binding.apply {
                // A missing field shows as 0.
                infantsSelector.number=addressDetail.room?.toInt()?:0
                fifthSelector.number=addressDetail.hall?.toInt()?:0
                fourthSelector.number=addressDetail.kitchen?.toInt()?:0
                childrenSelector.number=addressDetail.toilet?.toInt()?:0
                adultsSelector.number=addressDetail.balcony?.toInt()?:0
            }
        })
        // A null value leaves the current list unchanged.
        viewModel.serviceDetail.observe(viewLifecycleOwner, Observer {serviceDetail->
            serviceDetail?.let { complainAdapter.setData(it.complaints) }
        })
        // This is called last, so data that arrives right away still reaches the observers.
        viewModel.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
