package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import cn.velteto.housekeeper.data.model.GarneVexModel;
import cn.velteto.housekeeper.ui.BaseViewModel;
import cn.velteto.housekeeper.ui.task.arrange.garnevex.GarneVexViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;

import java.util.List;

import app.filter.BindingAdaptersKt;
import app.ui.click.IndexedClickListener;

/**
 * Binding for the aunt list screen. It observes the view model's list LiveData as local field 0
 * and routes the toolbar back click through IndexedClickListener id 1.
 */
public class FragmentAuntViewBindingImpl extends FragmentGarneVexBinding implements IndexedClickListener.ItemClickHandler {
    @SuppressWarnings("unchecked")
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No id-based slots are used. The three slots are root (0), toolBar (1) and recyclerView (2).
     */
    @SuppressWarnings("unchecked")
    public static final SparseIntArray viewsWithIds = null;

    @NonNull
    public final LinearLayout rootView;

    public final View.OnClickListener clickListener;

    // 0x1: list LiveData, 0x2: view model, 0x4: full rebind
    public long dirtyFlags = -1;


    //-------------------- Providing/Updating and notifying changes of variables --------------------

    public FragmentAuntViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count is 3, covering the highest index (2) read in the other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                includes, viewsWithIds));
    }

    @Override
    public void setViewModel(@Nullable GarneVexViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
                // Only the view-model bit is set. Because 0x2 is inside mask 0x7, the next executeBindings()
                // pass rereads and re-registers the list.
                dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Only fieldId 0 marks the list bit; any other field id reports no change.
     */
    public final boolean onChangeViewModelData(LiveData<List<GarneVexModel>> viewModelData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int coordinate, @Nullable View v) {
        // A null view model makes the click a no-op.
        BaseViewModel model = mViewModel;
        boolean modelNotNull = model != null;
        if (modelNotNull) {
            model.setLoadingTrue();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock. Bits set by another thread after this
            // point stay for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        List<GarneVexModel> viewModelListValue = null;
        GarneVexViewModel viewModel = this.mViewModel;
        LiveData<List<GarneVexModel>> viewModelGetList = null;

        // Mask 0x7 covers a list change, a new view model and a full rebind, and each of these
        // needs the list reread.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getList()
                    viewModelGetList = viewModel.getList();
                }
            updateLiveDataRegistration(0, viewModelGetList);


            if (viewModelGetList != null) {
                // read viewModel.getList().getValue()
                viewModelListValue = viewModelGetList.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Receives null when the view model, its list LiveData or the list's value is null.
            BindingAdaptersKt.updateAdapterList(this.recyclerView, viewModelListValue);
        }
        // The back listener never changes, so it is set only on a full rebind (0x4).
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdaptersKt.setBackListener(this.toolBar, clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 alone still matches mask 0x7 in executeBindings(), so a full rebind applies both the list
                // and the back listener.
                dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (cn.velteto.housekeeper.BR.viewModel == variableId) {
            setViewModel((GarneVexViewModel) variable);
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
                // Local field 0 is the list LiveData registered in executeBindings().
                return onChangeViewModelData((LiveData<List<GarneVexModel>>) object, fieldId);
        }
        return false;
    }

    public FragmentAuntViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[2]
                , (MyToolBar) bindings[1]
        );

        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.recyclerView.setTag(null);
        this.toolBar.setTag(null);
        setRootTag(root);
        // Id 1 arrives in onItemClick as coordinate. That method ignores it because this binding
        // has only one click target.
        clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }
}
