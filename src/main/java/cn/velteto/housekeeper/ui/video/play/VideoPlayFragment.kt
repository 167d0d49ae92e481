/*
 * Plays one remote video in an ExoPlayer shown in this fragment's PlayerView. onCreateView
 * inflates the binding and hands it the PlayerViewModel, whose first read creates it through the
 * lazy factory. initData relies on that binding being set: it builds the player, attaches it to
 * the view and prepares a progressive HTTP source wrapped in a one-item ConcatenatingMediaSource.
 * onDestroyView detaches and releases the player before the base class tears down the view.
 */
package cn.velteto.housekeeper.ui.video.play

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.core.RepositoryProvider
import app.housekeeper.base.core.video.player.PlayerViewModel
import app.databinding.FragmentVideoPlayBinding
import cn.velteto.housekeeper.ui.BaseFragment
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory

class VideoPlayFragment : BaseFragment(){
    private lateinit var player: SimpleExoPlayer
    /**
     * Built lazily, so the first viewModel access creates it; ViewModelProvider then returns
     * the same stored instance while this fragment's store lives.
     */
    override val viewModel: PlayerViewModel by lazy {
        // The factory ignores modelClass and always builds a PlayerViewModel from the work process
        // repository, so the unchecked cast only holds because get below asks for PlayerViewModel.
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return PlayerViewModel(
                    RepositoryProvider.workProcessRepository
                ) as T
            }
        }
        ViewModelProvider(this, factory).get(PlayerViewModel::class.java)
    }
    private lateinit var binding: FragmentVideoPlayBinding
    private var viewCache: HashMap<Int, View>? = null
    /**
     * Gives the player a one-item playlist: a single progressive stream over HTTP, fetched with
     * the literal user agent string passed here.
     */
    private fun buildMediaSource(uri: Uri): MediaSource {
        val dataSourceFactory = DefaultHttpDataSourceFactory("user-agent")
        val videoSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(uri)
        return ConcatenatingMediaSource(videoSource)
    }
    private fun initPlayer() {
        val trackSelector = DefaultTrackSelector()
        val loadControl = DefaultLoadControl()
        // Uses the fragment's context, so this must run while the fragment is attached.
        val simpleExoPlayer = ExoPlayerFactory.newSimpleInstance(context, trackSelector, loadControl)
        player = simpleExoPlayer
        var playerView:PlayerView=binding.playerView
        playerView.player = player
        // With playWhenReady set before prepare, playback starts by itself once enough data is
        // buffered.
        player.playWhenReady = true
        val uri = Uri.parse("http://uat.img.videohost.example/TrainVideo_1616124917390")
        val mediaSource = buildMediaSource(uri)

        // The flags are resetPosition false and resetState true, so any earlier playlist and state
        // are dropped while the position is not reset.
        player.prepare(mediaSource, false, true)
    }
    private fun initViewModel(){
        // Reading the lazy property only forces creation; onCreateView has normally created it
        // already, so this returns the stored instance.
        viewModel
    }
    override fun initData(savedInstanceState: Bundle?) {
        // Ties binding observers to the view's lifecycle rather than the fragment's, so they stop
        // when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        initPlayer()
        initViewModel()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentVideoPlayBinding.inflate(inflater, container, false)
        binding.setVideoModel(viewModel)
        return binding.root
    }


    override fun clearViewCache() {
        viewCache?.clear()
    }
    override fun onDestroyView(){
        // The guard keeps a lateinit read from throwing if the view is destroyed before initData
        // built the player.
        if (::player.isInitialized) {
            // The view is detached first so it holds no reference to a released player.
            binding.playerView.player = null
            player.release()
        }
        super.onDestroyView()
        clearViewCache()
    }
}
