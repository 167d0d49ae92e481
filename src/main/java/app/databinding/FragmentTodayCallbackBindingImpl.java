package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.filter.BindingAdaptersKt;
import app.ui.click.IndexedClickListener;
import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.ui.BaseViewModel;
import cn.velteto.housekeeper.ui.task.today_callback.TodayCallbackViewModel;
import cn.velteto.housekeeper.widgets.DateSwitchView;
import cn.velteto.housekeeper.widgets.MyToolBar;
import cn.velteto.housekeeper.widgets.common.CommonSpinnerView;

/**
 * Binds the today-callback fragment layout. Only the toolbar's back action is wired here; the view
 * model is stored but no view reads from it.
 */
public class FragmentTodayCallbackBindingImpl extends FragmentTodayCallbackBinding implements IndexedClickListener.ItemClickHandler {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each value is the view's slot in the bindings array, so slots 2, 3 and 4 must match the
    // casts passed to the superclass.
    sViewsWithIds.put(R.id.date_switch_view, 2);
    sViewsWithIds.put(R.id.city_spinner_view, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
  }

  public final ConstraintLayout rootLayout;

  public final View.OnClickListener clickListener;

  public long mDirtyFlags;

  public FragmentTodayCallbackBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
        sIncludes, sViewsWithIds));
  }

  public FragmentTodayCallbackBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (CommonSpinnerView) bindings[3],
        (DateSwitchView) bindings[2], (RecyclerView) bindings[4], (MyToolBar) bindings[1]);
    mDirtyFlags = -1;
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    toolBar.setTag(null);
    setRootTag(root);
    // Id 1 comes back as the position in onItemClick; there is only one listener, so it is
    // ignored.
    clickListener = new IndexedClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the full-invalidate bit. setViewModel adds 0x1, which triggers no view update.
      mDirtyFlags = 2;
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
    if (BR.viewModel == variableId) {
      setViewModel((TodayCallbackViewModel) variable);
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
  public void setViewModel(TodayCallbackViewModel viewModel) {
      this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 1;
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
    // The back listener is attached only on a full invalidate, not on each setViewModel.
    if ((dirtyFlags & 0x2L) != 0) {
      BindingAdaptersKt.setBackListener(this.toolBar, clickListener);
    }
  }

  @Override
  public final void onItemClick(int position, View v) {
    BaseViewModel viewModel1 = mViewModel;

    // True when a view model is set.
    boolean isViewModelNull = viewModel1 != null;
    if (isViewModelNull) {

      viewModel1.setLoadingTrue();
    }
  }
}
