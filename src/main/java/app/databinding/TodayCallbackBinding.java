/*
 * Declares the views and variables of the today callback item, a TodayCallbackModel and its view
 * model, with abstract setters for a subclass. The inflate overloads build it from
 * item_today_callback.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.TodayCallbackModel;
import cn.velteto.housekeeper.ui.task.today_callback.TodayCallbackViewModel;

import androidx.databinding.DataBindingUtil;

public abstract class TodayCallbackBinding extends ViewDataBinding {

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final RecyclerView callbackList;

  public final AppCompatTextView timeText;

  /**
   * divider is typed as a plain View, so only View methods are reachable through this field.
   */
  public final View divider;

  public final AppCompatTextView nameText;

  public final AppCompatTextView phoneText;

  public final AppCompatTextView remarkText;

  /**
   * Set by setCallback in a subclass and returned by getCallback; it is null until then.
   */
  public TodayCallbackModel mCallback;

  /**
   * The model stored by setViewModel, read back by getViewModel.
   */
  public TodayCallbackViewModel mViewModel;

  /**
   * Views are stored in fields of the same name, so the parameter order must match what the
   * subclass passes.
   */
  public TodayCallbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatTextView extraText, AppCompatTextView subtitleText,
      RecyclerView callbackList, AppCompatTextView timeText, View divider,
      AppCompatTextView nameText, AppCompatTextView phoneText, AppCompatTextView extraText1,
      AppCompatTextView remarkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.callbackList = callbackList;
    this.timeText = timeText;
    this.divider = divider;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.remarkText = remarkText;
  }

  public TodayCallbackModel getCallback() {
    return mCallback;
  }

  public abstract void setCallback(TodayCallbackModel callback);

  public TodayCallbackViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(TodayCallbackViewModel viewModel);

  public static TodayCallbackBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TodayCallbackBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // A layout that yields another binding type throws ClassCastException at this cast.
    return (TodayCallbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_today_callback, root, attachToRoot, component);
  }
}
