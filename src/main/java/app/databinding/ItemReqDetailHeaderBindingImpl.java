package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.filter.BindingAdaptersKt;
import app.ui.click.IndexedClickListener;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.data.model.RequirementDetailBean;
import cn.velteto.housekeeper.ui.requirement.detail.RequirementDetailViewModel;
import cn.velteto.housekeeper.widgets.common.BaseCommonBindingView;
import cn.velteto.housekeeper.widgets.common.CommonEditMultiLine;
import cn.velteto.housekeeper.widgets.common.CommonItemView;
import cn.velteto.housekeeper.widgets.common.CommonTimeSelectView;

/**
 * Binds a RequirementDetailBean and a RequirementDetailViewModel to the requirement detail layout.
 * Dirty bits: 0x1 remark LiveData changed, 0x2 detail set, 0x4 view model set, 0x8 full rebind.
 */
public class ItemReqDetailHeaderBindingImpl extends RequirementDetailHeaderBinding implements IndexedClickListener.ItemClickHandler {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding expression, mapped to their slot in the bindings
        // array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 10);
        sViewsWithIds.put(R.id.follow_title_tv, 11);
    }
    // views
    public final ConstraintLayout rootLayout;
    // listeners
    public final View.OnClickListener clickListener;

    public ItemReqDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 is the bindings array size; the next constructor reads every slot from 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, sViewsWithIds));
    }

    public ItemReqDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional and must follow the superclass parameter order. The 1 is the
        // local field count; field 0 is the remark LiveData.
        super(bindingComponent, root, 1
                , (CommonItemView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (CommonItemView) bindings[4]
                , (CommonTimeSelectView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (CommonItemView) bindings[1]
                , (CommonEditMultiLine) bindings[9]
                , (CommonItemView) bindings[5]
                , (CommonItemView) bindings[2]
                , (CommonItemView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        );
        this.statusItem.setTag(null);
        this.titleView.setTag(null);
        this.addressItem.setTag(null);
        this.timeSelect.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneItem.setTag(null);
        this.remarkEdit.setTag(null);
        this.priceItem.setTag(null);
        this.amountItem.setTag(null);
        this.durationItem.setTag(null);
        setRootTag(root);
        // The index given here is ignored by onItemClick, so every click through
        // this listener emits the result.
        this.clickListener = new IndexedClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x8, so the first executeBindings() runs every group and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.detail == variableId) {
            setDetail((RequirementDetailBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((RequirementDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeTitleData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * fieldId 0 marks 0x1, which only the remark mask 0xd covers. Other field ids are ignored.
     */
    public final boolean onChangeTitleData(androidx.lifecycle.MutableLiveData<java.lang.String> TitleData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setDetail(RequirementDetailBean Detail) {
        this.mDetail = Detail;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setViewModel(RequirementDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int index, View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull;
        // viewModel
        RequirementDetailViewModel viewModel = this.mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // A click arriving while no view model is set is dropped.
            viewModel.emitResult();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RequirementDetailBean detail = this.mDetail;
        RequirementDetailViewModel viewModel = this.mViewModel;
        String detailPhoneAndName = null;
        String detailContinueTime = null;
        String detailStatusValue = null;
        int closedVisibility = 0;
        boolean detailClosed = false;
        String detailAddress = null;
        String detailCity = null;
        String detailCatalogValue = null;
        String remarkValue = null;

        // Mask 0xa covers detail (0x2) and full rebind (0x8). A null detail leaves every string
        // null and closed false, so the views show null values and stay visible.
        if ((dirtyFlags & 0xaL) != 0) {

                if (detail != null) {
                    // read detail.phoneAndName
                    detailPhoneAndName = detail.getPhoneAndName();
                    // read detail.continueTime
                    detailContinueTime = detail.getContinueTime();
                    // read detail.statusValue
                    detailStatusValue = detail.getStatusValue();
                    // read detail.address
                    detailAddress = detail.getAddress();
                    // read detail.city
                    detailCity = detail.getCity();
                    // read detail.catalogValue
                    detailCatalogValue = detail.getCatalogValue();
                    // read detail.closed
                    detailClosed = detail.getClosed();
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= detailClosed ? 0x20L : 0x10L;
                }

                // read detail.closed ? View.GONE : View.VISIBLE
                closedVisibility = (detailClosed) ? (View.GONE) : (View.VISIBLE);

        }

        // Mask 0xd covers remark change (0x1), view model (0x4) and full rebind (0x8).
        if ((dirtyFlags & 0xdL) != 0) {

                LiveData<String> viewModelRemark = null;
                if (viewModel != null) {
                    // read viewModel.remark
                    viewModelRemark = viewModel.getRemark();
                }
                // Called even when remark is null, under the same id 0 that onFieldChange() dispatches to
                // onChangeTitleData.
                updateLiveDataRegistration(0, viewModelRemark);

                if (viewModelRemark != null) {
                    // read viewModel.remark.getValue()
                    remarkValue = viewModelRemark.getValue();
                }
        }

        if ((dirtyFlags & 0xaL) != 0) {

            BindingAdaptersKt.bindValue(this.statusItem, detailCity);
            // A closed detail hides titleView, timeSelect and remarkEdit with GONE. Otherwise all
            // three are VISIBLE.
            this.titleView.setVisibility(closedVisibility);
            BindingAdaptersKt.bindValue(this.addressItem, detailContinueTime);
            this.timeSelect.setVisibility(closedVisibility);
            BindingAdaptersKt.bindValue(this.phoneItem, detailPhoneAndName);
            this.remarkEdit.setVisibility(closedVisibility);
            BindingAdaptersKt.bindValue(this.priceItem, detailCatalogValue);
            BindingAdaptersKt.bindValue(this.amountItem, detailAddress);
            BindingAdaptersKt.bindValue(this.durationItem, detailStatusValue);
        }
        // Listeners are attached only on a full rebind, never on a detail or view model change
        // alone.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdaptersKt.setDebouncedClick(this.titleView, this.clickListener);
            BaseCommonBindingView.bindListener(this.remarkEdit, inputCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            BaseCommonBindingView.writeData(this.remarkEdit, remarkValue);
        }
    }
    // callback impls
    public androidx.databinding.InverseBindingListener inputCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.remark
            java.lang.String read = BaseCommonBindingView.readData(remarkEdit);
            // viewModel
            RequirementDetailViewModel viewModel = ItemReqDetailHeaderBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> viewModelReq = viewModel.getRemark();
                if (viewModelReq != null) {
                    // Text is written back only when both the view model and its remark LiveData
                    // are non-null. Otherwise the edit is dropped.
                    viewModelReq.setValue(((java.lang.String) (read)));
                }
            }
        }
    };
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
