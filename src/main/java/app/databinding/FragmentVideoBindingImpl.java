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

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.data.model.TrainVideoModel;
import cn.velteto.housekeeper.ui.BaseViewModel;
import cn.velteto.housekeeper.ui.profile.video.VideoViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * Binds the training video list. getVideos() fills the recycler, and the toolbar back button goes
 * through onItemClick.
 */
public class FragmentVideoBindingImpl extends VideoBinding implements IndexedClickListener.ItemClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The refresh layout has no binding tag and is found by id at slot 3.
        sViewsWithIds.put(R.id.refreshLayout, 3);
    }

    // bit 0: video list, bit 1: view model, bit 2: rebind all
    public long mDirtyFlags = -1;

    /**
     * The root and toolbar are held here, while the superclass holds the recycler and refresh
     * layout.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final MyToolBar toolbar;

    public final View.OnClickListener backClickListener;


    @Override
    public void setViewModel(@Nullable VideoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Field id 0 means the video list's value changed. This sets bit 0x1, and other ids are
     * ignored.
     */
    public final boolean onChangeVideoList(LiveData<List<TrainVideoModel>> listLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void onItemClick(int index, View v) {
        // The view model is read once for the check and the call. With no view model set, the
        // click does nothing.
        final BaseViewModel not_null = mViewModel;
        boolean not_null_bool = not_null != null;
        if (not_null_bool) {
            not_null.setLoadingTrue();
        }
    }

    public FragmentVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 2 are the tagged root, toolbar and recycler, and slot 3 is the refresh
        // layout, so the array holds 4 slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes,
                sViewsWithIds));
    }

    public FragmentVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, View root,
                         Object[] bindings) {

        // The 1 is the number of observed local fields: only the video list in slot 0.
        super(bindingComponent, root, 1,
                (RecyclerView) bindings[2],
                (SmartRefreshLayout) bindings[3]);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (MyToolBar) bindings[1];
        this.toolbar.setTag(null);
        this.recyclerView.setTag(null);

        setRootTag(root);

        backClickListener = new IndexedClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((VideoViewModel) variable);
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
                return onChangeVideoList((LiveData<List<TrainVideoModel>>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped out under the lock, so a change during this pass sets bits for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<TrainVideoModel> list = null;
        final VideoViewModel not_null = mViewModel;
        // Any of the list, view model or rebind-all bits re-reads getVideos() and moves the slot 0
        // observer to it. A null LiveData unregisters it, and the recycler then receives null.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<List<TrainVideoModel>> listLiveData = null;
            if (not_null != null) {
                listLiveData = not_null.getVideos();
            }
            this.updateLiveDataRegistration(0, listLiveData);
            if (listLiveData != null) {
                list = listLiveData.getValue();
            }

        }
        if ((dirtyFlags & 0x4L) != 0) {
            // backClickListener is final, so it is attached only on a full rebind.
            BindingAdaptersKt.setBackListener(toolbar, backClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdaptersKt.updateAdapterList(recyclerView, list);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the initial -1 with only the rebind-all bit, which still satisfies
            // the 0x7 mask.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
