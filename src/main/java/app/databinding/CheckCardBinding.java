/*
 * Keeps the check-card screen in step with a CheckCardViewModel. The view model's three LiveData
 * values (service detail, address detail and check icon id) decide which sections are shown, what
 * remark and attention text appears, and which drawable sits left of complainTv. Changes arrive
 * through setViewModel or through onFieldChange, once executeBindings has registered each LiveData
 * in its slot. Both only set dirty bits under the object's lock and ask for a rebind;
 * executeBindings later takes and clears the bits and touches only the views whose inputs changed.
 * Clicks on the toolbar back control, complainTv and remarkBtn go through IndexedClickListener
 * with source ids 1 to 3 into onItemClick, which forwards them to the current view model.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.data.model.CheckCardModel;
import cn.velteto.housekeeper.ui.BaseViewModel;
import cn.velteto.housekeeper.ui.task.check.CheckCardViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;

import app.ui.click.IndexedClickListener;
import app.filter.BindingAdaptersKt;

/**
 * Binds the check-card layout to a CheckCardViewModel. Dirty bits in mDirtyFlags: 1 serviceDetail,
 * 2 addressDetail, 4 iconId, 8 view model replaced, 16 full rebind; executeBindings() turns them into view
 * updates.
 */
public class CheckCardBinding extends FragmentCheckCardBinding implements IndexedClickListener.ItemClickHandler {

    /**
     * No included binding layouts are passed to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to their index in the bindings array.
     * Indexes 13 to 19 sit above those of the bound views (0 to 12), and all must stay below the
     * 20 slots given to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guide_line, 13);
        sViewsWithIds.put(R.id.bedroom_layout, 14);
        sViewsWithIds.put(R.id.sitting_room_layout, 15);
        sViewsWithIds.put(R.id.kitchen_layout, 16);
        sViewsWithIds.put(R.id.bash_room_layout, 17);
        sViewsWithIds.put(R.id.balcony_layout, 18);
        sViewsWithIds.put(R.id.update_tv, 19);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView complainTv;
    @NonNull
    public final TextView remarkBtn;
    @NonNull
    public final TextView attentionTv;
    @NonNull
    public final TextView attentionValueTv;
    @NonNull
    public final View attentionDivider;
    @NonNull
    public final TextView remarkLabel;
    @NonNull
    public final TextView remarkValue;
    @NonNull
    public final View remarkDivider;
    @NonNull
    public final TextView serviceTv;
    @NonNull
    public final View divider;
    /**
     * Built once in the constructor. Each IndexedClickListener carries the source id that
     * onItemClick switches on: 1 for back, 2 for the check icon, 3 for remark.
     */
    public final View.OnClickListener onRemarkClick;
    public final View.OnClickListener onBackClick;
    public final View.OnClickListener onCheckIconClick;

    @NonNull
    public final MyToolBar toolbar;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll() replaces this with just the
     * full-rebind bit.
     */
    public long mDirtyFlags = -1L;

