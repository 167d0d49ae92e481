/*
 * Binds item_video to a TrainVideoModel and a VideoViewModel and exposes its cover as a
 * NiceImageVIew. Both variables are public fields read by getters and written only through
 * abstract setters. inflate resolves the layout id and returns the typed binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.TrainVideoModel;
import cn.velteto.housekeeper.ui.profile.video.VideoViewModel;
import cn.velteto.housekeeper.widgets.NiceImageVIew;

public abstract class VideoItemBinding extends ViewDataBinding {
  /**
   * Null until setTrainVideo's implementation assigns it.
   */
  public TrainVideoModel mTrainVideo;

  public VideoViewModel mViewModel;

  /**
   * Cover image view; final, set in the constructor.
   */
  @NonNull
  public final NiceImageVIew coverImage;

  public VideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NiceImageVIew coverImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
  }

  public TrainVideoModel getTrainVideo() {
    return mTrainVideo;
  }

  /**
   * Abstract; null is accepted.
   */
  public abstract void setTrainVideo(@Nullable TrainVideoModel trainVideo);

  public VideoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The parameter has the same name as the field, so an implementation must write this.mViewModel
   * to reach the field.
   */
  public abstract void setViewModel(@Nullable VideoViewModel mViewModel);

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A null root returns the item detached, without parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_video, root, attachToRoot, component);
  }
}
