/*
 * Binds a goods tab to a view model that exposes three LiveData values: an empty-state hint, the
 * goods list and a loading flag. executeBindings registers each LiveData under a local field id
 * (0, 1 or 2). When one of them changes, onFieldChange turns that id into dirty bit 1, 2 or 4.
 * setViewModel sets bit 8 and invalidateAll sets bit 16. On each pass only the sources whose bits
 * are dirty are read again, their observers are registered again, and then text, visibility and
 * list contents are written to the views. The action button's tap asks the view model to load the
 * goods data again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.click.IndexedClickListener;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.data.model.GoodsModel;

import java.util.List;

public class TaskBinding extends FragmentTabGoodsBinding implements IndexedClickListener.ItemClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The empty-state image has no binding expression, so it is found by id in slot 6.
        sViewsWithIds.put(R.id.empty_image, 6);
    }

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.constraintlayout.widget.Group group;
    // listeners
    public final android.view.View.OnClickListener clickListener;
    // state
    public long mDirtyFlags = -1L;

    public TaskBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public TaskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves the local observer slots for the three LiveData values registered in
        // executeBindings.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
                , (android.widget.Button) bindings[4]
        );
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.group = (androidx.constraintlayout.widget.Group) bindings[5];
        this.group.setTag(null);
        this.list.setTag(null);
        this.refreshLayout.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new app.ui.click.IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is the bit above the four source bits (1, 2, 4 and 8), so it marks everything as
            // stale.
            mDirtyFlags = 16L;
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
            setViewModel((cn.velteto.housekeeper.ui.task.TaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the hint, 1 the list
        // and 2 the loading flag.
        switch (localFieldId) {
            case 0: {
                return onChangeTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            }
            case 1: {
                return onChangeGoodsList((androidx.lifecycle.LiveData<java.util.List<cn.velteto.housekeeper.data.model.GoodsModel>>) object, fieldId);
            }
            case 2: {
                return onChangeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeTitle(androidx.lifecycle.LiveData<java.lang.String> TitleLiveData, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the binding dirty; any other id returns false and changes
            // nothing.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeGoodsList(androidx.lifecycle.LiveData<java.util.List<cn.velteto.housekeeper.data.model.GoodsModel>> GoodsListLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> LoadingLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(cn.velteto.housekeeper.ui.task.TaskViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 8 makes all three LiveData values be read again, because each of the masks below
            // includes it.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int mSourceId, View callbackArg_0) {
        switch(mSourceId) {
            case 1: {
                // viewModel
                final cn.velteto.housekeeper.ui.task.TaskViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Passes true to getGoodsData; the click does nothing while the view model is
                    // null.
                    viewModel.getGoodsData(true);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears under the lock, so a LiveData change during this pass sets new
            // bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // read viewModel
        cn.velteto.housekeeper.ui.task.TaskViewModel viewModel = this.mViewModel;
        // read TitleViewData.value
        java.lang.String javaLangStringTitleViewDataValue = null;
        // read GoodsListViewData.value
        List<GoodsModel> goodsListViewDataValue = null;
        // visibility of the refresh layout, shown while loading is true
        int refreshLayoutVisibility = 0;
        // visibility of the empty group, hidden while loading is true
        int groupVisibility = 0;

        // 0x1f covers all five bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is 1, 8 and 16. A new view model (8) rereads the hint; a list change (2) does
            // not.
            if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.title
                LiveData<String> TitleViewData = null;
                if (viewModel != null) {
                    TitleViewData = viewModel.getEmptyHintLive();
                }
                // Registering slot 0 again moves the observer to the current LiveData, or removes
                // it when the view model or its hint LiveData is null.
                updateLiveDataRegistration(0, TitleViewData);
                if (TitleViewData != null) {
                    javaLangStringTitleViewDataValue = TitleViewData.getValue();
                }
            }
            // 0x1a is 2, 8 and 16: the list is read again on a list change, a new view model or a
            // full refresh.
            if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel.goodsList
                LiveData<List<GoodsModel>> GoodsListViewData = null;
                if (viewModel != null) {
                    GoodsListViewData = viewModel.getGoodsList();
                }
                updateLiveDataRegistration(1, GoodsListViewData);
                if (GoodsListViewData != null) {
                    goodsListViewDataValue = GoodsListViewData.getValue();
                }
            }
            // 0x1c is 4, 8 and 16: the loading flag and both visibilities are computed again
            // together.
            if ((dirtyFlags & 0x1cL) != 0) {
                // read viewModel.loading
                LiveData<Boolean> LoadingViewData = null;
                if (viewModel != null) {
                    LoadingViewData = viewModel.getLoadingFlag();
                }
                updateLiveDataRegistration(2, LoadingViewData);
                // read androidx.databinding.ViewDataBinding.safeUnbox(LoadingViewData.value)
                boolean androidxDatabindingViewDataBindingSafeUnboxLoadingViewDataValue = safeUnbox(LoadingViewData != null ? LoadingViewData.getValue() : null);
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxLoadingViewDataValue) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    }
                }
                // Loading true shows the refresh layout and hides the empty group; false or null
                // does the reverse.
                refreshLayoutVisibility = androidxDatabindingViewDataBindingSafeUnboxLoadingViewDataValue ? View.VISIBLE : View.GONE;
                groupVisibility = androidxDatabindingViewDataBindingSafeUnboxLoadingViewDataValue ? View.GONE : View.VISIBLE;
            }
        }

        if ((dirtyFlags & 0x19L) != 0) {

                // A null hint, from a missing view model or LiveData value, is written to
                // titleText as null.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, javaLangStringTitleViewDataValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                this.group.setVisibility(groupVisibility);
                this.refreshLayout.setVisibility(refreshLayoutVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                // The list, possibly null, is handed to updateAdapterList, which applies it to the
                // RecyclerView.
                app.filter.BindingAdaptersKt.updateAdapterList(this.list, goodsListViewDataValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is attached only on a full refresh, because it reads mViewModel itself
            // at tap time.
            this.actionButton.setOnClickListener(this.clickListener);
        }
    }

}
