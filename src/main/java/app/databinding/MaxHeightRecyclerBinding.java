/*
 * Binding for a layout whose root is a MaxHeightRecyclerView, handed to DialogOptionMenuBinding as
 * its one view. Nothing in this binding observes data. invalidateAll raises a single dirty bit,
 * which makes hasPendingBindings report true until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.velteto.housekeeper.widgets.MaxHeightRecyclerView;

public class MaxHeightRecyclerBinding extends DialogOptionMenuBinding {
  @Nullable
  public static final IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewsWithIds = null;

  public long dirtyFlags = -1;

  public MaxHeightRecyclerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a one-slot array; with no includes or id table, slot 0 is the root view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
  }

  public MaxHeightRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable local fields, which is why onFieldChange has nothing to handle.
    super(bindingComponent, root, 0, (MaxHeightRecyclerView) bindings[0]);
    this.optionList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
       // The single bit 0x1 marks a bind as pending; executeBindings has nothing to apply beyond
       // clearing it.
       this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
       if (this.dirtyFlags != 0L) {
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
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
      // No LiveData or observable is registered here, so no change ever requests a rebind.
      return false;
  }

  @Override
  public void executeBindings() {
    // nothing is bound in this layout, only the dirty flags are cleared
    synchronized(this) {
       this.dirtyFlags = 0;
    }
  }
}
