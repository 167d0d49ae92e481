/*
 * Two-way binds an edit text to the view model's order-number LiveData and wires a submit text
 * view to the view model's addProcess action. The binding observes that LiveData as local field 0.
 * When it changes, onFieldChange sets dirty bit 1 and executeBindings reads the value back into
 * the edit text, while the inputCallback watcher writes user edits into the same LiveData. Setting
 * a view model sets bit 2, and the next executeBindings moves the observation to that view model's
 * LiveData. Bit 4 forces a full rebind that also attaches the click listener and the text watcher.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.ui.click.IndexedClickListener;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.ui.task.act.mine.process.CustomerProcessViewModel;
import cn.velteto.housekeeper.widgets.common.CommonSpinnerView;

public class CustomerProcessBinding extends CustomerProcessHeaderBinding implements IndexedClickListener.ItemClickHandler {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps views that have an id but no binding expression to their slot in the bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Runs after each text change in editText and pushes the current text into the view model's
     * order-number LiveData. Nothing is stored when the view model or its LiveData is null.
     * Because TextViewBindingAdapter.setText skips text equal to what is shown, the value echoed
     * back on rebind does not start a loop.
     */
    public InverseBindingListener inputCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String editTextGetText = TextViewBindingAdapter.getTextString(editText);

            CustomerProcessViewModel viewModel = CustomerProcessBinding.this.mViewModel;
            boolean viewModelExist = viewModel != null;
            if (viewModelExist) {


                MutableLiveData<String> viewModelOrderNoLive = viewModel.getOrderNoLive();

                boolean viewModelOrderNoLiveExist = viewModelOrderNoLive != null;
                if (viewModelOrderNoLiveExist) {
                    viewModelOrderNoLive.setValue(editTextGetText);
                }
            }
        }
    };

    /**
     * Bits: 1 means the observed LiveData changed, 2 means the view model was replaced and 4 means
     * a full rebind; -1 lasts only until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public final TextView submitTv;

    public final View.OnClickListener clickListener;

    static {
        // Slots 3 and 4 come from this id map, while slots 0 to 2 are views tagged by the layout's
        // binding expressions.
        sViewsWithIds.put(R.id.type_spinner_view, 3);
        sViewsWithIds.put(R.id.remark_tv, 4);
    }

    public CustomerProcessBinding(DataBindingComponent bindingComponent, View view) {
        // 5 is the size of the bindings array, covering slots 0 to 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5,
                sIncludes, sViewsWithIds));
    }

    public CustomerProcessBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One local field slot is reserved here: the order-number LiveData, which executeBindings
        // registers under id 0.
        super(bindingComponent, view, 1
                , (AppCompatEditText) bindings[1]
                , (TextView) bindings[4]
                , (CommonSpinnerView) bindings[3]);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        submitTv = (TextView) bindings[2];
        submitTv.setTag(null);

        editText.setTag(null);

        setRootTag(view);
        // onItemClick has a single action and does not look at this index.
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone also passes mask 7 (4 & 7 = 4), so a full rebind registers the LiveData
            // and sets the text as well.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The view model is the only variable; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((CustomerProcessViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the order-number LiveData; returning true lets the framework schedule a
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelData((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 sets bit 1 so that executeBindings reloads the value; any other id returns false
     * and causes no rebind.
     */
    public final boolean onChangeViewModelData(MutableLiveData<String> MutableLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(CustomerProcessViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 lies inside mask 7, so the next pass stops observing the old view model's
            // LiveData and observes the new one.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View clickedView) {
        // Every index leads to addProcess, and a null view model makes the click a no-op.
        CustomerProcessViewModel viewModel = this.mViewModel;
        boolean viewModelExist = viewModel != null;
        if (viewModelExist) {
            viewModel.addProcess();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step keeps any bits set during binding for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        CustomerProcessViewModel viewModel = this.mViewModel;
        String viewModelOrderNoLiveValue = null;

        // Mask 7 covers all three bits. For example, flags 1 (LiveData changed) or flags 2 (new
        // view model) both refresh the text, but only bit 4 attaches the listener and watcher
        // again.
        long dirtyFlagsSA = dirtyFlags & 7;
        if (dirtyFlagsSA != 0) {

            MutableLiveData<String> viewModelOrderNoLive = null;

            if (viewModel != null) {

                viewModelOrderNoLive = viewModel.getOrderNoLive();
            }


            // Observes the current LiveData in slot 0, or clears slot 0 when the view model or its
            // LiveData is null. Registering before the value is read means later changes reach
            // onFieldChange.
            updateLiveDataRegistration(0, viewModelOrderNoLive);



            if (viewModelOrderNoLive != null) {
                viewModelOrderNoLiveValue = viewModelOrderNoLive.getValue();
            }
        }

        // The watcher's other three callbacks are null, so only inputCallback reacts, after each
        // edit.
        if ((dirtyFlags & 4) != 0) {

            this.submitTv.setOnClickListener(this.clickListener);
            TextViewBindingAdapter.setTextWatcher(this.editText
                    , null
                    , null
                    , null
                    , this.inputCallback);
        }

        if (dirtyFlagsSA != 0) {
            // A null view model, LiveData or value sets the edit text to null.
            TextViewBindingAdapter.setText(this.editText, viewModelOrderNoLiveValue);

        }
    }
}
