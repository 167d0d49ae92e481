/*
 * Binds the statistics layout. A StatisticsViewModel is attached as viewModel, its statistics
 * LiveData is observed, and the list it holds is pushed into the RecyclerView's adapter. Dirty
 * bits carry the work: 0x1 marks a change in the observed LiveData, 0x2 a new view model and 0x4 a
 * full invalidation. onFieldChange maps LiveData updates to bit 0x1. executeBindings takes the
 * bits under the lock, rereads getStatistics, registers that LiveData again and refreshes the
 * list. It attaches mCallback to the toolbar only on a full invalidation, and a click on it
 * reaches onItemClick, which marks the model as loading.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.click.IndexedClickListener;

import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.task.statistics.StatisticsViewModel;

public class StatisticsBinding extends FragmentStatisticsBinding implements IndexedClickListener.ItemClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the four views that have ids but no bound expressions slots 3 to 6; the second
     * constructor passes them on to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.last_month_tv, 3);
        sViewsWithIds.put(R.id.current_month_tv, 4);
        sViewsWithIds.put(R.id.date_tv, 5);
        sViewsWithIds.put(R.id.head_layout, 6);
    }

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // OnClickListeners
    public final android.view.View.OnClickListener mCallback;

    /**
     * Starts with every bit set; invalidateAll at the end of the constructor replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;

    public StatisticsBinding(DataBindingComponent bindingComponent, View view) {
        // Seven slots: 0 is the root, 1 the toolbar, 2 the recycler view, and 3 to 6 come from
        // sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    public StatisticsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 passed up reserves observable slot 0, which executeBindings fills with the
        // statistics LiveData.
        super(bindingComponent, view, 1, (android.widget.TextView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (android.widget.LinearLayout) bindings[6], (android.widget.TextView) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[2], (cn.velteto.housekeeper.widgets.MyToolBar) bindings[1]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.toolBar.setTag(null);
        setRootTag(view);
        // listeners
        mCallback = new app.ui.click.IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public void setViewModel(StatisticsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((StatisticsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                // Slot 0 is the statistics LiveData registered in executeBindings; other slots
                // report no change.
                return onChangeData((androidx.lifecycle.LiveData<java.util.List<cn.velteto.housekeeper.data.model.Statistics>>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeData(androidx.lifecycle.LiveData<java.util.List<cn.velteto.housekeeper.data.model.Statistics>> Data, int fieldId) {
        // Only a whole-object notification marks the list dirty. Other field ids return false and
        // set no bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // emit view model click event
        cn.velteto.housekeeper.ui.BaseViewModel viewModel = mViewModel;
        // mViewModel is read once into a local, so a concurrent setViewModel cannot null it
        // between the check and the call. The click's position and view are not used.
        if (viewModel != null) {
            viewModel.setLoadingTrue();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.velteto.housekeeper.ui.task.statistics.StatisticsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<cn.velteto.housekeeper.data.model.Statistics>> data = null;
        java.util.List<cn.velteto.housekeeper.data.model.Statistics> dataGetValue = null;
        // Any of the three bits rereads the LiveData, so a new model (0x2) both swaps the observed
        // source and refreshes the list. With no model, both data and the list are null, and that
        // null list is passed to updateAdapterList.
        if ((dirtyFlags & 0x7L) != 0) {
            // read data.getValue()
            data = ((viewModel != null) ? viewModel.getStatistics() : null);
            // Registers the current LiveData in slot 0, so its later updates return through
            // onFieldChange as bit 0x1.
            updateLiveDataRegistration(0, data);
            dataGetValue = ((data != null) ? data.getValue() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            app.filter.BindingAdaptersKt.updateAdapterList(this.recyclerView, dataGetValue);
        }
        // Example: a LiveData update sets only 0x1, so 0x1 & 0x4 is zero and the toolbar listener
        // is left as it is.
        if ((dirtyFlags & 0x4L) != 0) {
            app.filter.BindingAdaptersKt.setBackListener(this.toolBar, this.mCallback);
        }
    }
}
