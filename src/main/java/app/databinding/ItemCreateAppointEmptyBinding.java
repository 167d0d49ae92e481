/*
 * Base binding for the empty appointment-creation item, with no views or variables of its own. Its
 * members only create an instance from R.layout.item_create_appoint_empty; the three-argument
 * inflate passes the default binding component to the four-argument one.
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

public abstract class ItemCreateAppointEmptyBinding extends ViewDataBinding {
  /**
   * _localFieldCount is passed through unchanged to ViewDataBinding, which uses it to size the
   * observable slots a concrete binding can register.
   */
  public ItemCreateAppointEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCreateAppointEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateAppointEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_create_appoint_empty, root, attachToRoot, component);
  }
}
