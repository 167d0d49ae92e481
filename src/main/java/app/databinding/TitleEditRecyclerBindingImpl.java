/*
 * Implements DialogEditSelectBinding with no bound variables: it locates four child views by id
 * plus the root, hands them to the superclass, and keeps a dirty flag. Construction maps the
 * views, tags the root and calls invalidateAll, which sets the flag and requests a rebind.
 * executeBindings then only clears the flag, so hasPendingBindings goes from true to false without
 * any view being changed. Access to the flag is synchronized on the instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.velteto.housekeeper.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class TitleEditRecyclerBindingImpl extends DialogEditSelectBinding {

  /**
   * Null because the layout includes no other layouts.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots in the bindings array; slot 0 is left for the root.
   */
  @Nullable
  public static final SparseIntArray viewIdMap;
  static {
    sIncludes = null;
    // For example, R.id.edit maps to slot 3, which the constructor casts to TextInputEditText.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.title_tv, 1);
    viewIdMap.put(R.id.edit_layout, 2);
    viewIdMap.put(R.id.edit, 3);
    viewIdMap.put(R.id.recycler_view, 4);
  }

  @NonNull
  public final ConstraintLayout rootLayout;
  /**
   * Starts with every bit set, so a pending state is reported even before invalidateAll runs.
   */
  public long dirtyFlags = -1L;

  public TitleEditRecyclerBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
    // Collects five slots: the root at 0 plus the four mapped ids.
    this(component, root, mapBindings(component, root, 5, sIncludes, viewIdMap));
  }

  public TitleEditRecyclerBindingImpl(DataBindingComponent component, View root,
      Object[] bindings) {
    // The casts must match viewIdMap; slot 3 is the edit field, 2 its layout, 4 the list and 1 the
    // title.
    super(component, root, 0,
      (TextInputEditText)bindings[3],
      (TextInputLayout)bindings[2],
      (RecyclerView)bindings[4],
      (AppCompatTextView)bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag stores the binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks everything dirty so a first rebind is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets a single bit, replacing the all-bits start value.
      dirtyFlags = 1L;
    }
    // Runs outside the lock so the scheduled rebind can take it.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id and stores nothing, since there are no variables to set.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields (local field count 0), no change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole binding pass; no views are updated.
      dirtyFlags = 0L;
    }
  }
}
