/*
 * Binds the appointment-creation screen, which has a toolbar, a recycler list and a text view
 * under a constraint-layout root, to a view model's components LiveData. The setters and the
 * LiveData change callback set bits in mDirtyFlags and request a rebind. executeBindings then
 * copies and clears those bits under the lock and updates only the views that the set bits affect.
 * Two IndexedClickListener instances send clicks back into onItemClick with index 1 (toolbar back)
 * or 2 (the text view's debounced click). onItemClick forwards each click to the view model when
 * one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import cn.velteto.housekeeper.data.model.AppointCreateModel;
import cn.velteto.housekeeper.ui.appointment.create.AppointCreateViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;

import app.filter.BindingAdaptersKt;
import app.ui.click.IndexedClickListener;

import java.util.List;

public class ActivityAppointCreateBinding extends FragmentAppointCreateBinding implements IndexedClickListener.ItemClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // views
    public final ConstraintLayout rootLayout;
    // listeners
    public final View.OnClickListener backClickListener;
    public final View.OnClickListener submitClickListener;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending until the first pass. Bit
     * 1 means the components LiveData changed, bit 2 means the view model was replaced, and bit 4
     * means full invalidation.
     */
    public long mDirtyFlags = -1L;

    public ActivityAppointCreateBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root layout, 1 the toolbar, 2 the recycler view and 3 the text
        // view, matching the casts in the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityAppointCreateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot; slot 0 holds the components LiveData, which is
        // registered in executeBindings and handled in onFieldChange.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (RecyclerView) bindings[2]
            , (MyToolBar) bindings[1]
            );
        this.emptyTv.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.toolBar.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new IndexedClickListener(this, 1);
        submitClickListener = new IndexedClickListener(this, 2);
        // Sets bit 4 so the first executeBindings attaches both listeners and fills the list.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            // Any nonzero bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites instead of ORing. The value 4 alone passes both the &4 and the &7 checks
            // in executeBindings, so a full pass redoes everything.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id returns false to tell the
        // caller that nothing was set.
        if (cn.velteto.housekeeper.BR.viewModel == variableId) {
            setViewModel((AppointCreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the components LiveData, marks anything dirty; changes reported for any
        // other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeComponentsData((LiveData<List<AppointCreateModel.AppointComponent>>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a change that arrives while
            // views are updating sets new bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<List<AppointCreateModel.AppointComponent>> viewModelComponentsData = null;
        AppointCreateViewModel viewModel = mViewModel;
        List<AppointCreateModel.AppointComponent> viewModelComponentsDataGetValue = null;

        // 7 is bits 1, 2 and 4, so the list is recomputed on a LiveData change, a view model swap
        // or a full invalidation.
        if ((dirtyFlags & 7) != 0) {

                if (viewModel != null) {
                    // read viewModel.components
                    viewModelComponentsData = viewModel.getComponents();
                }
                // This runs even when the LiveData is null, so that slot 0 always tracks the
                // current view model's LiveData.
                updateLiveDataRegistration(0, viewModelComponentsData);


                if (viewModelComponentsData != null) {
                    // read viewModel.components.getValue()
                    viewModelComponentsDataGetValue = viewModelComponentsData.getValue();
                }
        }
        // The listeners are fixed objects, so they are attached only on full invalidation and not
        // on every data change.
        if ((dirtyFlags & 4) != 0) {
            BindingAdaptersKt.setDebouncedClick(this.emptyTv, submitClickListener);
            BindingAdaptersKt.setBackListener(this.toolBar, backClickListener);
        }
        if ((dirtyFlags & 7) != 0) {
            // For example, if a view model is set whose components hold three items, the flag is
            // 2, 2 & 7 is nonzero, and the three-item list goes to the adapter. With no view
            // model, null is passed.
            BindingAdaptersKt.updateAdapterList(this.recyclerView, viewModelComponentsDataGetValue);
        }
    }
    @Override
    public void setViewModel(AppointCreateViewModel ViewModel) {
        // The field is stored before the flag is raised, so the pass that the flag triggers reads
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public final boolean onChangeComponentsData(LiveData<List<AppointCreateModel.AppointComponent>> ComponentsData, int fieldId) {
        // Only field id 0 sets bit 1 and returns true to ask for a rebind; any other field id
        // returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The view model is read once into a local, so the null check and the call below use the
        // same object.
        AppointCreateViewModel viewModel = mViewModel;
        // position 1 is the toolbar back action, position 2 the submit action
        if (position == 1) {
            // Clicks that arrive before a view model is set do nothing.
            if ((viewModel != null)) {
                viewModel.setLoadingTrue();
            }
        } else if (position == 2) {
            if ((viewModel != null)) {
                viewModel.submit();
            }
        }
    }
}
