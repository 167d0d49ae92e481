/*
 * A view model's LiveData list of items is pushed into a RecyclerView through updateAdapterList. A
 * list change sets bit 0x1 through onChangeSettingItems, a new view model sets 0x2 and
 * invalidateAll sets 0x4. executeBindings takes and clears these bits under the lock, and any one
 * of them triggers a full reread and re-registration of slot 0 followed by a list update. The
 * other six mapped views are passed only to the parent class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.filter.BindingAdaptersKt;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.data.model.SettingItemModel;

import java.util.List;

public class SettingBinding extends FragmentSettingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indexes 2 to 7 come from this table. Index 0 is the root layout and index 1 is the
        // settingList RecyclerView.
        sViewsWithIds.put(R.id.toolbar_layout, 2);
        sViewsWithIds.put(R.id.logo_image, 3);
        sViewsWithIds.put(R.id.version_tv, 4);
        sViewsWithIds.put(R.id.protocol_tv, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.protocol2_tv, 7);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 marks the list, 0x2 the model and 0x4 a full rebind. The -1 start value is replaced
     * by 0x4 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1;
    public SettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(@Nullable cn.velteto.housekeeper.ui.profile.setting.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        // A rebind is requested so that the next pass fetches the new model's LiveData and
        // registers it in slot 0.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.velteto.housekeeper.ui.profile.setting.SettingViewModel) variable);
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
                return onChangeSettingItems((LiveData<List<SettingItemModel>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSettingItems(LiveData<List<SettingItemModel>> SettingItems, int fieldId) {
        // Only fieldId 0 marks the list dirty and returns true. Any other id returns false with no
        // flag change.
        if (fieldId == 0) {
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
        java.util.List<cn.velteto.housekeeper.data.model.SettingItemModel> viewModelItemsValue = null;
        cn.velteto.housekeeper.ui.profile.setting.SettingViewModel viewModel = this.mViewModel;
        androidx.lifecycle.LiveData<java.util.List<cn.velteto.housekeeper.data.model.SettingItemModel>> viewModelItems = null;

            // All three bits share one mask, so even a plain list change fetches getItemsLiveData
            // again and re-registers it. Example: with no model, null is registered and
            // viewModelItemsValue stays null.
            if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItemsLiveData();
                }


                // Slot 0 is the slot that onFieldChange routes to onChangeSettingItems, and the
                // single slot reserved in the constructor.
                updateLiveDataRegistration(0, viewModelItems);


                if (viewModelItems != null) {
                    // read viewModel.items.getValue()
                    viewModelItemsValue = viewModelItems.getValue();
                }
            }
        if ((dirtyFlags & 0x7L) != 0) {
            // The list is passed as it is. It is null when there is no model, no LiveData or no
            // value yet.
            BindingAdaptersKt.updateAdapterList(this.settingList, viewModelItemsValue);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public SettingBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one LiveData slot, which matches slot 0 above.
        super(bindingComponent, root, 1
        , (android.view.View) bindings[6]
        , (cn.velteto.housekeeper.widgets.NiceImageVIew) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (cn.velteto.housekeeper.widgets.MyToolBar) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.settingList.setTag(null);

        setRootTag(root);
        // This sets 0x4, so the first pass fills the list from the model if one has been set.
        invalidateAll();
    }

}
