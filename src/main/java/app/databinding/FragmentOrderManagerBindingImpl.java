package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.filter.BindingAdaptersKt;
import app.ui.click.IndexedClickListener;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.data.model.TodoModel;
import cn.velteto.housekeeper.ui.task.ordermanager.OrderManagerViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;

import java.util.List;

/**
 * Binds fragment_order_manager: the list shows viewModel.todoList through the list's adapter, and
 * the toolbar's back button calls viewModel.setLoadingTrue, which takes the screen back. Bits: 0x1
 * todoList, 0x2 the view model, 0x4 a full rebind.
 */
public class FragmentOrderManagerBindingImpl extends FragmentOrderManagerBinding implements IndexedClickListener.ItemClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    // listeners
    public final View.OnClickListener backClickListener;
    public long mDirtyFlags = -1L;

    public FragmentOrderManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentOrderManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: viewModel.todoList.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (MyToolBar) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.toolBar.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((OrderManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderManagerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTodoList((LiveData<List<TodoModel>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTodoList(LiveData<List<TodoModel>> ViewModelTodoList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderManagerViewModel viewModel = mViewModel;
        LiveData<List<TodoModel>> viewModelTodoList = null;
        List<TodoModel> viewModelTodoListGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.todoList
                viewModelTodoList = viewModel.getTodoList();
            }
            updateLiveDataRegistration(0, viewModelTodoList);
            if (viewModelTodoList != null) {
                // read viewModel.todoList.getValue()
                viewModelTodoListGetValue = viewModelTodoList.getValue();
            }
        }
        // The listener is attached on a full rebind only.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdaptersKt.setBackListener(this.toolBar, backClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdaptersKt.updateAdapterList(this.recyclerView, viewModelTodoListGetValue);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // viewModel
        OrderManagerViewModel viewModel = mViewModel;
        // A click with no view model does nothing.
        if (viewModel != null) {
            viewModel.setLoadingTrue();
        }
    }
}
