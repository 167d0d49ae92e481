/*
 * Keeps only the ConstraintLayout passed to its constructor, as root, and offers no inflate method
 * of its own.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintRootBinding
  extends ViewDataBinding
{
  public final ConstraintLayout root;
  
  /**
   * super receives the binding component, root view and local field count as given.
   */
  public ConstraintRootBinding(Object paramObject, View paramView, int paramInt, ConstraintLayout paramConstraintLayout, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2)
  {
    super(paramObject, paramView, paramInt);
    this.root = paramConstraintLayout;
  }
}
