/*
 * Binds one editable form row, filling a label TextView and an edit text from an
 * AppointComponent's label and editValue. Setters store their variable, OR a bit into mDirtyFlags
 * and request a rebind. executeBindings later copies and clears those bits under the object's
 * lock. It rewrites both views only when the component bit or the full-invalidation bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.velteto.housekeeper.data.model.AppointCreateModel;
import cn.velteto.housekeeper.ui.appointment.create.AppointCreateViewModel;

public class AppointCreateItemBinding extends ItemCreateAppointEditBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public final ConstraintLayout rootLayout;

  /**
   * Bit 1 marks a new component and bit 4 a full invalidation. The constructor seeds -1, and
   * invalidateAll then replaces that with 4.
   */
  public long mDirtyFlags;

  public AppointCreateItemBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings returns three slots: index 0 is the root ConstraintLayout, 1 the label TextView
    // and 2 the edit text, matching the casts in the next constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
        sIncludes, sViewsWithIds));
  }

  public AppointCreateItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatEditText) bindings[2], (TextView) bindings[1]);
    mDirtyFlags = -1;
    // Clears the tag that mapBindings used to locate each view, so the views no longer carry it.
    editText.setTag(null);
    textView.setTag(null);
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so any pending bits are replaced by the full-invalidation bit,
      // which still passes the 0x5 test in executeBindings.
      mDirtyFlags = 4;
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
    if (cn.velteto.housekeeper.BR.component == variableId) {
      setComponent((AppointCreateModel.AppointComponent) variable);
    }
    else if (cn.velteto.housekeeper.BR.viewModel == variableId) {
      setViewModel((AppointCreateViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setComponent(AppointCreateModel.AppointComponent component) {
      this.mComponent = component;
    synchronized (this) {
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setViewModel(AppointCreateViewModel viewModel) {
      this.mViewModel = viewModel;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and zeroing under the lock means a setter that runs during the rebind sets its bit
      // on the fresh zero and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    cn.velteto.housekeeper.data.model.AppointCreateModel.AppointComponent component1 = mComponent;
    java.lang.String componentEditValue = null;
    java.lang.String componentLabel = null;

    // 0x5 tests bit 1 (component) or bit 4 (invalidateAll). For example, flags 1 after
    // setComponent gives 1 & 5 = 1, so both texts are rewritten.
    if ((dirtyFlags & 0x5L) != 0) {

      // With a null component both strings stay null and are still written to the two views.
      if (component1 != null) {
        // read component.label
        componentLabel = component1.getLabel();
        // read component.editValue
        componentEditValue = component1.getEditValue();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x5L) != 0) {

      TextViewBindingAdapter.setText(this.editText, componentEditValue);
      TextViewBindingAdapter.setText(this.textView, componentLabel);
    }
  }
}
