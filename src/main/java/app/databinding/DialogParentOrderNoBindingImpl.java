/*
 * Connects the parent-order-number dialog layout to its five id-tagged views and binds no
 * variables or expressions. The public constructor has mapBindings collect a six-slot array: slot
 * 0 is the root and slots 1 to 5 hold the ids in sViewsWithIds. It then passes the cast views to
 * the superclass. The dirty flags only report whether a rebind is pending, since executeBindings
 * has no view to write and just clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class DialogParentOrderNoBindingImpl extends LinkParentOrderDialogBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives each view id its slot in the bindings array; the constructor reads these same slots, so
   * renumbering here needs matching changes to its casts.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title_tv, 1);
    sViewsWithIds.put(R.id.parent_order_no_layout, 2);
    sViewsWithIds.put(R.id.parent_order_no_edit, 3);
    sViewsWithIds.put(R.id.cancel_btn, 4);
    sViewsWithIds.put(R.id.ensure_btn, 5);
  }

  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1;

  public DialogParentOrderNoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public DialogParentOrderNoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatButton) bindings[4], (AppCompatButton) bindings[5], (TextInputEditText) bindings[3], (TextInputLayout) bindings[2], (AppCompatTextView) bindings[1]);
    rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Nothing is stored, and every variable id is reported as accepted.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the entire rebind, so hasPendingBindings turns false after the first
      // pass.
      this.dirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
