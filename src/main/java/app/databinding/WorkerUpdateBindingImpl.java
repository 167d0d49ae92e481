/*
 * Binds a layout with a toolbar, a title text view and a recycler view to a
 * CreateOrUpdateWorkerViewModel, keeping the recycler view's list in step with the view model's
 * components LiveData. Any pass with a bit in 0x7 reads the components and registers them under
 * local id 0. The list is therefore refreshed on the first pass, when the view model is replaced
 * and each time the LiveData changes. The click listeners are attached only on the pass after
 * invalidateAll(), and their clicks return through onItemClick().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.appoint.AppointCustomerViewModel;
import app.filter.BindingAdaptersKt;
import app.ui.click.IndexedClickListener;
import cn.velteto.housekeeper.data.model.AppointCustomerModel;
import cn.velteto.housekeeper.ui.worker.update.CreateOrUpdateWorkerViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;

import java.util.List;

public class WorkerUpdateBindingImpl extends CreateOrUpdateWorkerFragmentBinding  implements IndexedClickListener.ItemClickHandler {


    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // With no id table, all four views at slots 0 to 3 are located by tag, and each has its
        // tag cleared in the constructor.
        sViewsWithIds = null;
    }
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener backClickListener;
    public final View.OnClickListener submitClickListener;
    public long dirtyFlags = -1L;

    public WorkerUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public WorkerUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 matches the single local field id (0) that onFieldChange() handles.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (RecyclerView) bindings[2]
            , (MyToolBar) bindings[1]
            );
        this.titleTextView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Back is built with id 1 and submit with id 2, the two cases that onItemClick() handles.
        backClickListener = new IndexedClickListener(this, 1);
        submitClickListener = new IndexedClickListener(this, 2);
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
            // 0x4 falls inside both masks in executeBindings(), so the first pass attaches the
            // listeners and also loads the components list.
            dirtyFlags = 4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (cn.velteto.housekeeper.BR.viewModel == variableId) {
            setViewModel((CreateOrUpdateWorkerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the components LiveData passed to updateLiveDataRegistration(0, ...) in executeBindings(). Any other id
                // is ignored.
                return onChangeViewModelComponents((LiveData<List<AppointCustomerModel.Component>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1. That bit reruns the components section and list update, while
     * the listener block under 0x4 is skipped.
     */
    public final boolean onChangeViewModelComponents(LiveData<List<AppointCustomerModel.Component>> ViewModelComponents, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(CreateOrUpdateWorkerViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x2 is in the 0x7 mask, so a new view model makes the next pass fetch its components
            // and move the LiveData registration to them.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<List<AppointCustomerModel.Component>> viewModelComponents = null;
        AppointCustomerViewModel viewModel = this.mViewModel;
        List<AppointCustomerModel.Component> viewModelComponentsGetValue = null;
        boolean viewModelJavaLangObjectNull = false;
        // For example, a components update alone leaves 0x1. Since 0x1 & 0x7 is non-zero, this
        // block and the list update run, while 0x1 & 0x4 is zero and the listeners are left as
        // they are.
        if ((dirtyFlags & 0x7L) != 0) {



                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // read viewModel.getComponents()
                viewModelComponents = viewModel.getComponents();
            }
            // This runs even when viewModelComponents is null, so clearing the view model also
            // drops the observer on the old LiveData and its later emissions stop marking 0x1.
            updateLiveDataRegistration(0, viewModelComponents);

            if (viewModelComponents != null) {
                    // read viewModel.getComponents().getValue()
                    viewModelComponentsGetValue = viewModelComponents.getValue();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The submit listener goes on titleTextView as a debounced click, and the back
            // listener goes to the toolbar.
            BindingAdaptersKt.setDebouncedClick(this.titleTextView, this.submitClickListener);
            BindingAdaptersKt.setBackListener(this.toolbar, this.backClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null list reaches updateAdapterList when the view model, its components LiveData
            // or that LiveData's value is null.
            BindingAdaptersKt.updateAdapterList(this.recyclerView, viewModelComponentsGetValue);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // viewModel
        CreateOrUpdateWorkerViewModel viewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        // Position 1 calls setLoadingTrue() and 2 calls submit(). Both use the local copy, so a
        // concurrent setViewModel(null) cannot slip in between the null check and the call.
        switch(position) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setLoadingTrue();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.submit();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.components
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
