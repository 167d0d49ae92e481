/*
 * Binds a group-buy screen's views to a GroupBuyViewModel. It watches four LiveData values of the
 * view model and records which ones changed in the mDirtyFlags bit mask. On the next rebind it
 * copies only the affected values into text views, visibility and the edit view. Bits 0x1 to 0x8
 * stand for the LiveData held in local slots 0 to 3, bit 0x10 for a newly set view model and bit
 * 0x20 for a full invalidation. Click listeners route button and toolbar presses back through
 * onItemClick to view-model actions, and an inverse listener writes edits from the edit view back
 * into the view model's group number.
 */
package app.databinding;

import android.view.View;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;

public class GroupBuyDetailBinding extends app.databinding.FragmentGroupBuyBinding implements app.ui.click.IndexedClickListener.ItemClickHandler { public static final androidx.databinding.ViewDataBinding.IncludedLayouts GROUP_BUY_INCLUDES = null;
/**
 * Maps the four views located by id to their slots in the bindings array; slot numbers 10 to 13
 * must match the casts passed to the superclass constructor.
 */
public static final android.util.SparseIntArray GROUP_BUY_VIEW_IDS = new android.util.SparseIntArray();
static {
GROUP_BUY_VIEW_IDS.put(R.id.top_layout, 10);
GROUP_BUY_VIEW_IDS.put(R.id.total_count_label_tv_view, 11);
GROUP_BUY_VIEW_IDS.put(R.id.un_pay_count_label_tv_view, 12);
GROUP_BUY_VIEW_IDS.put(R.id.recycler_view, 13);
}
/**
 * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x20 before
 * any rebind runs.
 */
public long mDirtyFlags = -1L;
public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
// listeners
public final android.view.View.OnClickListener mCallback2;
public final android.view.View.OnClickListener mCallback5;
public final android.view.View.OnClickListener mCallback3;
public final android.view.View.OnClickListener mCallback1;
public GroupBuyDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
// Fills a 14-slot array with the layout's views, with index 0 being the root; the 4 given to the
// superclass is the number of LiveData slots this binding may observe, matching cases 0 to 3 in
// onFieldChange.
this(bindingComponent, root, mapBindings(bindingComponent, root, 14, GROUP_BUY_INCLUDES, GROUP_BUY_VIEW_IDS));} public GroupBuyDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
super(bindingComponent, root, 4, 
(android.widget.Button) bindings[4], (cn.velteto.housekeeper.widgets.common.CommonEditView) bindings[2]
, (androidx.recyclerview.widget.RecyclerView) bindings[13], (android.widget.Button) bindings[3]
, (android.widget.Button) bindings[5], (cn.velteto.housekeeper.widgets.MyToolBar) bindings[1]
, (androidx.constraintlayout.widget.ConstraintLayout) bindings[10], (androidx.appcompat.widget.AppCompatTextView) bindings[11]
, (androidx.constraintlayout.widget.ConstraintLayout) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[7]
, (androidx.appcompat.widget.AppCompatTextView) bindings[12], (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
, (androidx.appcompat.widget.AppCompatTextView) bindings[9]
);
// Tags are cleared once each view sits in its field; only the root keeps one, set by setRootTag.
this.confirmButton.setTag(null);
this.editView.setTag(null);
this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
this.rootLayout.setTag(null);
this.cancelButton.setTag(null);
this.payButton.setTag(null);
this.toolBar.setTag(null);
this.bottomLayout.setTag(null);
this.totalTv.setTag(null);
this.summaryLayout.setTag(null);
this.summaryTv.setTag(null);
setRootTag(root);
// listeners
mCallback2 = new app.ui.click.IndexedClickListener(this, 4);
// The number passed here, not the field name, selects the onItemClick branch: mCallback2 carries 4
// (confirmPush, on the pay button), mCallback5 carries 2 (search, on the cancel button),
// mCallback3 carries 3 (confirmCreateOrder, on the confirm button) and mCallback1 carries 1
// (setLoadingTrue, on the toolbar back).
mCallback5 = new app.ui.click.IndexedClickListener(this, 2);
mCallback3 = new app.ui.click.IndexedClickListener(this, 3);
mCallback1 = new app.ui.click.IndexedClickListener(this, 1);
// The listeners must be assigned before this call, since the rebind it requests attaches them to
// the views.
invalidateAll();
}
@Override
public void invalidateAll() {
synchronized(this) {
        // Assigns rather than ORs: 0x20 alone reaches every block in executeBindings because each
        // block's mask includes 0x20, and it is the only bit that attaches the click and inverse
        // listeners.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
}

@Override
public boolean hasPendingBindings() {
synchronized(this) {
// Any set bit, including the 0x20 from construction, counts as pending work.
if (mDirtyFlags != 0) {
return true;
}
}
return false;
}

@Override
public void setViewModel(cn.velteto.housekeeper.ui.group_buy.GroupBuyViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x10 makes every value block re-read from the new model, since each of their masks
        // contains 0x10, but it leaves the listener block alone; the old model's LiveData are
        // swapped out by the updateLiveDataRegistration calls in that pass.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
}

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id returns false and the value is
        // dropped, and a value of the wrong class fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((cn.velteto.housekeeper.ui.group_buy.GroupBuyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

@Override
public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot number is the first argument given to updateLiveDataRegistration in
    // executeBindings, so slot 1 is the LiveData from getUnPayCount, slot 2 the one from
    // getGroupBuyCountText and slot 3 the one from getCurrentPage, whatever the handler names say;
    // unknown slots report no change.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelPageSize((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        case 1 :
            return onChangeViewModelKeyword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeViewModelLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        case 3 :
            return onChangeViewModelCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
}
public final boolean onChangeViewModelPageSize(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPageSize, int fieldId) {
    // Only fieldId 0 counts as a change of the LiveData's value; other ids leave the flags
    // untouched and return false, so no rebind is asked for.
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
}
public final boolean onChangeViewModelKeyword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelKeyword, int fieldId) {
    // Bit 0x2 reaches only the blocks masked with 0x32, which are the getUnPayCount read and the
    // summaryTv text.
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
}
public final boolean onChangeViewModelLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelLabel, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
}
public final boolean onChangeViewModelCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCount, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
}

