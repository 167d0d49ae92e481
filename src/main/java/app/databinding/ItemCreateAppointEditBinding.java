/*
 * Declares the row holder for one editable entry on the appointment-creation form. It holds an
 * edit field, a caption and two bound values: the entry's AppointComponent and the
 * AppointCreateViewModel. Setters are abstract, getters return the backing fields, and rows are
 * inflated from R.layout.item_create_appoint_edit.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.AppointCreateModel;
import cn.velteto.housekeeper.ui.appointment.create.AppointCreateViewModel;

public abstract class ItemCreateAppointEditBinding extends ViewDataBinding {
  /**
   * Entry shown in this row; getComponent returns it and may return null before a value is stored.
   */
  public AppointCreateModel.AppointComponent mComponent;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final TextView textView;

  /**
   * Stores the edit field and caption; the superclass gets the root and observed-field count.
   */
  public ItemCreateAppointEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText editText, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.textView = textView;
  }

  public abstract void setComponent(@Nullable AppointCreateModel.AppointComponent component);

  @Nullable
  public AppointCreateModel.AppointComponent getComponent() {
    return mComponent;
  }

  /**
   * Protected rather than public, so outside code reaches it only through getViewModel.
   */
  protected AppointCreateViewModel mViewModel;

  public AppointCreateViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable AppointCreateViewModel viewModel);

  @NonNull
  public static ItemCreateAppointEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand for the four-argument form, passing the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateAppointEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_create_appoint_edit through inflateInternal using the given
    // component, which may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_create_appoint_edit, root, attachToRoot, component);
  }
}
