/*
 * Binds a dialog layout to a DispatchAppointViewModel. The selected provider's name is written
 * into the remark input, the providerSelected flag switches the title text between visible and
 * gone, and two buttons forward clicks to the view model. executeBindings reads the view model's
 * two LiveData values and registers them in observer slots 0 and 1. When either value changes,
 * onFieldChange sets that value's dirty bit and returns true, so another pass runs and recomputes
 * only the outputs that depend on that bit. Clicks return through onItemClick with index 1 (cancel
 * button, notifySubmitted) or index 2 (confirm button, submit).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.data.model.ProviderModel;
import cn.velteto.housekeeper.ui.dialog.dispatch_appoint.DispatchAppointViewModel;

import app.filter.BindingAdaptersKt;
import app.ui.click.IndexedClickListener;

public class DispatchAppointBinding extends DialogDispatchAppointBinding implements IndexedClickListener.ItemClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids sit at bindings slots 5 to 8 and are never updated; slots 0 to 4 are the
        // tagged views that this class clears and binds.
        sViewsWithIds.put(R.id.top_tv, 5);
        sViewsWithIds.put(R.id.bottom_layout, 6);
        sViewsWithIds.put(R.id.provider_recycler, 7);
        sViewsWithIds.put(R.id.line, 8);
    }

    /**
     * Bit 0x1 means selectedProvider changed, 0x2 providerSelected changed, 0x4 a new view model
     * and 0x8 a full rebind.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final View.OnClickListener mItemClickListener;

    @NonNull
    public final View.OnClickListener mRetryClickListener;

    public DispatchAppointBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                9, sIncludes, sViewsWithIds));
    }

    public DispatchAppointBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two LiveData observer slots that onFieldChange dispatches on as cases
        // 0 and 1.
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (View) bindings[8]
                , (AppCompatEditText) bindings[2]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[5]
        );
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.titleText.setTag(null);
        this.container.setTag(null);
        this.remarkInput.setTag(null);
        setRootTag(root);
        // listeners
        mItemClickListener = new IndexedClickListener(this, 1);
        mRetryClickListener = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting exactly 0x8 still reaches every branch of executeBindings, because 0x8 lies
            // inside each of the masks 0xf, 0xd and 0xe.
            mDirtyFlags = 8L;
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
            setViewModel((DispatchAppointViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration, so 0 is
        // selectedProvider and 1 is providerSelected; any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeModelSelectedProvider((MutableLiveData<ProviderModel>) object, fieldId);
            case 1:
                return onChangeModelProviderSelected((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeModelSelectedProvider(MutableLiveData<ProviderModel> modelSelectedProvider, int fieldId) {
        // LiveData changes arrive with fieldId 0, which marks bit 0x1; returning true asks the
        // base class for another pass.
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

    public final boolean onChangeModelProviderSelected(LiveData<Boolean> modelProviderSelected, int fieldId) {
        // Follows the same rule as onChangeModelSelectedProvider, but marks bit 0x2 for
        // providerSelected.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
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
        String modelSelectedProviderNameFromModel = null;
        boolean modelProviderSelectedGetValueJavaLangObjectNull = false;
        ProviderModel modelSelectedProviderFromModel = null;
        LiveData<Boolean> modelProviderSelected = null;
        Boolean modelProviderSelectedGetValue = null;
        LiveData<ProviderModel> modelSelectedProviderName = null;
        int modelProviderSelectedGetValueJavaLangObjectNullViewVISIBLEViewGONE = 0;
        DispatchAppointViewModel viewModel = mViewModel;

        // 0xf gathers all four input bits, and the inner masks split them. A lone providerSelected
        // change (0x2) gives 0x2 & 0xd = 0, so the remark text is left alone, while 0x2 & 0xe =
        // 0x2 recomputes the title visibility.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedProvider
                    modelSelectedProviderName = viewModel.getSelectedProvider();
                }
                // This runs even when the view model is null, so slot 0 is pointed at the current
                // LiveData, or at none, on every pass that reaches this branch.
                updateLiveDataRegistration(0, modelSelectedProviderName);


                // If the view model, the LiveData or the provider is null, the name stays null,
                // and null is then passed to setText.
                if (modelSelectedProviderName != null) {
                    // read viewModel.selectedProvider.getValue()
                    modelSelectedProviderFromModel = modelSelectedProviderName.getValue();
                }


                if (modelSelectedProviderFromModel != null) {
                    // read viewModel.selectedProvider.getValue().getName()
                    modelSelectedProviderNameFromModel = modelSelectedProviderFromModel.getName();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.providerSelected
                    modelProviderSelected = viewModel.getProviderSelected();
                }
                updateLiveDataRegistration(1, modelProviderSelected);


                if (modelProviderSelected != null) {
                    // read viewModel.providerSelected.getValue()
                    modelProviderSelectedGetValue = modelProviderSelected.getValue();
                }


                // null-safe unboxing of viewModel.providerSelected.getValue()
                modelProviderSelectedGetValueJavaLangObjectNull = ViewDataBinding.safeUnbox(modelProviderSelectedGetValue);
                if ((dirtyFlags & 0xeL) != 0) {
                    if (modelProviderSelectedGetValueJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }


                // safeUnbox turns a null Boolean into false, so the title text is VISIBLE only
                // when providerSelected holds true, and GONE when it holds false or null.
                modelProviderSelectedGetValueJavaLangObjectNullViewVISIBLEViewGONE = ((modelProviderSelectedGetValueJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // The click listeners are attached only on a full rebind, because they do not depend on
        // any view model value.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdaptersKt.setDebouncedClick(this.cancelButton, mItemClickListener);
            BindingAdaptersKt.setDebouncedClick(this.confirmButton, mRetryClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.titleText.setVisibility(modelProviderSelectedGetValueJavaLangObjectNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.remarkInput, modelSelectedProviderNameFromModel);
        }
    }

    @Override
    public final void onItemClick(int index, View view) {
        switch (index) {
            case 1: {
                DispatchAppointViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.notifySubmitted();
                }
                break;
            }
            case 2: {
                DispatchAppointViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.submit();
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(@Nullable DispatchAppointViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 falls within both 0xd and 0xe, so the next pass reads both LiveData values
            // from the new model and moves both observer slots to them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

}