    public CheckCardBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings walks the view tree once and fills a 20-slot array (indexes 0 to 19), which
        // the other constructor casts into fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    // views
    public CheckCardBinding(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // 3 is the number of observed LiveData slots. It must match ids 0 to 2 used by
        // updateLiveDataRegistration in executeBindings() and by onFieldChange.
        super(bindingComponent, root, 3
            , (cn.velteto.housekeeper.widgets.SelectNumberView) bindings[18]
            , (cn.velteto.housekeeper.widgets.SelectNumberView) bindings[17]
            , (cn.velteto.housekeeper.widgets.SelectNumberView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (cn.velteto.housekeeper.widgets.SelectNumberView) bindings[16]
            , (cn.velteto.housekeeper.widgets.SelectNumberView) bindings[15]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the layout tag that mapBindings used to locate this view.
        this.cardList.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (cn.velteto.housekeeper.widgets.MyToolBar) bindings[1];
        this.toolbar.setTag(null);
        this.divider = (android.view.View) bindings[10];
        this.divider.setTag(null);
        this.complainTv = (android.widget.TextView) bindings[11];
        this.complainTv.setTag(null);
        this.remarkBtn = (android.widget.TextView) bindings[12];
        this.remarkBtn.setTag(null);
        this.attentionTv = (android.widget.TextView) bindings[2];
        this.attentionTv.setTag(null);
        this.attentionValueTv = (android.widget.TextView) bindings[3];
        this.attentionValueTv.setTag(null);
        this.attentionDivider = (android.view.View) bindings[4];
        this.attentionDivider.setTag(null);
        this.remarkLabel = (android.widget.TextView) bindings[5];
        this.remarkLabel.setTag(null);
        this.remarkValue = (android.widget.TextView) bindings[6];
        this.remarkValue.setTag(null);
        this.remarkDivider = (android.view.View) bindings[7];
        this.remarkDivider.setTag(null);
        this.serviceTv = (android.widget.TextView) bindings[8];
        this.serviceTv.setTag(null);
        // Links the root view to this binding, so the binding can be looked up again from the
        // root.
        setRootTag(root);
        // listeners
        this.onRemarkClick = new IndexedClickListener(this, 3);
        this.onBackClick = new IndexedClickListener(this, 1);
        this.onCheckIconClick = new IndexedClickListener(this, 2);
        // Must run last: it needs the three listeners above, and the rebind it requests is what
        // first attaches them to the views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                // Any set bit, including bit 16 right after construction, means executeBindings
                // still has work to do.
                if (mDirtyFlags != 0) {
                    return true;
                }

        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Requests a full rebind: bit 16 makes executeBindings() refresh every expression and attach the click
        // listeners again.
        synchronized(this) {
            mDirtyFlags = 0b10000L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false, so the caller can
        // tell the value was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((CheckCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings:
        // 0 is service detail, 1 is address detail and 2 is icon id. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onServiceDetailChanged((LiveData<CheckCardModel.ServiceDetail>) object, fieldId);
            case 1 :
                return onAddressDetailChanged((LiveData<CheckCardModel.AddressDetail>) object, fieldId);
            case 2 :
                return onIconIdChanged((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onServiceDetailChanged(LiveData<CheckCardModel.ServiceDetail> data, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, counts as dirty. Returning true
        // lets the caller request a rebind; returning false leaves the views alone.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0b1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAddressDetailChanged(LiveData<CheckCardModel.AddressDetail> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0b10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIconIdChanged(LiveData<Integer> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0b100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CheckCardViewModel viewModel) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // model. Bit 8 lies in all three read masks, so every LiveData is read again and its slot
        // re-registered, which lets go of the old model's LiveData.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0b1000L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(final int sourceId, final android.view.View callbackArg_1) {
            // sourceId comes from the listeners built in the constructor: 1 is toolbar back, 2 is
            // complainTv, 3 is remarkBtn. mViewModel is read at click time, so a click made while
            // no view model is set is dropped.
            switch (sourceId) {
                case 1: {
                    // viewModel
                    final BaseViewModel viewModel = mViewModel;
                    // viewModel != null
                    final boolean viewModelNotNull = viewModel != null;
                    if (viewModelNotNull) {
                        viewModel.setLoadingTrue();
                    }
                    break;
                }
                case 2: {
                    // viewModel
                    final CheckCardViewModel viewModel = mViewModel;
                    // viewModel != null
                    final boolean viewModelNotNull = viewModel != null;
                    if (viewModelNotNull) {
                        viewModel.toggleCheckIcon();
                    }
                    break;
                }
                case 3: {
                    // viewModel
                    final CheckCardViewModel viewModel = mViewModel;
                    // viewModel != null
                    final boolean viewModelNotNull = viewModel != null;
                    if (viewModelNotNull) {
                        viewModel.uploadCheck();
                    }
                    break;
                }
            }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works against a single view model.
        final CheckCardViewModel viewModel = mViewModel;
        // Each local below is applied to views only under the same mask that computes it, so its
        // starting value (null, or 0 for visibility) never reaches a view on its own.
        java.lang.String serviceDetailRemark = null;
        int remarkVisibility = 0;
        java.lang.String addressDetailAttentions = null;
        Drawable checkIconDrawable = null;
        int complainsVisibility = 0;
        int attentionVisibility = 0;

        // 0b11111 covers all five input bits. Each mask below joins one input bit with bits 8 and
        // 16, because a new view model or a full rebind must re-read every input.
        if ((dirtyFlags & 0b11111L) != 0) {
            if ((dirtyFlags & 0b11001L) != 0) {
                // read viewModel.serviceDetail
                LiveData<CheckCardModel.ServiceDetail> viewModelServiceDetail = ((viewModel) == (null)) ? (null) : viewModel.getServiceDetail();
                // Registering slot 0 starts observing this LiveData, or stops observing when it is
                // null, so later value changes come back through onFieldChange with localFieldId
                // 0.
                updateLiveDataRegistration(0, viewModelServiceDetail);
                CheckCardModel.ServiceDetail serviceDetail = ((viewModelServiceDetail) == (null)) ? (null) : viewModelServiceDetail.getValue();
                boolean serviceDetailHasComplains = false;
                boolean serviceDetailHasRemark = false;
                // A null view model, LiveData or value leaves both flags false, so the complaint
                // and remark sections become GONE and the remark text is null.
                if (serviceDetail != null) {
                    serviceDetailHasComplains = serviceDetail.getHasComplains();
                    serviceDetailHasRemark = serviceDetail.getHasRemark();
                    serviceDetailRemark = serviceDetail.getRemark();
                }
                if((dirtyFlags & 0b11001L) != 0) {
                    if(serviceDetailHasComplains) {
                            dirtyFlags |= 0b10000000000L;
                    }
                    else {
                            dirtyFlags |= 0b1000000000L;
                    }
                }
                if((dirtyFlags & 0b11001L) != 0) {
                    if(serviceDetailHasRemark) {
                            dirtyFlags |= 0b1000000L;
                    }
                    else {
                            dirtyFlags |= 0b100000L;
                    }
                }
                // Example: hasComplains true and hasRemark false give VISIBLE for cardList,
                // divider and serviceTv, and GONE for remarkLabel, remarkValue and remarkDivider.
                complainsVisibility = ((serviceDetailHasComplains)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                remarkVisibility = ((serviceDetailHasRemark)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0b11010L) != 0) {
                // read viewModel.addressDetail
                LiveData<CheckCardModel.AddressDetail> viewModelAddressDetail = ((viewModel) == (null)) ? (null) : viewModel.getAddressDetail();
                // Slot 1 observes the address detail the same way slot 0 observes the service
                // detail.
                updateLiveDataRegistration(1, viewModelAddressDetail);
                CheckCardModel.AddressDetail addressDetail = ((viewModelAddressDetail) == (null)) ? (null) : viewModelAddressDetail.getValue();
                boolean hasAttention = false;
                if (addressDetail != null) {
                    addressDetailAttentions = addressDetail.getAttentions();
                    hasAttention = addressDetail.getHasAttention();
                }
                if ((dirtyFlags & 0b11010L) != 0) {
                    if (hasAttention) {
                            dirtyFlags |= 0b100000000L;
                    }
                    else {
                            dirtyFlags |= 0b10000000L;
                    }
                }
                // A null address detail leaves hasAttention false, which hides the attention
                // label, value and divider together and clears the value text.
                attentionVisibility = ((hasAttention)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0b11100L) != 0) {
                // read viewModel.iconId
                LiveData<java.lang.Integer> viewModelIconId = ((viewModel) == (null)) ? (null) : viewModel.getCheckIcon();
                updateLiveDataRegistration(2, viewModelIconId);
                // safeUnbox turns a null or unset icon id into 0, which leaves the drawable null.
                int viewModelIconIdValue = ViewDataBinding.safeUnbox(((viewModelIconId) == (null)) ? (null) : viewModelIconId.getValue());
                // The icon id is used as a drawable resource id and resolved with the root view's
                // context.
                checkIconDrawable = (viewModelIconIdValue == 0) ? (null) : androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), viewModelIconIdValue);
            }
        }
        // Example: a service-detail change alone (dirtyFlags 0b1) passes this block but neither
        // the address nor the icon block, so only these six views are updated.
        if ((dirtyFlags & 0b11001L) != 0) {
                this.cardList.setVisibility(complainsVisibility);
                this.divider.setVisibility(complainsVisibility);
                this.remarkLabel.setVisibility(remarkVisibility);
                TextViewBindingAdapter.setText(this.remarkValue, serviceDetailRemark);
                this.remarkValue.setVisibility(remarkVisibility);
                this.remarkDivider.setVisibility(remarkVisibility);
                this.serviceTv.setVisibility(complainsVisibility);
        }
        // Only invalidateAll() sets bit 16, so click listeners are attached on the first pass and on each full
        // rebind, not on every data change.
        if ((dirtyFlags & 0b10000L) != 0) {
                BindingAdaptersKt.setBackListener(this.toolbar, this.onBackClick);
                this.complainTv.setOnClickListener(this.onCheckIconClick);
                this.remarkBtn.setOnClickListener(this.onRemarkClick);
        }
        // A change to the icon LiveData alone (bit 4) redraws only the drawable on complainTv.
        if ((dirtyFlags & 0b11100L) != 0) {
                TextViewBindingAdapter.setDrawableLeft(this.complainTv, checkIconDrawable);
        }
        // Attention views are refreshed only when the address detail, the view model or a full
        // rebind is dirty.
        if ((dirtyFlags & 0b11010L) != 0) {
                this.attentionTv.setVisibility(attentionVisibility);
                TextViewBindingAdapter.setText(this.attentionValueTv, addressDetailAttentions);
                this.attentionValueTv.setVisibility(attentionVisibility);
                this.attentionDivider.setVisibility(attentionVisibility);
        }
    }
}
