/*
 * Declares the view holder for a labelled pair of check boxes and binds no variables, so it
 * exposes only the three views. Instances come from inflate on R.layout.item_check_group.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;

public abstract class ItemCheckGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @NonNull
  public final CheckBox checkBoxFirst;

  @NonNull
  public final CheckBox checkBoxSecond;

  /**
   * Keeps the label and both check boxes in final fields; the superclass receives the root and the
   * observed-field count.
   */
  public ItemCheckGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label, CheckBox checkBoxFirst, CheckBox checkBoxSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.checkBoxFirst = checkBoxFirst;
    this.checkBoxSecond = checkBoxSecond;
  }

  @NonNull
  public static ItemCheckGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand for the four-argument form, passing the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout via inflateInternal; with attachToRoot false, root only lends layout
    // parameters and the caller adds the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_check_group, root, attachToRoot, component);
  }
}
