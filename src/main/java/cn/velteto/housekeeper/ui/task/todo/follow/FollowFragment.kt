/*
 * Shows the follow records of one appointment, lets the user pick a follow type and asks for
 * confirmation before a record is deleted. The fragment builds its FollowViewModel through a
 * hand-written factory and binds it to the inflated layout. In initData it passes the appointment
 * id from the navigation arguments to the view model before it wires up the spinner, the list and
 * the observers and loads the list. A deletion starts as an id posted to deleteEventLive, then
 * goes through a confirm dialog, and only the positive button reaches deleteFollow.
 */
package cn.velteto.housekeeper.ui.task.todo.follow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.res.EventObserver
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.retrofit.HttpManager
import app.databinding.FollowBinding
import cn.velteto.housekeeper.dipToPxInt
import cn.velteto.housekeeper.ui.BaseFragment
import app.util.SpacingItemDecoration
import app.ui.todo.follow.FollowAdapter
import app.ui.todo.follow.FollowFragmentArgs
import app.ui.todo.follow.FollowRepository

class FollowFragment : BaseFragment() {
    /**
     * The factory gives the view model a FollowRepository over the shared HttpManager instance,
     * and ViewModelProviders keeps one view model per fragment across configuration changes.
     */
    override val viewModel by lazy {
        ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val repository = FollowRepository(HttpManager.instance)
                return FollowViewModel(repository) as T
            }
        }).get(FollowViewModel::class.java)
    }
    private val args: FollowFragmentArgs by navArgs()

    lateinit var binding: FollowBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FollowBinding.inflate(inflater, container, false)
        // This exposes the view model to the layout's binding expressions, which only follow
        // LiveData changes once lifecycleOwner is set in initData.
        binding.viewModel = viewModel
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        // This must run before reload(), because getFollowList reads followType with !! and would
        // throw while it is null.
        viewModel.followType = args.appointmentId
        with(binding.statusSpinner) {
            setData(viewModel.followTypes)
            // Selections arrive as indices into the list passed to setData, which is the same
            // followTypes list selectFollowType indexes.
            onItemSelected(viewModel::selectFollowType)
        }
        initRecycler()
        addObservers()
        // The first load happens only after the adapter and the observers exist.
        viewModel.reload()
    }

    private fun addObservers() {
        with(viewModel) {
            // Ask for confirmation before deleting a follow record
            deleteEventLive.observe(viewLifecycleOwner, EventObserver {
                // Cancel does nothing, and only the positive button passes the posted id on to
                // deleteFollow.
                AlertDialog.Builder(requireContext())
                    .setTitle(R.string.delete)
                    .setMessage(R.string.ensure_delete_this_follow_record)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.ensure) { _, _ ->
                        deleteFollow(it)
                    }
                    .create()
                    .show()
            })
        }
    }

    private lateinit var followAdapter: FollowAdapter
    private fun initRecycler() {
        // The adapter is given the view model itself rather than a list.
        followAdapter = FollowAdapter(viewModel)
        with(binding.slideList) {
            adapter = followAdapter
            layoutManager = LinearLayoutManager(context)
            // Spacing of 16dp is converted to pixels for each side of every item.
            addItemDecoration(
                SpacingItemDecoration(
                    dipToPxInt(16),
                    dipToPxInt(16),
                    dipToPxInt(16),
                    dipToPxInt(16)
                )
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
