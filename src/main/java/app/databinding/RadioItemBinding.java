/*
 * Base binding for a radio item layout. It receives the radio button but keeps no field for it, so
 * callers reach it only through the root view.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

public abstract class RadioItemBinding extends ViewDataBinding {
  public RadioItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton iconView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
