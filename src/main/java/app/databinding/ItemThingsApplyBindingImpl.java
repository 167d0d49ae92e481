/*
 * Fills the item-apply approval dialog from one ThingsApplyModel and writes two fields back into
 * it. Setting the model raises bit 0x1 and requests a rebind, while invalidateAll, called from the
 * constructor, sets bit 0x2. When either bit is set, executeBindings copies the model's approve
 * count, remark and two labelled texts into the views. It attaches the two inverse listeners only
 * on a 0x2 pass. Those listeners read the edit view and remark field and store the text through
 * the model's setters when a model is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.data.model.ThingsApplyModel;
import cn.velteto.housekeeper.widgets.common.BaseCommonBindingView;
import cn.velteto.housekeeper.widgets.common.CommonEditMultiLine;
import cn.velteto.housekeeper.widgets.common.CommonEditView;
import cn.velteto.housekeeper.widgets.common.CommonSpinnerView;

public class ItemThingsApplyBindingImpl extends ThingsApplyDialogBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each id-only view to a slot in the eleven-slot bindings array; slot 0 is the root and
   * slots 1 to 4 are filled by mapBindings from the layout's binding tags.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title_tv, 5);
    sViewsWithIds.put(R.id.warehouse_spinner_view, 6);
    sViewsWithIds.put(R.id.stock_count_tv, 7);
    sViewsWithIds.put(R.id.cancel_tv, 8);
    sViewsWithIds.put(R.id.reject_tv, 9);
    sViewsWithIds.put(R.id.approve_tv, 10);
  }

  public final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set; the constructor's call to invalidateAll() then narrows it to 0x2.
   */
  public long dirtyFlags = -1;

  public ItemThingsApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public ItemThingsApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts must agree with each slot's view type in the layout; a mismatch throws
    // ClassCastException when the binding is built.
    super(bindingComponent, root, 0, (CommonEditView) bindings[3], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[9], (CommonEditMultiLine) bindings[4], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[5], (CommonSpinnerView) bindings[6]);
    editView.setTag(null);
    submitButton.setTag(null);
    rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    cancelButton.setTag(null);
    remarkEdit.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only the thingsApplyModel id is accepted; any other id leaves the binding unchanged and
    // returns false.
    if (BR.thingsApplyModel == variableId) {
      setThingsApplyModel((ThingsApplyModel) variable);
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
  public void setThingsApplyModel(@Nullable ThingsApplyModel thingsApplyModel) {
    this.mThingsApplyModel = thingsApplyModel;
    synchronized(this) {
      // Bit 0x1 alone refreshes the four view values but does not reattach the listeners.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // Flags are copied and cleared under the lock, so a change made while the views are being
    // written raises a fresh bit and causes another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Read once into a local so every view in this pass comes from the same model even if
    // setThingsApplyModel runs meanwhile.
    ThingsApplyModel thingsApplyModel = this.mThingsApplyModel;
    java.lang.String approveCountJavaLangObjectNullThingsApplyApproveCountGetApproveCount = null;
    java.lang.String thingsApplyModelApprove_remark = null;
    java.lang.String thingsApplyModelCountWithLabel = null;
    java.lang.String thingsApplyModelMaterialNameWithLabel = null;

    // bit 0x1: model changed, bit 0x2: full rebind
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model the four locals stay null, and those nulls are what the next block
        // writes to the views.
        if (thingsApplyModel != null) {
          // read thingsApplyModel.approveCount
          approveCountJavaLangObjectNullThingsApplyApproveCountGetApproveCount = thingsApplyModel.getApproveCount();
          // read thingsApplyModel.approve_remark
          thingsApplyModelApprove_remark = thingsApplyModel.getApprove_remark();
          // read thingsApplyModel.materialNameWithLabel
          thingsApplyModelMaterialNameWithLabel = thingsApplyModel.getMaterialNameWithLabel();
          // read thingsApplyModel.countWithLabel
          thingsApplyModelCountWithLabel = thingsApplyModel.getCountWithLabel();
        }
    }
    // Example: after the constructor the flags are 0x2, so this block writes and the next block
    // attaches the listeners; a later setThingsApplyModel leaves 0x1, which matches 0x3 here but
    // not 0x2 below.
    if ((dirtyFlags & 0x3L) != 0) {

        BaseCommonBindingView.writeData(this.editView, approveCountJavaLangObjectNullThingsApplyApproveCountGetApproveCount);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, thingsApplyModelCountWithLabel);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelButton, thingsApplyModelMaterialNameWithLabel);
        BaseCommonBindingView.writeData(this.remarkEdit, thingsApplyModelApprove_remark);
    }
    // Listeners are attached only on a full rebind, so a model swap alone keeps the ones already
    // in place.
    if ((dirtyFlags & 0x2L) != 0) {

        BaseCommonBindingView.bindListener(this.editView, approveCountListener);
        BaseCommonBindingView.bindListener(this.remarkEdit, approveRemarkListener);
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
        // Assignment replaces any pending 0x1 bit, but the values are still refreshed because 0x2
        // also passes the 0x3 check in executeBindings.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

    /**
     * Attached to editView during a 0x2 pass; on each change it reads the view's text and stores
     * it as the model's approve count.
     */
    public androidx.databinding.InverseBindingListener approveCountListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of BaseCommonBindingView.readData(editView)
            //         is thingsApplyModel.setApproveCount((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = BaseCommonBindingView.readData(editView);
            boolean thingsApplyModelJavaLangObjectNull = false;
            ThingsApplyModel thingsApplyModel = ItemThingsApplyBindingImpl.this.mThingsApplyModel;

            // When no model is bound the edited text is read but not stored anywhere.
            thingsApplyModelJavaLangObjectNull = (thingsApplyModel) != (null);
            if (thingsApplyModelJavaLangObjectNull) {




                thingsApplyModel.setApproveCount(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as approveCountListener, for remarkEdit and the model's approve remark.
     */
    public androidx.databinding.InverseBindingListener approveRemarkListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of BaseCommonBindingView.readData(remarkEdit)
            //         is thingsApplyModel.setApprove_remark((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = BaseCommonBindingView.readData(remarkEdit);
            boolean thingsApplyModelJavaLangObjectNull = false;
            ThingsApplyModel thingsApplyModel = ItemThingsApplyBindingImpl.this.mThingsApplyModel;

            thingsApplyModelJavaLangObjectNull = (thingsApplyModel) != (null);
            if (thingsApplyModelJavaLangObjectNull) {




                thingsApplyModel.setApprove_remark(((java.lang.String) (callbackArg_0)));
            }
        }
    };
}
