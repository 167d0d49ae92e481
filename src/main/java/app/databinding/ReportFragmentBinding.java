/*
 * Binds the report fragment layout: a photo picker, two radio options, a text input, a submit
 * button, the toolbar, and text views for date, time, name, phone, address and amount. The
 * constructor fills the final view fields by position. inflate() creates R.layout.fragment_report
 * and casts it. The view model is reached through getViewModel() and the abstract setViewModel().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.task.report.ReportViewModel;
import cn.velteto.housekeeper.widgets.AddPhotoLayout2;
import cn.velteto.housekeeper.widgets.MyToolBar;

public abstract class ReportFragmentBinding extends ViewDataBinding {
  public final AddPhotoLayout2 photoLayout;

  public final RadioButton firstOption;

  public final RadioButton secondOption;

  public final EditText contentInput;

  public final Button submitButton;

  public final MyToolBar toolbar;

  public final TextView dateView;

  public final TextView timeView;

  public final TextView nameView;

  public final TextView phoneView;

  public final TextView addressView;

  public final TextView amountView;

  public ReportViewModel mViewModel;

  /**
   * Arguments are matched by position only. Swapping two TextViews or the two RadioButtons
   * compiles but puts the wrong view in a field.
   */
  public ReportFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AddPhotoLayout2 photoLayout, RadioButton firstOption, RadioButton secondOption,
      EditText contentInput, Button submitButton, MyToolBar toolbar, TextView nextImageView,
      TextView intervalView, TextView sizeView, TextView dateView, TextView timeView,
      TextView nameView, TextView phoneView, TextView addressView, TextView amountView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoLayout = photoLayout;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.contentInput = contentInput;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
    this.dateView = dateView;
    this.timeView = timeView;
    this.nameView = nameView;
    this.phoneView = phoneView;
    this.addressView = addressView;
    this.amountView = amountView;
  }

  public static ReportFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast is valid only because the library returns the binding class mapped to
    // R.layout.fragment_report.
    return (ReportFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_report, root, attachToRoot, bindingComponent);
  }

  public ReportViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * getViewModel() returns null until this or a direct write to mViewModel sets it.
   */
  public abstract void setViewModel(ReportViewModel viewModel);
}
