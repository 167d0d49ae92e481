package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.filter.BindingAdaptersKt;
import app.ui.click.IndexedClickListener;
import cn.velteto.housekeeper.data.model.OnlineModel;
import cn.velteto.housekeeper.ui.online.OnlineListViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;

import java.util.List;

public class FragmentOnlienListBindingImpl extends OnlineListBinding implements IndexedClickListener.ItemClickHandler {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There are no id-only views; all three slots are found by tag.
        sViewsWithIds = null;
    }

    public final View.OnClickListener clickListener;

    public FragmentOnlienListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 slots, 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public FragmentOnlienListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 matches the single local field id handled in onFieldChange().
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[2]
                , (MyToolBar) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.toolBar.setTag(null);
        setRootTag(root);
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setViewModel(OnlineListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (cn.velteto.housekeeper.BR.viewModel == variableId) {
            setViewModel((OnlineListViewModel) variable);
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
                return onChangeDataField0((LiveData<List<OnlineModel>>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeDataField0(LiveData<List<OnlineModel>> DataField0, int fieldId) {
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnlineListViewModel viewModel = this.mViewModel;
        List<OnlineModel> DataField0 = null;
        // 0x7 = list changed (0x1), view model replaced (0x2) or first bind (0x4).
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<List<OnlineModel>> DataField00 = null;
            if (viewModel != null) {
                DataField00 = viewModel.getOnlineList();
            }
            // 0 is the local field id that onFieldChange() routes to onChangeDataField0.
            updateLiveDataRegistration(0, DataField00);
            if (DataField00 != null) {
                DataField0 = DataField00.getValue();
            }
        }
        // Same mask as the read, so null reaches the adapter only when the read ran and found no
        // view model, LiveData or value.
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdaptersKt.updateAdapterList(this.recyclerView, DataField0);
        }
        // Attached once, on the first bind.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdaptersKt.setBackListener(this.toolBar, this.clickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // The click index is ignored; the only listener is built with index 1.
        OnlineListViewModel vm = mViewModel;
        if ((vm != null)) {
            vm.setLoadingTrue();
        }
    }

    // Bits of the bindings still waiting to be executed.
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;
}
