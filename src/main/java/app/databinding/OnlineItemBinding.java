/*
 * Binds one online list row: an image whose background comes from the model's icon resource, a
 * name and a time label. A tap on the row is sent to an OnlineListViewModel's onItemSelected.
 * setModel and setViewModel store their variable, set a dirty bit and request a rebind.
 * executeBindings clears the bits under the lock and rewrites the three views when the model or a
 * full invalidation is pending. The row listener is made once in the constructor and attached
 * through setDebouncedClick only on a full invalidation.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.filter.BindingAdaptersKt;
import app.ui.click.IndexedClickListener;
import cn.velteto.housekeeper.data.model.OnlineModel;
import cn.velteto.housekeeper.ui.online.OnlineListViewModel;

public class OnlineItemBinding extends ItemOnlineBinding implements IndexedClickListener.ItemClickHandler {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public final ConstraintLayout rootLayout;

  public final TextView nameView;

  public final TextView timeView;

  public final View.OnClickListener clickListener;

  /**
   * Bit 1 marks the model, bit 2 the view model and bit 4 a full invalidation. The constructor's
   * -1 is replaced by 4 in invalidateAll.
   */
  public long mDirtyFlags;

  public OnlineItemBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: 0 is the root layout, 1 the image, 2 the name view and 3 the time view, matching
    // the casts in the next constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
        sIncludes, sViewsWithIds));
  }

  public OnlineItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[1]);
    mDirtyFlags = -1;
    imageView.setTag(null);
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    nameView = (TextView) bindings[2];
    nameView.setTag(null);
    timeView = (TextView) bindings[3];
    timeView.setTag(null);
    setRootTag(root);
    clickListener = new IndexedClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns 4 and drops any earlier bits, because bit 4 alone already redraws everything and
      // reattaches the listener.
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
    if (cn.velteto.housekeeper.BR.model == variableId) {
      setModel((OnlineModel) variable);
    }
    else if (cn.velteto.housekeeper.BR.viewModel == variableId) {
      setViewModel((OnlineListViewModel) variable);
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
  public void setModel(OnlineModel model) {
      this.mModel = model;
    synchronized (this) {
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setViewModel(OnlineListViewModel viewModel) {
      this.mViewModel = viewModel;
    synchronized (this) {
      // Bit 2 fails both the 0x5 and 0x4 checks, so swapping the view model redraws nothing.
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
    cn.velteto.housekeeper.data.model.OnlineModel model1 = mModel;
    int modelIcon = 0;
    java.lang.String modelName = null;
    java.lang.String modelTimeShow = null;
    Drawable modelIconDrawable = null;

    // Entered for bit 1 or 4. For example, flags 4 after invalidateAll gives 4 & 5 = 4.
    if ((dirtyFlags & 0x5L) != 0) {

      // With a null model the name and time stay null and the icon id stays 0 before the drawable
      // lookup.
      if (model1 != null) {
        // read model.name
        modelName = model1.getName();
        // read model.icon
        modelIcon = model1.getIcon();
        // read model.timeShow
        modelTimeShow = model1.getTimeShow();
      }


      // read ContextCompat.getDrawable(getRoot().getContext(), model.icon)
      modelIconDrawable = ContextCompat.getDrawable(getRoot().getContext(), modelIcon);
    }
    // batch finished
    if ((dirtyFlags & 0x5L) != 0) {

      // The icon is a resource id looked up as a drawable in the root view's context, then set as
      // the image's background, not its source.
      ViewBindingAdapter.setBackground(this.imageView, modelIconDrawable);
      TextViewBindingAdapter.setText(this.nameView, modelName);
      TextViewBindingAdapter.setText(this.timeView, modelTimeShow);
    }
    // The listener is final, so it is attached once per full invalidation rather than on each
    // model change.
    if ((dirtyFlags & 0x4L) != 0) {

      BindingAdaptersKt.setDebouncedClick(this.rootLayout, this.clickListener);
    }
  }

  @Override
  public final void onItemClick(int position, View v) {
    // Read at tap time, so the model bound at that moment is reported. With no view model the tap
    // does nothing.
    cn.velteto.housekeeper.data.model.OnlineModel model1 = mModel;
    cn.velteto.housekeeper.ui.online.OnlineListViewModel viewModel1 = mViewModel;

    boolean isViewModelNull = viewModel1 != null;
    if (isViewModelNull) {

      viewModel1.onItemSelected(model1);
    }
  }
}
