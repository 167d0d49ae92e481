/*
 * Binds a layout holding a title, three text input fields with their layouts, and cancel and
 * confirm buttons, with no variables or expressions to evaluate. The constructor maps the root's
 * views into a ten-slot array, hands slots one to nine to the superclass, keeps slot zero as the
 * root, then marks everything dirty. executeBindings only clears that mark, so hasPendingBindings
 * reports true just between invalidation and the next bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class AddressEditBindingImpl extends TodoFilterDialogBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so the
   * ids here use 1 through 9 and the array size passed below is 10.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_tv, 1);
    sViewsWithIds.put(com.huawei.updatesdk.R.id.name_layout, 2);
    sViewsWithIds.put(R.id.name_edit, 3);
    sViewsWithIds.put(R.id.phone_layout, 4);
    sViewsWithIds.put(R.id.phone_edit, 5);
    sViewsWithIds.put(R.id.address_layout, 6);
    sViewsWithIds.put(R.id.address_edit, 7);
    sViewsWithIds.put(R.id.cancel_btn, 8);
    sViewsWithIds.put(R.id.ensure_btn, 9);
  }

  // views
  public final ConstraintLayout rootLayout;

  public AddressEditBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public AddressEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the views in its own parameter order, not slot order; for example, the
    // address field from slot 7 comes first.
    super(bindingComponent, root, 0
        , (TextInputEditText) bindings[7]
        , (TextInputLayout) bindings[6]
        , (AppCompatButton) bindings[8]
        , (AppCompatButton) bindings[9]
        , (TextInputEditText) bindings[3]
        , (TextInputLayout) bindings[2]
        , (TextInputEditText) bindings[5]
        , (TextInputLayout) bindings[4]
        , (AppCompatTextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag this binding defines, and setting it replaces the all-ones
        // starting value; hasPendingBindings stays true until executeBindings clears it.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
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
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
