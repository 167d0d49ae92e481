/*
 * Binds a row holding a label and two check boxes that has no bound variables. The views are
 * located and handed to the superclass, but no values are written to them. A rebind only clears
 * the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;

public class CheckOptionBinding extends ItemCheckGroupBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The three view ids map to binding slots 1, 2 and 3. Slot 0 is the root LinearLayout, which
    // is why mapBindings is asked for four slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.label_tv, 1);
    sViewsWithIds.put(R.id.positive_check, 2);
    sViewsWithIds.put(R.id.negative_check, 3);
  }

  public final LinearLayout rootLayout;

  public long mDirtyFlags;

  public CheckOptionBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
        sIncludes, sViewsWithIds));
  }

  public CheckOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 (negative_check) is passed before slot 2 (positive_check), following the superclass
    // parameter order.
    super(bindingComponent, root, 0, (TextView) bindings[1], (CheckBox) bindings[3],
        (CheckBox) bindings[2]);
    mDirtyFlags = -1;
    rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only bit 1 is used here, since nothing else can mark the binding dirty.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // There are no values to write, so this only clears the flag, after which hasPendingBindings
    // returns false.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
