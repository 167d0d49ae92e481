/*
 * Two-way binds the edit-out-record form to an EditOutRecordViewModel: the LiveData returned by
 * getCount() feeds amountEditView, and the one from getRemark() feeds remarkEdit. Data flows to
 * the views in executeBindings, driven by dirty bits (1 count, 2 remark, 4 view model replaced, 8
 * full rebind) that onFieldChange, setViewModel and invalidateAll set under the object's lock.
 * Edits flow back through the two InverseBindingListeners, which a full rebind attaches and which
 * write the view text into those same LiveData. The toolbar back control and totalTextView route
 * clicks through IndexedClickListener ids 1 and 2 into onItemClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.ui.BaseViewModel;
import cn.velteto.housekeeper.ui.task.things.out.edit.EditOutRecordViewModel;
import cn.velteto.housekeeper.widgets.common.BaseCommonBindingView;

import app.ui.click.IndexedClickListener;
import app.filter.BindingAdaptersKt;

public class EditOutRecordBinding extends FragmentEditOutRecordBinding implements IndexedClickListener.ItemClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Indexes 5 to 15 are for views with no binding expression. The bound views use 0 to 4, and
     * all must fit the 16 slots given to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.warehouse_spinner_view, 5);
        sViewsWithIds.put(R.id.name_tv_view, 6);
        sViewsWithIds.put(R.id.group_layout, 7);
        sViewsWithIds.put(R.id.location_point_layout, 8);
        sViewsWithIds.put(R.id.receive_date_layout, 9);
        sViewsWithIds.put(R.id.receive_person_layout, 10);
        sViewsWithIds.put(R.id.remark_layout, 11);
        sViewsWithIds.put(R.id.remark_label_tv, 12);
        sViewsWithIds.put(R.id.group_recycler, 13);
        sViewsWithIds.put(R.id.location_recycler, 14);
        sViewsWithIds.put(R.id.receiver_recycler, 15);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppCompatEditText remarkEdit;
    /**
     * Runs on each text change in remarkEdit once executeBindings has attached it. It reads
     * remarkEdit only when called, so creating it before the constructor assigns remarkEdit does
     * no harm. With no view model or no remark LiveData, the typed text is dropped.
     */
    public InverseBindingListener remarkAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.remark
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(remarkEdit);
            // viewModel
            final EditOutRecordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.remark
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRemark = null;
            // viewModel.remark != null
            boolean viewModelRemarkJavaLangObjectNull = false;

            if (viewModelJavaLangObjectNull) {

                viewModelRemark = viewModel.getRemark();

                viewModelRemarkJavaLangObjectNull = (viewModelRemark) != (null);
                if (viewModelRemarkJavaLangObjectNull) {

                    // setValue leads to onRemarkChanged, bit 2 and a rebind.
                    // TextViewBindingAdapter.setText then finds the same text and leaves the view
                    // alone, which ends the round trip.
                    viewModelRemark.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same rule for amountEditView: its text, read through BaseCommonBindingView.readData, goes into
     * viewModel.name, or is dropped when either is null.
     */
    public InverseBindingListener nameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name
            java.lang.String callbackArg_0 = BaseCommonBindingView.readData(amountEditView);
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel
            final EditOutRecordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel)!= (null);
            // viewModel.name
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;

            if (viewModelJavaLangObjectNull) {

                // The text goes into the LiveData returned by getCount(), the same one
                // executeBindings registers in slot 0 and writes back to amountEditView.
                viewModelName = viewModel.getCount();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {

                    viewModelName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's call to invalidateAll() replaces this with just bit 8.
     */
    public long mDirtyFlags = -1L;

    public EditOutRecordBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 16 slots (indexes 0 to 15), matching the casts in the other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    // views
    public EditOutRecordBinding(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // 2 observed LiveData slots, matching id 0 (name) and id 1 (remark) in executeBindings() and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (cn.velteto.housekeeper.widgets.common.CommonEditSelectView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (cn.velteto.housekeeper.widgets.common.CommonEditSelectView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (cn.velteto.housekeeper.widgets.common.CommonTextView) bindings[6]
            , (cn.velteto.housekeeper.widgets.common.CommonEditView) bindings[2]
            , (cn.velteto.housekeeper.widgets.common.CommonTimeSelectView) bindings[9]
            , (cn.velteto.housekeeper.widgets.common.CommonEditSelectView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (cn.velteto.housekeeper.widgets.MyToolBar) bindings[1]
            , (cn.velteto.housekeeper.widgets.common.CommonSpinnerView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.remarkEdit = (androidx.appcompat.widget.AppCompatEditText) bindings[3];
        this.remarkEdit.setTag(null);
        // amountEditView, totalTextView and toolBar are bound views held by the superclass, so
        // only their tags are cleared here.
        this.amountEditView.setTag(null);
        this.totalTextView.setTag(null);
        this.toolBar.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 select the case in onItemClick. Both listeners must exist before
        // invalidateAll, whose rebind attaches them.
        onBackClick = new IndexedClickListener(this, 1);
        onSubmitClick = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    public final View.OnClickListener onBackClick;
    public final View.OnClickListener onSubmitClick;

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
    public void invalidateAll() {
        // Bit 8 alone is in both read masks (0b1101 and 0b1110) and gates the listener setup, so
        // one pass refreshes both values and attaches every listener.
        synchronized(this) {
            mDirtyFlags = 0b1000L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel returns false, so the caller can tell the value was not
        // taken.
        if (BR.viewModel == variableId) {
            setViewModel((EditOutRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the getCount() LiveData and slot 1 the remark LiveData, as registered in
        // executeBindings; other slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onNameChanged((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onRemarkChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onNameChanged(MutableLiveData<String> data, int fieldId) {
        // fieldId 0 marks a change of the whole value; bit 1 makes the next pass refresh only
        // amountEditView.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0b1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRemarkChanged(MutableLiveData<String> data, int fieldId) {
        // Bit 2 makes the next pass refresh only remarkEdit.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0b10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable EditOutRecordViewModel viewModel) {
        // Bit 4 is in both read masks, so the next pass re-reads and re-registers both LiveData of
        // the new model. With a null model, both slots are released and null is passed to both
        // views.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0b100L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(final int sourceId, final android.view.View callbackArg_1) {
            // mViewModel is read at click time: id 1 (toolbar back) calls setLoadingTrue and id 2
            // (totalTextView) calls submit. With no view model set, the click is dropped.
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
                    final EditOutRecordViewModel viewModel = mViewModel;
                    // viewModel != null
                    final boolean viewModelNotNull = viewModel != null;
                    if (viewModelNotNull) {
                        viewModel.submit();
                    }
                    break;
                }
            }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and reset under the lock, so bits set during this pass trigger a
        // later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRemarkValue = null;
            java.lang.String viewModelNameValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRemark = null;
            final EditOutRecordViewModel viewModel = this.mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;

        // Example: a remark change alone (0b10) skips the count read, because 0b10 & 0b1101 is 0,
        // and so updates only remarkEdit.
        if ((dirtyFlags & 0b1111L) != 0) {
            if ((dirtyFlags & 0b1101L) != 0) {

                // read viewModel.name
                if(viewModel != null) {
                    viewModelName = viewModel.getCount();
                }
                // Called even when viewModelName is null, so a slot left over from a former view
                // model is released.
                updateLiveDataRegistration(0, viewModelName);

                if (viewModelName != null) {
                    viewModelNameValue = viewModelName.getValue();
                }
            }
            if ((dirtyFlags & 0b1110L) != 0) {

                // read viewModel.remark
                if(viewModel != null) {
                    viewModelRemark = viewModel.getRemark();
                }
                updateLiveDataRegistration(1, viewModelRemark);

                if (viewModelRemark != null) {
                    viewModelRemarkValue = viewModelRemark.getValue();
                }
            }
        }
        // Remark text is pushed under the same mask that read it, so a count-only change leaves
        // the cursor in remarkEdit untouched.
        if ((dirtyFlags & 0b1110L) != 0) {

            TextViewBindingAdapter.setText(this.remarkEdit, viewModelRemarkValue);
        }
        if ((dirtyFlags & 0b1000L) != 0) {

            // Done only on a full rebind; from then on, every edit of remarkEdit runs
            // remarkAttrChanged, and the three null arguments add no other callbacks.
            TextViewBindingAdapter.setTextWatcher(this.remarkEdit, null, null, null, this.remarkAttrChanged);
            BaseCommonBindingView.bindListener(this.amountEditView, this.nameAttrChanged);
            this.totalTextView.setOnClickListener(this.onSubmitClick);
            BindingAdaptersKt.setBackListener(this.toolBar, onBackClick);
        }
        if ((dirtyFlags & 0b1101L) != 0) {

            // Receives the getCount() value, or null when the model or its LiveData is missing.
            cn.velteto.housekeeper.widgets.common.BaseCommonBindingView.writeData(this.amountEditView, viewModelNameValue);
        }
    }
}
