/*
 * Binds a dialog for editing a service rate to an UpdateServiceRateViewModel, with a two-way
 * binding on one field. The view model's serviceDetailCount LiveData fills rateInput, and text
 * typed into rateInput is written back through typeTextCallback. executeBindings registers that
 * LiveData in observer slot 0. Its changes arrive at onFieldChange, set bit 0x1 and lead to
 * another pass that sets the text again. Three views carry click listeners with indices 1 to 3,
 * and onItemClick maps these to notifyDismiss, generate and startGenerating on the current view
 * model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.ui.dialog.update_rate.UpdateServiceRateViewModel;

import app.filter.BindingAdaptersKt;
import app.ui.click.IndexedClickListener;

public class UpdateServiceRateBinding extends DialogUpdateServiceRateBinding implements IndexedClickListener.ItemClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 15 are found by id and never updated; slots 0 to 4 are the tagged views that
        // this class clears and binds.
        sViewsWithIds.put(R.id.top_tv, 5);
        sViewsWithIds.put(R.id.middle_layout, 6);
        sViewsWithIds.put(R.id.label_type_tv, 7);
        sViewsWithIds.put(R.id.type_spinner, 8);
        sViewsWithIds.put(R.id.label_rate_tv, 9);
        sViewsWithIds.put(R.id.rate_spinner, 10);
        sViewsWithIds.put(R.id.label_start_time_tv, 11);
        sViewsWithIds.put(R.id.start_time_tv, 12);
        sViewsWithIds.put(R.id.label_service_times_tv, 13);
        sViewsWithIds.put(R.id.layout, 14);
        sViewsWithIds.put(R.id.line2, 15);
    }

    /**
     * This is the inverse side of the rateInput binding. It reads the current text as a String and
     * stores it in serviceDetailCount, and skips the write when the view model or its LiveData is
     * null. Because that LiveData is observed in slot 0, the write marks bit 0x1, and a later pass
     * sets the value back onto rateInput.
     */
    public InverseBindingListener typeTextCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String t = TextViewBindingAdapter.getTextString(rateInput);
            UpdateServiceRateViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != null;
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> viewModelServiceDetailCount = viewModel.getServiceDetailCount();
                boolean viewModelServiceDetailCountJavaLangObjectNull = (viewModelServiceDetailCount) != null;
                if (viewModelServiceDetailCountJavaLangObjectNull) {
                    viewModelServiceDetailCount.setValue(t);
                }
            }
        }
    };


    /**
     * Bit 0x1 means serviceDetailCount changed, 0x2 a new view model and 0x4 a full rebind.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout mRootLayout;
    @NonNull
    public final AppCompatImageView mRateArrowView;
    @NonNull
    public final View.OnClickListener mSaveClickListener;
    @NonNull
    public final View.OnClickListener mDeleteClickListener;
    @NonNull
    public final View.OnClickListener mCancelClickListener;

    public UpdateServiceRateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                16, sIncludes, sViewsWithIds));
    }

    public UpdateServiceRateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observer slot, which executeBindings fills with
        // serviceDetailCount.
        super(bindingComponent, root, 1
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[9]
                , (TextView) bindings[13]
                , (TextView) bindings[11]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[14]
                , (View) bindings[15]
                , (ConstraintLayout) bindings[6]
                , (AppCompatEditText) bindings[1]
                , (AppCompatSpinner) bindings[10]
                , (TextView) bindings[12]
                , (TextView) bindings[5]
                , (AppCompatSpinner) bindings[8]
        );
        this.serviceName.setTag(null);
        this.rateLabel.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mRateArrowView = (AppCompatImageView) bindings[4];
        this.mRateArrowView.setTag(null);
        this.rateInput.setTag(null);
        setRootTag(root);
        // listeners
        mSaveClickListener = new IndexedClickListener(this, 2);
        // With the lines on either side, index 2 goes to rateLabel, 3 to the arrow image and 1 to
        // serviceName; these match the cases of onItemClick.
        mDeleteClickListener = new IndexedClickListener(this, 3);
        mCancelClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 is set, but the 0x7 mask in executeBindings includes it, so a full rebind
            // both attaches the listeners and reloads the text.
            mDirtyFlags = 0x4L;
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
            setViewModel((UpdateServiceRateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot, and it holds the LiveData registered in executeBindings; any
        // other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeModelTitle((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeModelTitle(MutableLiveData<String> modelTitle, int fieldId) {
        // LiveData changes arrive with fieldId 0, which marks bit 0x1; other field ids are
        // ignored.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelServiceDetailCountGetValue = null;
        LiveData<String> modelServiceDetailCount = null;
        UpdateServiceRateViewModel viewModel = mViewModel;

        // 0x7 covers all three bits, so a value change, a new model or a full rebind each cause
        // serviceDetailCount to be read again. For example, setViewModel sets 0x2, and 0x2 & 0x7 =
        // 0x2 moves slot 0 to the new model's LiveData.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.serviceDetailCount
                modelServiceDetailCount = viewModel.getServiceDetailCount();
            }
            // This runs even when the view model is null, so slot 0 is pointed at the current
            // LiveData, or at none.
            updateLiveDataRegistration(0, modelServiceDetailCount);


            if (modelServiceDetailCount != null) {
                // read viewModel.serviceDetailCount.getValue()
                modelServiceDetailCountGetValue = modelServiceDetailCount.getValue();
            }
        }
        // Click and text-watcher wiring happens only on a full rebind. The before, on and after
        // text-change slots are null, so only the inverse callback is installed.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdaptersKt.setDebouncedClick(this.serviceName, mCancelClickListener);
            BindingAdaptersKt.setDebouncedClick(this.rateLabel, mSaveClickListener);
            BindingAdaptersKt.setDebouncedClick(this.mRateArrowView, mDeleteClickListener);
            TextViewBindingAdapter.setTextWatcher(this.rateInput, null, null
                    , null, typeTextCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model or a null value passes null to setText.
            TextViewBindingAdapter.setText(this.rateInput, modelServiceDetailCountGetValue);
        }
    }

    @Override
    public final void onItemClick(int index, View view) {
        switch (index) {
            case 1: {
                UpdateServiceRateViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.notifyDismiss();
                }
                break;
            }
            case 2: {
                UpdateServiceRateViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.generate();
                }
                break;
            }
            case 3: {
                UpdateServiceRateViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.startGenerating();
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(@Nullable UpdateServiceRateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

}
