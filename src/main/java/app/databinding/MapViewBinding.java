/*
 * Binds a route-planning screen, holding a map view and a toolbar, to a RoutePlanningViewModel
 * without observing any LiveData. Its only work is attaching a back listener to the toolbar on
 * full invalidation, and that listener calls setLoadingTrue on whatever view model is set when it
 * is pressed. Flag 0x1 marks a new view model and 0x2 marks a full invalidation.
 */
package app.databinding;

import android.view.View;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;

public class MapViewBinding extends app.databinding.FragmentRoutePlanningBinding implements app.ui.click.IndexedClickListener.ItemClickHandler { public static final androidx.databinding.ViewDataBinding.IncludedLayouts MAP_INCLUDES = null;
public static final android.util.SparseIntArray MAP_VIEW_IDS = new android.util.SparseIntArray();
static {
// The map view is located by id and lands in slot 2; slot 1 is the toolbar and slot 0 the root,
// out of 3 slots.
MAP_VIEW_IDS.put(R.id.map_view, 2);
}
public long mDirtyFlags = -1L;
public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
// listeners
public final android.view.View.OnClickListener mCallback0;
public MapViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
this(bindingComponent, root, mapBindings(bindingComponent, root, 3, MAP_INCLUDES, MAP_VIEW_IDS));} public MapViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
// The 0 is the count of LiveData slots, which is why onFieldChange can always return false.
super(bindingComponent, root, 0, 
(com.baidu.mapapi.map.MapView) bindings[2], (cn.velteto.housekeeper.widgets.MyToolBar) bindings[1]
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
public void setViewModel(app.map.viewmodel.RoutePlanningViewModel ViewModel) {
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
            setViewModel((app.map.viewmodel.RoutePlanningViewModel) variable);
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
    // Only 0x2 leads to work, so setViewModel's 0x1 triggers a rebind that changes no view; the
    // listener needs no refresh because it reads mViewModel on each click.
    if ((dirtyFlags & 0x2L) != 0) {

        app.filter.BindingAdaptersKt.setBackListener(this.toolBar, mCallback0);
    }
}
@Override
public final void onItemClick(int callBackId, android.view.View callbackArg) {
    // callBackId is ignored because mCallback0 is the only listener; a press with no view model
    // set does nothing.
    app.map.viewmodel.RoutePlanningViewModel viewModel = mViewModel;
        boolean viewModelTmp0 = false;
        // read (viewModel != null)
    viewModelTmp0 = ((viewModel != null));


    if (viewModelTmp0) {
        ((cn.velteto.housekeeper.ui.BaseViewModel)viewModel).setLoadingTrue();
    }
}
}