@Override
public void executeBindings() {
long dirtyFlags = 0;
// Copying and clearing under the same lock used by the setters means a change that arrives while
// views are being updated sets bits for the next pass instead of being lost.
synchronized(this) {
    dirtyFlags = mDirtyFlags;
    mDirtyFlags = 0;
}
cn.velteto.housekeeper.ui.group_buy.GroupBuyViewModel viewModel = mViewModel;
int viewModelPageSizeGetValue = 0;
java.lang.String viewModelGetUnPayCountGetValue = null;
int viewModelGetCurrentPageGetValue = 0;
java.lang.String viewModelGetGroupBuyCountTextGetValue = null;
java.lang.String viewModelGroupNo = null;

    // 0x3f is the union of all six bits, and each inner mask is 0x30 plus one slot bit; a change
    // in slot 0 alone (0x1) gives 0x1 & 0x31 = 0x1, so only the page-size block runs, while 0x1 &
    // 0x32 = 0 skips the others.
    if ((dirtyFlags & 0x3fL) != 0) {


        if ((dirtyFlags & 0x31L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Integer> viewModelPageSize = null;
            if (viewModel != null) {
                // read viewModel.pageSize
                viewModelPageSize = viewModel.getPageSize();
            }
            // Re-registering on each read moves the observer to the current view model's LiveData,
            // or drops it when the model or its LiveData is null.
            updateLiveDataRegistration(0, viewModelPageSize);
            // A null model, LiveData or value unboxes to 0, so summaryLayout then receives 0 as
            // its visibility, which is View.VISIBLE.
            viewModelPageSizeGetValue = safeUnbox(viewModelPageSize != null ? viewModelPageSize.getValue() : null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.lifecycle.LiveData<java.lang.String> viewModelLabel = null;
            if (viewModel != null) {
                // read viewModel.label
                viewModelLabel = viewModel.getUnPayCount();
            }
            updateLiveDataRegistration(1, viewModelLabel);


            if (viewModelLabel != null) {
                viewModelGetUnPayCountGetValue = viewModelLabel.getValue();
            }
        }
        // groupNo is read as a plain String and not observed, so a change made to it inside the
        // model only reaches editView after a new model is set or everything is invalidated.
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.groupNo
                    viewModelGroupNo = viewModel.getGroupNo();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.lifecycle.LiveData<java.lang.String> viewModelCount = null;
            if (viewModel != null) {
                // read viewModel.count
                viewModelCount = viewModel.getGroupBuyCountText();
            }
            updateLiveDataRegistration(2, viewModelCount);


            if (viewModelCount != null) {
                viewModelGetGroupBuyCountTextGetValue = viewModelCount.getValue();
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Integer> viewModelCurrentPage = null;
            if (viewModel != null) {
                // read viewModel.currentPage
                viewModelCurrentPage = viewModel.getCurrentPage();
            }
            updateLiveDataRegistration(3, viewModelCurrentPage);
            viewModelGetCurrentPageGetValue = safeUnbox(viewModelCurrentPage != null ? viewModelCurrentPage.getValue() : null);
        }
    }
    // Listeners are attached only on full invalidation; setting a new view model keeps the ones
    // already attached, and they read mViewModel at click time.
    if ((dirtyFlags & 0x20L) != 0) {

        app.filter.BindingAdaptersKt.setDebouncedClick(this.confirmButton, mCallback3);
        cn.velteto.housekeeper.widgets.common.BaseCommonBindingView.bindListener(this.editView, totalCountCallback);
        app.filter.BindingAdaptersKt.setDebouncedClick(this.cancelButton, mCallback5);
        app.filter.BindingAdaptersKt.setDebouncedClick(this.payButton, mCallback2);
        app.filter.BindingAdaptersKt.setBackListener(this.toolBar, mCallback1);
    }
    if ((dirtyFlags & 0x30L) != 0) {

        // Writes the group number into the edit view; the inverse listener bound above reads it
        // back out, so both directions go through the same BaseCommonBindingView accessors.
        cn.velteto.housekeeper.widgets.common.BaseCommonBindingView.writeData(this.editView, viewModelGroupNo);
    }
    if ((dirtyFlags & 0x38L) != 0) {

        // As with the page size, a null current page unboxes to 0 and leaves bottomLayout visible.
        this.bottomLayout.setVisibility(viewModelGetCurrentPageGetValue);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalTv, viewModelGetGroupBuyCountTextGetValue);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        this.summaryLayout.setVisibility(viewModelPageSizeGetValue);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryTv, viewModelGetUnPayCountGetValue);
    }
}
// dispatches clicks by the id the listener was created with
@Override
public final void onItemClick(int callBackId, android.view.View callbackArg) {
    // Each branch reads mViewModel at click time and does nothing while it is null; branch 1 is
    // typed as BaseViewModel because setLoadingTrue is reached through that supertype.
    if (callBackId == 1) {
        cn.velteto.housekeeper.ui.BaseViewModel viewModel = mViewModel;
        if ((viewModel == null ? false : true)) {
            viewModel.setLoadingTrue();
        }
    } else if (callBackId == 2) {
        cn.velteto.housekeeper.ui.group_buy.GroupBuyViewModel viewModel = mViewModel;
        if ((viewModel == null ? false : true)) {
            viewModel.search();
        }
    } else if (callBackId == 3) {
        cn.velteto.housekeeper.ui.group_buy.GroupBuyViewModel viewModel = mViewModel;
        if ((viewModel == null ? false : true)) {
            viewModel.confirmCreateOrder();
        }
    } else if (callBackId == 4) {
        cn.velteto.housekeeper.ui.group_buy.GroupBuyViewModel viewModel = mViewModel;
        if ((viewModel == null ? false : true)) {
            viewModel.confirmPush();
        }
    }
}
// writes the edit view's text back to viewModel.groupNo
public androidx.databinding.InverseBindingListener totalCountCallback = new androidx.databinding.InverseBindingListener(){

    @Override
    public void onChange() {
        // Reads the current text through the accessor paired with writeData, then hands it to
        // setGroupNo; with no view model set, the edit is discarded.
        String viewModelGroupNo = cn.velteto.housekeeper.widgets.common.BaseCommonBindingView.readData(editView);
        // read viewModel
        cn.velteto.housekeeper.ui.group_buy.GroupBuyViewModel viewModel = mViewModel;



        if ((viewModel != null)) {

            viewModel.setGroupNo(((java.lang.String) (viewModelGroupNo)));
        }
    }
};
}
