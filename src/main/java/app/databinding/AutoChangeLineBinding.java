/*
 * Holds one AutoChangeLineLayout reference for a bound layout; with no variables and no inflate
 * method, instances come only from a subclass constructor, since the class is abstract.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.widgets.AutoChangeLineLayout;

public abstract class AutoChangeLineBinding extends ViewDataBinding {
  @NonNull
  public final AutoChangeLineLayout autoLayout;

  public AutoChangeLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoChangeLineLayout autoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoLayout = autoLayout;
  }
}
