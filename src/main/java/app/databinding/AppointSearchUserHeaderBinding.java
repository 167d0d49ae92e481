/*
 * Declares the views and variables for the appointment user search header layout. The search and
 * entry text fields, title and dividers are fixed at construction, while the view model and user
 * account are variables whose setters a subclass supplies. The getters return whatever the
 * subclass setter last stored, or null before any set. Both inflate overloads end in
 * inflateInternal with the item_appoint_search_user_header layout, and the shorter one uses the
 * default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.UserAccountModel;
import cn.velteto.housekeeper.ui.appointment.search.AppointSearchUserViewModel;

public abstract class AppointSearchUserHeaderBinding extends ViewDataBinding {
  public final AppCompatEditText searchEdit;

  public final View divider;

  public final AppCompatEditText editText;

  public final TextView titleText;

  public final AppCompatEditText inputEdit;

  public final View bottomDivider;

  public AppointSearchUserViewModel mViewModel;

  /**
   * Passes the component, root and local field count to ViewDataBinding before storing the views,
   * so the final fields are set once and stay fixed for the binding's life.
   */
  public AppointSearchUserHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText searchEdit, AppCompatImageView searchLeftIcon, View divider,
      AppCompatEditText editText, AppCompatImageView editNumberArrow, TextView titleText,
      AppCompatEditText inputEdit, AppCompatImageView editTextClear, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.divider = divider;
    this.editText = editText;
    this.titleText = titleText;
    this.inputEdit = inputEdit;
    this.bottomDivider = bottomDivider;
  }

  /**
   * Protected, unlike the public mViewModel; getUserAccount reads back whatever a subclass stored
   * here, or null before that.
   */
  protected UserAccountModel mUserAccount;

  public UserAccountModel getUserAccount() {
    return mUserAccount;
  }

  public abstract void setUserAccount(UserAccountModel userAccount);

  public AppointSearchUserViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(AppointSearchUserViewModel viewModel);

  public static AppointSearchUserHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppointSearchUserHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_appoint_search_user_header, root, attachToRoot, component);
  }
}
