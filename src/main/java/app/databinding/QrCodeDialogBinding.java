/*
 * Binding for the QR-code dialog layout. Its four slots are filled from a ConstraintLayout root
 * and three id-mapped views: the QR image and two buttons. DialogBindWechatBinding receives those
 * three views. No variables or observed fields exist, so the dirty flag only tracks whether a bind
 * is pending until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import cn.velteto.housekeeper.R;

public class QrCodeDialogBinding extends DialogBindWechatBinding {
  @Nullable
  public static final IncludedLayouts includes = null;

  /**
   * Fixed slots for views that have ids but no expressions: qr_image goes to 1, download_btn to 2
   * and ensure_btn to 3. Slot 0 is the root.
   */
  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.qr_image, 1);
    viewsWithIds.put(R.id.download_btn, 2);
    viewsWithIds.put(R.id.ensure_btn, 3);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1;

  public QrCodeDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills four slots from the root using viewsWithIds; with no includes, nothing is
    // nested.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }

  public QrCodeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes views by slot, in the order slot 2, slot 3, slot 1, so these indexes
    // must stay in step with viewsWithIds. The 0 means no observable local fields.
    super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[3], (AppCompatImageView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
       // A single bit 0x1 is enough, since there is only one state to track: a bind is pending or
       // it is not.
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
      // No observable is registered, so a field change never triggers a rebind.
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
