/*
 * Binds the purchase record screen: a toolbar, an add button, a search row, a warehouse spinner, a
 * refresh layout and a list, plus one view model variable. Views are mapped once in the
 * constructor. Two click listeners are wired on the first full bind, and when clicked they route
 * through onItemClick by source id to whichever view model is held at click time. dirtyFlags
 * tracks two bits, 0x1 for a new view model and 0x2 for a full invalidation, and executeBindings
 * attaches the listeners only when 0x2 is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.ui.BaseViewModel;
import cn.velteto.housekeeper.ui.task.things.buy.BuyRecordViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;
import cn.velteto.housekeeper.widgets.common.CommonSpinnerView;
import cn.velteto.housekeeper.widgets.common.CommonTextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.click.IndexedClickListener;
import app.filter.BindingAdaptersKt;

public class BuyRecordBindingImpl extends BuyRecordFragmentBinding implements IndexedClickListener.ItemClickHandler {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The toolbar (slot 1) and the add button (slot 2) are absent from this map; mapBindings fills
   * them from the layout's binding tags, which is why the constructor clears their tags
   * afterwards.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_layout, 3);
    sViewsWithIds.put(R.id.warehouse_spinner_view, 4);
    sViewsWithIds.put(R.id.name_tv_view, 5);
    sViewsWithIds.put(R.id.refresh_layout, 6);
    sViewsWithIds.put(R.id.recycler_view, 7);
  }

  // views
  public final ConstraintLayout rootLayout;

  public final FloatingActionButton addFab;

  public final View.OnClickListener callback2;

  public final View.OnClickListener callback1;

  public BuyRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public BuyRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CommonTextView) bindings[5]
        , (RecyclerView) bindings[7]
        , (SmartRefreshLayout) bindings[6]
        , (LinearLayout) bindings[3]
        , (MyToolBar) bindings[1]
        , (CommonSpinnerView) bindings[4]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.addFab = (FloatingActionButton) bindings[2];
    this.addFab.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    // listeners
    callback2 = new IndexedClickListener(this, 2);
    callback1 = new IndexedClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x2, replacing the all-ones starting value, so the next executeBindings
        // reattaches both listeners.
        dirtyFlags = 0x2L;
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
    // Only BR.viewModel is accepted, and the value must be a BuyRecordViewModel or the cast
    // throws; any other id leaves state untouched and returns false.
    if (BR.viewModel == variableId) {
      setViewModel((BuyRecordViewModel) variable);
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
  public void setViewModel(BuyRecordViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 alone makes executeBindings do nothing visible, because the click handlers read
      // mViewModel when clicked rather than at bind time.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copies and clears the flags under the lock, so a change made while this bind runs sets
        // fresh bits and triggers another pass instead of being lost.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.addFab.setOnClickListener(callback2);
      BindingAdaptersKt.setBackListener(this.toolbar, callback1);
    }
  }
  // Listener Stub Implementations
  // sourceId 1: toolbar back, sourceId 2: add button
  @Override
  public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
    // The back click reads viewModel as a BaseViewModel to call setLoadingTrue(). Either click is ignored if
    // no view model is set yet.
    if (sourceId == 1) {
      BaseViewModel viewModel = this.mViewModel;
      if (viewModel != null) {
        viewModel.setLoadingTrue();
      }
    } else if (sourceId == 2) {
      BuyRecordViewModel viewModel = this.mViewModel;
      if (viewModel != null) {
        viewModel.triggerRefresh();
      }
    }
  }
  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
