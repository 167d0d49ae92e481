package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.filter.BindingAdaptersKt;
import app.ui.click.IndexedClickListener;
import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.data.model.GoodsModel;
import cn.velteto.housekeeper.ui.BaseViewModel;
import cn.velteto.housekeeper.ui.goods.SearchGoodsViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * Binds the goods search screen. The recycler view follows viewModel.getGoodsList(), and the
 * toolbar gets a back listener that calls setLoadingTrue().
 */
public class FragmentSearchGoodsBindingImpl extends FragmentSearchGoodsBinding implements IndexedClickListener.ItemClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback;
    // dirty flag
    public long mDirtyFlags = -1;
    public FragmentSearchGoodsBindingImpl(@Nullable DataBindingComponent parent, @NonNull View view) {
        this(parent, view, ViewDataBinding.mapBindings(parent, view, 4, sIncludes, sViewsWithIds));
    }
    public FragmentSearchGoodsBindingImpl(DataBindingComponent parent, View root, Object[] bindings) {
        // 1 local field slot. Slot 0 is the goods list LiveData registered in executeBindings.
        super(parent, root, 1
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[3]
            , (MyToolBar) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the layout tags mapBindings used to find these views.
        this.recyclerView.setTag(null);
        this.toolBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new IndexedClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 means the goods list value changed, 0x2 means the view model was
                // replaced, 0x4 means full rebind. 0x7 covers all three.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SearchGoodsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // binding variable id of viewModel
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SearchGoodsViewModel) variable);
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
                // Only slot 0 is ever registered, so any other id returns false.
                return onChangeGoodsList((LiveData<List<GoodsModel>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeGoodsList(LiveData<List<GoodsModel>> GoodsList, int fieldId) {
        // 0: the whole observed value changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Only a whole-value change marks 0x1. Returning true makes the framework
                    // schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int position,View ClickView) {
        // localize variables for thread safety
        BaseViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.setLoadingTrue();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        SearchGoodsViewModel viewModel = this.mViewModel;
        List<GoodsModel> viewModelGoodsListGetValue = null;

        // Any of the three bits re-reads the list. For example, a new view model sets 0x2, so slot
        // 0 moves to its LiveData and the current value is pushed.
        if ((dirtyFlags & 0x7L) != 0) {
                // read viewModel != null ? viewModel.getGoodsList() : null
                LiveData<List<GoodsModel>> viewModelGoodsList = ((viewModel != null) ? (viewModel.getGoodsList()) : (null));
                // Re-targets slot 0 to this LiveData. A null argument (no view model) stops
                // observation.
                updateLiveDataRegistration(0, viewModelGoodsList);

            if (viewModelGoodsList != null) {
                viewModelGoodsListGetValue = viewModelGoodsList.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Gets null when there is no view model, no LiveData, or no value set yet.
            BindingAdaptersKt.updateAdapterList(this.recyclerView, viewModelGoodsListGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // Only on a full rebind, so the back listener is attached once.
                BindingAdaptersKt.setBackListener(this.toolBar, this.mCallback);
        }
    }
}
