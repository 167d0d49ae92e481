/*
 * Base binding for a divider strip that receives three filter texts and two dividers but keeps
 * only the top and bottom dividers. It has no inflate helpers and no variables.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class PartialDividerBinding extends ViewDataBinding {
  public final View topDivider;

  public final View bottomDivider;

  public PartialDividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView filter1, AppCompatTextView filter2, View topDivider, View bottomDivider,
      AppCompatTextView filter3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }
}
