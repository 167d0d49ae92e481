/*
 * Shows a two-column grid of videos backed by VideoViewModel, which a hand-written factory wires
 * to a ProfileRepository over HttpManager.instance. onCreateView inflates the binding and attaches
 * the view model, and initData then relies on that binding to set the lifecycle owner, build the
 * grid and subscribe to events. The supervisor flag comes from the navigation args and is handed
 * to the view model before the first load, so it picks which video list is fetched.
 * Pull-to-refresh forces a reload, loading events stop the refresh animation, and message events
 * carry a URL that is opened in WebViewActivity.
 */
package cn.velteto.housekeeper.ui.profile.video

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.VideoBinding
import app.profile.video.VideoAdapter
import app.profile.video.VideoFragmentArgs
import app.res.EventObserver
import cn.velteto.housekeeper.data.retrofit.HttpManager
import cn.velteto.housekeeper.ui.BaseFragment
import cn.velteto.housekeeper.ui.webview.WebViewActivity
import app.profile.ProfileRepository

class VideoFragment : BaseFragment() {

    private val args: VideoFragmentArgs by navArgs()

    /**
     * Lazy, so the view model is first built when onCreateView binds it; the factory ignores
     * modelClass and always returns a VideoViewModel through an unchecked cast.
     */
    override val viewModel: VideoViewModel by lazy {
        ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return VideoViewModel(ProfileRepository(HttpManager.instance)) as T
            }
        }).get(VideoViewModel::class.java)
    }

    private lateinit var binding: VideoBinding
    private lateinit var adapter: VideoAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = VideoBinding.inflate(inflater, container, false).also {
            it.setViewModel(viewModel)
        }
        
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Lets data-binding expressions in the layout observe the view model's LiveData for as
        // long as the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        setupRecyclerView()
        observeData()
    }

    private fun observeData() {
        viewModel.loading.observe(viewLifecycleOwner, EventObserver {
            // The view model posts this after every load, whether it succeeded, failed or threw,
            // so the refresh animation always ends.
            binding.refreshLayout.finishRefresh()
        })

        viewModel.message.observe(viewLifecycleOwner, EventObserver { url ->
            url?:return@EventObserver

            // Only a non-null URL reaches this point; it is passed to WebViewActivity under the
            // "url" extra.
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", url)
            startActivity(intent)
        })
    }

    private fun setupRecyclerView() {
        adapter = VideoAdapter(viewModel)
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(this@VideoFragment.context, 2)
            adapter = this@VideoFragment.adapter
        }
        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadVideos(true)
        }

        // Must be set before loadVideos, because the coroutine reads supervisor to choose between
        // supervisor and training videos.
        viewModel.supervisor = args.isFromManager

        // With false, the call returns at once if videos already holds a list, so a recreated view
        // reuses the loaded data instead of fetching again.
        viewModel.loadVideos(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
