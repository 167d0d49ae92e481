/*
 * Binds one filter chip: a TextView takes its name, background drawable and text color from a
 * FilterModel. Tapping the row passes that model to a TaskFilterViewModel's selectFilter. Setters
 * record dirty bits and request a rebind. executeBindings resolves the model's resource ids
 * through the root view's context and rewrites the TextView when the model or a full invalidation
 * is pending. The click listener is created once and attached only on a full invalidation.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.filter.TaskFilterViewModel;
import app.ui.click.IndexedClickListener;
import cn.velteto.housekeeper.data.model.FilterModel;

public class FilterItemBinding extends ItemFilterDataBinding implements IndexedClickListener.ItemClickHandler {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public final RelativeLayout rootLayout;

  public final View.OnClickListener clickListener;

  /**
   * Bit 1 marks the model, bit 2 the view model and bit 4 a full invalidation.
   */
  public long mDirtyFlags;

  public FilterItemBinding(DataBindingComponent bindingComponent, View root) {
    // Two slots: 0 is the root RelativeLayout and 1 the TextView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2,
        sIncludes, sViewsWithIds));
  }

  public FilterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1]);
    mDirtyFlags = -1;
    textView.setTag(null);
    rootLayout = (RelativeLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    // A single listener with index 1. onItemClick ignores the index because the row has only one
    // click target.
    clickListener = new IndexedClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
      setModel((FilterModel) variable);
    }
    else if (cn.velteto.housekeeper.BR.viewModel == variableId) {
      setViewModel((TaskFilterViewModel) variable);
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
  public void setModel(FilterModel model) {
      this.mModel = model;
    synchronized (this) {
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setViewModel(TaskFilterViewModel viewModel) {
      this.mViewModel = viewModel;
    synchronized (this) {
      // Bit 2 triggers no view writes in executeBindings. The view model matters only when a click
      // reads mViewModel.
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
    cn.velteto.housekeeper.data.model.FilterModel model1 = mModel;
    int modelTextColor = 0;
    int modelTextColorGetRoot = 0;
    java.lang.String dataName = null;
    int dataDrawable = 0;
    Drawable modelDataDrawableDrawable = null;

    // True for bit 1 or bit 4. For example, flags 2 from setViewModel alone gives 2 & 5 = 0, so
    // the chip keeps its current look.
    if ((dirtyFlags & 0x5L) != 0) {

      // With a null model the name stays null and both resource ids stay 0 before being resolved
      // below.
      if (model1 != null) {
        // read model.name
        dataName = model1.getName();
        // read model.dataDrawable
        dataDrawable = model1.getDataDrawable();
        // read model.dataTextColor
        modelTextColor = model1.getDataTextColor();
      }


      // read ContextCompat.getDrawable(getRoot().getContext(), model.dataDrawable)
      modelDataDrawableDrawable = ContextCompat.getDrawable(getRoot().getContext(), dataDrawable);
      // read ContextCompat.getColor(getRoot().getContext(), model.dataTextColor)
      modelTextColorGetRoot = ContextCompat.getColor(getRoot().getContext(), modelTextColor);
    }
    // batch finished
    if ((dirtyFlags & 0x5L) != 0) {

      // dataDrawable and dataTextColor are resource ids, turned into a Drawable and a color int
      // against the root view's context on every rebind. All three values here come from the same
      // model read above.
      ViewBindingAdapter.setBackground(this.textView, modelDataDrawableDrawable);
      this.textView.setTextColor(modelTextColorGetRoot);
      TextViewBindingAdapter.setText(this.textView, dataName);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // Uses a plain setOnClickListener here, unlike the setDebouncedClick helper used by the
      // record and online item bindings.
      this.rootLayout.setOnClickListener(this.clickListener);
    }
  }

  @Override
  public final void onItemClick(int position, View v) {
    // The model and view model are read at tap time. With no view model the tap is ignored, while
    // a null model is still forwarded.
    cn.velteto.housekeeper.data.model.FilterModel model1 = mModel;
    app.filter.TaskFilterViewModel viewModel1 = mViewModel;

    boolean isViewModelNull = viewModel1 != null;
    if (isViewModelNull) {

      viewModel1.selectFilter(model1);
    }
  }
}
