/*
 * Abstract binding for the video playback fragment that exposes the ExoPlayer PlayerView and the
 * toolbar, and stores a PlayerViewModel. The inflate methods inflate the video layout and return
 * its binding. setVideoModel is abstract, so the concrete subclass applies a new model, while
 * getVideoModel only returns the stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.housekeeper.base.core.video.player.PlayerViewModel;
import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.widgets.MyToolBar;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class FragmentVideoPlayBinding extends ViewDataBinding {
  public final PlayerView playerView;

  public final MyToolBar toolBar;

  public PlayerViewModel mVideoModel;

  public FragmentVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView playerView, MyToolBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
    this.toolBar = toolBar;
  }

  public static FragmentVideoPlayBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Passes the default binding component; callers that need another one use the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoPlayBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_play, root, attachToRoot, bindingComponent);
  }

  public PlayerViewModel getVideoModel() {
    return mVideoModel;
  }

  public abstract void setVideoModel(PlayerViewModel mVideoModel);

}
