package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.click.IndexedClickListener;
import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.ui.dialog.complain.GenerateComplainViewModel;
import cn.velteto.housekeeper.widgets.common.BaseCommonBindingView;
import cn.velteto.housekeeper.widgets.common.CommonEditMultiLine;
import cn.velteto.housekeeper.widgets.common.CommonSpinnerView;

public class DialogGenerageComplainBindingImpl extends GenerateComplainBinding implements IndexedClickListener.ItemClickHandler {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    // Views that only need an id lookup, mapped to their slot in the bindings array.
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.object_label_tv, 5);
        sViewsWithIds.put(R.id.complain_object_recycler, 6);
        sViewsWithIds.put(R.id.status_view, 7);
        sViewsWithIds.put(R.id.level_view, 8);
    }

    public final View.OnClickListener clickListenerTwo;
    public final View.OnClickListener clickListenerOne;

    public DialogGenerageComplainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 is one past the highest slot read below: slots 0 to 8, with 4 to 8 coming from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public DialogGenerageComplainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single local field id, 0, that onFieldChange() handles.
        super(bindingComponent, root, 1
                , (AppCompatTextView) bindings[2]
                , (CommonEditMultiLine) bindings[1]
                , (RecyclerView) bindings[6]
                , (AppCompatTextView) bindings[3]
                , (CommonSpinnerView) bindings[8]
                , (AppCompatTextView) bindings[5]
                , (CommonSpinnerView) bindings[7]
                , (AppCompatTextView) bindings[4]
        );
        // Only slots 0 to 3 are found by tag and get their tag reset; the id-only views keep
        // theirs.
        this.titleText.setTag(null);
        this.contentInput.setTag(null);
        this.submitText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.clickListenerTwo = new IndexedClickListener(this, 2);
        this.clickListenerOne = new IndexedClickListener(this, 1);
        // Runs after the listeners exist, because the first-bind bit it sets makes executeBindings() hand them
        // to the views.
        invalidateAll();
    }

    @Override
    public void setViewModel(GenerateComplainViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 marks a replaced view model, so the next executeBindings() re-reads the remark from it.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((GenerateComplainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelData((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeModelData(MutableLiveData<String> ModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set while this pass runs wait for the next
        // pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GenerateComplainViewModel viewModel = this.mViewModel;
        String localizedData = null;
        // 0x7 = remark changed (0x1), view model replaced (0x2) or first bind (0x4).
        if ((dirtyFlags & 0x7L) != 0) {
            MutableLiveData<String> ModelData = null;
            if (viewModel != null) {
                ModelData = viewModel.getRemark();
            }
            // 0 is the local field id that onFieldChange() routes to onChangeModelData.
            updateLiveDataRegistration(0, ModelData);
            if (ModelData != null) {
                localizedData = ModelData.getValue();
            }
        }
        // Listeners are attached only on the first bind; a new view model doesn't attach them
        // again.
        if ((dirtyFlags & 0x4) != 0) {
            this.titleText.setOnClickListener(this.clickListenerOne);
            BaseCommonBindingView.bindListener(this.contentInput, contentInverseListener);
            this.submitText.setOnClickListener(this.clickListenerTwo);
        }
        // Same mask as the read above, so localizedData is never a placeholder null that was never
        // read.
        if ((dirtyFlags & 0x7) != 0) {
            BaseCommonBindingView.writeData(this.contentInput, localizedData);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because 0x4 is part of every mask executeBindings() checks.
            dirtyFlags = 0x4;
        }
        requestRebind();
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
    public final void onItemClick(int v, View view) {
        int handle = v;
        GenerateComplainViewModel vm = mViewModel;
        // Case numbers match the indexes the click listeners were built with; clicks are ignored
        // while no view model is set.
        switch (handle) {
            case 2: {
                if ((vm != null)) {
                    vm.submitComplain();
                }
                break;
            }
            case 1: {
                if ((vm != null)) {
                    vm.emitCloseEvent();
                }
                break;
            }
        }
    }

    // Writes the edited text back into the view model.
    public androidx.databinding.InverseBindingListener contentInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String result = BaseCommonBindingView.readData(contentInput);
            GenerateComplainViewModel vm = mViewModel;
            // With no view model or no remark LiveData, the edit is dropped.
            if ((vm != null)) {
                MutableLiveData<String> lm = vm.getRemark();
                if ((lm != null)) {
                    lm.setValue(result);
                }
            }
        }
    };

    // Bits of the bindings still waiting to be executed.
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;
}
