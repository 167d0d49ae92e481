package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.ui.click.IndexedClickListener;
import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.data.model.AddThingsModel;
import cn.velteto.housekeeper.ui.task.things.apply.add.AddThingsApplyViewModel;
import cn.velteto.housekeeper.widgets.common.BaseCommonBindingView;
import cn.velteto.housekeeper.widgets.common.CommonEditMultiLine;
import cn.velteto.housekeeper.widgets.common.CommonEditView;
import cn.velteto.housekeeper.widgets.common.CommonTextView;

/**
 * Binds one added-things row. Count and remark edits are copied back into the model, and an image
 * click hands the model to the view model.
 */
public class ItemAddThingsApplyBindingImpl extends ItemAddThingsApplyBinding implements IndexedClickListener.ItemClickHandler {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the name view is found by id; slots 1 to 3 come from binding tags.
    sViewsWithIds.put(R.id.name_tv_view, 4);
  }

  public final RelativeLayout rootLayout;

  public final CommonEditMultiLine remarkView;

  public final View.OnClickListener clickListener;

  /**
   * Copies the edit view's text into model.count. If no model is set, the edit is dropped.
   */
  public InverseBindingListener countAttrChanged = new InverseBindingListener() {

    @Override
    public void onChange() {

      String countValue = BaseCommonBindingView.readData(editView);

      AddThingsModel model1 = mModel;

      boolean isModelNull = model1 != null;
      if (isModelNull) {

        model1.setCount(countValue);
      }
    }
  };

  public InverseBindingListener remarkAttrChanged = new InverseBindingListener() {

    @Override
    public void onChange() {

      String remarkValue = BaseCommonBindingView.readData(remarkView);

      AddThingsModel model1 = mModel;

      boolean isModelNull = model1 != null;
      if (isModelNull) {

        model1.setRemark(remarkValue);
      }
    }
  };

  public long mDirtyFlags;

  public ItemAddThingsApplyBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
        sIncludes, sViewsWithIds));
  }

  public ItemAddThingsApplyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (CommonEditView) bindings[1], (CommonTextView) bindings[4],
        (AppCompatImageView) bindings[3]);
    mDirtyFlags = -1;
    editView.setTag(null);
    rootLayout = (RelativeLayout) bindings[0];
    rootLayout.setTag(null);
    remarkView = (CommonEditMultiLine) bindings[2];
    remarkView.setTag(null);
    imageView.setTag(null);
    setRootTag(root);
    clickListener = new IndexedClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 4 is the full-invalidate bit. setModel adds 1 and setViewModel adds 2.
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
    if (BR.model == variableId) {
      setModel((AddThingsModel) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((AddThingsApplyViewModel) variable);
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
  public void setModel(AddThingsModel model) {
      this.mModel = model;
    synchronized (this) {
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setViewModel(AddThingsApplyViewModel viewModel) {
      this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 2;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    cn.velteto.housekeeper.data.model.AddThingsModel model1 = mModel;
    java.lang.String remarkValue = null;
    java.lang.String countValue = null;

    // 0x5 is set when the model changes (1) or on a full invalidate (4). A view-model change alone
    // (2) writes nothing.
    if ((dirtyFlags & 0x5L) != 0) {

      // With no model, both fields are written as null.
      if (model1 != null) {
        // read model.remark
        remarkValue = model1.getRemark();
        // read model.count
        countValue = model1.getCount();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x5L) != 0) {

      // On the first pass these writes happen before the inverse listeners are attached, so the
      // initial values cannot feed back into the model.
      BaseCommonBindingView.writeData(this.editView, countValue);
      BaseCommonBindingView.writeData(this.remarkView, remarkValue);
    }
    // Listeners are attached once per full invalidate. They read the model field when an edit
    // happens, so later setModel calls need no re-attach.
    if ((dirtyFlags & 0x4L) != 0) {

      BaseCommonBindingView.bindListener(this.editView, countAttrChanged);
      BaseCommonBindingView.bindListener(this.remarkView, remarkAttrChanged);
      this.imageView.setOnClickListener(this.clickListener);
    }
  }

  @Override
  public final void onItemClick(int position, View v) {
    // The model is passed on even when null, as long as a view model is set.
    cn.velteto.housekeeper.data.model.AddThingsModel model1 = mModel;
    cn.velteto.housekeeper.ui.task.things.apply.add.AddThingsApplyViewModel viewModel1 = mViewModel;

    boolean isViewModelNull = viewModel1 != null;
    if (isViewModelNull) {

      viewModel1.updateThingsItem(model1);
    }
  }
}
