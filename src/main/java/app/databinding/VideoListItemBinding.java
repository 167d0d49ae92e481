/*
 * Inflates item_video_list rows and keeps per-row and shared state in protected fields, which
 * getVideoBean and getViewModel return as they stand.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.video.VideoListViewModel;
import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.VideoBean;

/**
 * Binding for item_video_list. It has no view fields; each row's VideoBean and the shared
 * VideoListViewModel come through the two setters.
 */
public abstract class VideoListItemBinding
  extends ViewDataBinding
{
  public VideoListItemBinding(Object paramObject, View paramView, int paramInt)
  {
    super(paramObject, paramView, paramInt);
  }
  
  public static VideoListItemBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean)
  {
    // Forwards with DataBindingUtil's default component to the deprecated overload, which inflates
    // the row, attaches it only when the flag is true, and casts it.
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static VideoListItemBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject)
  {
    return (VideoListItemBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.item_video_list, paramViewGroup, paramBoolean, paramObject);
  }
  
  /**
   * Null until assigned. Only this class, its subclasses and package code can write it.
   */
  protected VideoBean mVideoBean;

  public VideoBean getVideoBean() {
    return mVideoBean;
  }

  public abstract void setVideoBean(VideoBean paramVideoBean);
  
  protected VideoListViewModel mViewModel;

  public VideoListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract, so each concrete subclass supplies the body.
   */
  public abstract void setViewModel(VideoListViewModel paramVideoViewModel2);
}
