/*
 * Binds a things-list screen, with a search row, warehouse spinner, name field and list, to a
 * ThingsViewModel without observing any LiveData. The constructor maps six views, and
 * invalidateAll marks bit 0x2 so that executeBindings attaches the toolbar back listener.
 * setViewModel only marks 0x1, which no block reads. Pressing back calls setLoadingTrue on the
 * view model that is current at that moment.
 */
package app.databinding;

import android.view.View;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;

public class ThingsBinding extends app.databinding.FragmentThingsBinding implements app.ui.click.IndexedClickListener.ItemClickHandler { public static final androidx.databinding.ViewDataBinding.IncludedLayouts THINGS_INCLUDES = null;
public static final android.util.SparseIntArray THINGS_VIEW_IDS = new android.util.SparseIntArray();
static {
// Views at slots 2 to 5 are located through these ids; slot 0 is the root and slot 1 the toolbar.
THINGS_VIEW_IDS.put(R.id.search_layout, 2);
THINGS_VIEW_IDS.put(R.id.warehouse_spinner_view, 3);
THINGS_VIEW_IDS.put(R.id.name_edit_view, 4);
THINGS_VIEW_IDS.put(R.id.recycler_view, 5);
}
public long mDirtyFlags = -1L;
public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
// listeners
public final android.view.View.OnClickListener mCallback0;
public ThingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
this(bindingComponent, root, mapBindings(bindingComponent, root, 6, THINGS_INCLUDES, THINGS_VIEW_IDS));} public ThingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
// Zero LiveData slots, so onFieldChange has nothing to dispatch and returns false.
super(bindingComponent, root, 0, 
(cn.velteto.housekeeper.widgets.common.CommonTextView) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[5]
, (android.widget.LinearLayout) bindings[2], (cn.velteto.housekeeper.widgets.MyToolBar) bindings[1]
, (cn.velteto.housekeeper.widgets.common.CommonSpinnerView) bindings[3]
);
this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
this.rootLayout.setTag(null);
this.toolBar.setTag(null);
setRootTag(root);
// listeners
mCallback0 = new app.ui.click.IndexedClickListener(this, 1);
invalidateAll();
}
@Override
public void invalidateAll() {
synchronized(this) {
        // Replaces the initial all-ones value, so only bit 0x2 is set when the first rebind runs.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
}

@Override
public boolean hasPendingBindings() {
synchronized(this) {
if (mDirtyFlags != 0) {
return true;
}
}
return false;
}

@Override
public void setViewModel(cn.velteto.housekeeper.ui.task.things.ThingsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
}

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.velteto.housekeeper.ui.task.things.ThingsViewModel) variable);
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
public void executeBindings() {
long dirtyFlags = 0;
synchronized(this) {
    dirtyFlags = mDirtyFlags;
    mDirtyFlags = 0;
}
    if ((dirtyFlags & 0x2L) != 0) {

        app.filter.BindingAdaptersKt.setBackListener(this.toolBar, mCallback0);
    }
}
@Override
public final void onItemClick(int callBackId, android.view.View callbackArg) {
    // callBackId is not checked because only one listener exists; the cast reaches setLoadingTrue
    // on the BaseViewModel supertype, and a null model makes the click do nothing.
    cn.velteto.housekeeper.ui.task.things.ThingsViewModel viewModel = mViewModel;
        boolean viewModelTmp0 = false;
        // read (viewModel != null)
    viewModelTmp0 = ((viewModel != null));


    if (viewModelTmp0) {
        ((cn.velteto.housekeeper.ui.BaseViewModel)viewModel).setLoadingTrue();
    }
}
}
