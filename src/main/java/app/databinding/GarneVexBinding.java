/*
 * Binds one list row, moving data one way from auntModel into nameText and sending clicks back to
 * the view model. Each setter stores its variable, ORs in its own dirty bit and schedules a
 * rebind. executeBindings consumes the bits in one locked snapshot and refreshes only what they
 * touch. The click listener is built once in the constructor and reads both fields when it fires,
 * so swapping either variable later needs no new listener.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.data.model.GarneVexModel;
import cn.velteto.housekeeper.ui.task.arrange.garnevex.GarneVexViewModel;

import app.ui.click.IndexedClickListener;

/**
 * Binds one aunt row. nameText shows auntModel's house keeper name, and a click hands auntModel to
 * garneVexViewModel.
 */
public class GarneVexBinding extends ItemGarneVexBinding implements IndexedClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // time_range_view takes slot 2 by id, and nameText at slot 1 comes from its binding tag,
        // giving the three slots passed to mapBindings.
        sViewsWithIds.put(R.id.time_range_view, 2);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GarneVexBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public GarneVexBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (cn.velteto.housekeeper.widgets.TimeArrangeView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new IndexedClickListener(this, 1);
        // invalidateAll comes last so the first scheduled pass finds the mapped views and the
        // listener already built.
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
    public void setAuntModel(GarneVexModel AuntModel) {
        this.mAuntModel = AuntModel;
        synchronized(this) {
            // OR-ing keeps bits already pending, so a model set right after invalidateAll still
            // gets a full pass.
            mDirtyFlags |= 0x1L;
        }
        // 4 and 8 are the property ids reported for auntModel and garneVexViewModel.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setGarneVexViewModel(GarneVexViewModel GarneVexViewModel) {
        this.mGarneVexViewModel = GarneVexViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The BR id picks the variable. An id this layout does not declare returns false so the
        // caller can tell it was not taken, and an object of the wrong type for a known id fails
        // at the cast.
        if (BR.auntModel == variableId) {
            setAuntModel((GarneVexModel) variable);
        }
        else if (BR.garneVexViewModel == variableId) {
            setGarneVexViewModel((GarneVexViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock: bits set by a setter during this pass stay for
            // the next one.
            mDirtyFlags = 0;
        }
        java.lang.String auntModelHouseKeeperName = null;
        GarneVexModel auntModel = mAuntModel;

        // 0x5 = invalidate all (0x4) + auntModel (0x1). A new garneVexViewModel (0x2) changes
        // nothing here, because the click reads the field when it fires.
        if ((dirtyFlags & 0x5l) != 0) {
                if (auntModel != null) {
                    // read auntModel.houseKeeperName
                    auntModelHouseKeeperName = auntModel.getHouseKeeperName();
                }
        }
        if ((dirtyFlags & 0x5l) != 0) {
            TextViewBindingAdapter.setText(this.nameText, auntModelHouseKeeperName);
        }
        // Only a full invalidation reattaches the listener, since its behaviour depends on no
        // variable.
        if ((dirtyFlags & 0x4l) != 0) {
            this.nameText.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    public final View.OnClickListener mCallback3;
    /**
     * sourceId is ignored because this binding has a single callback, created with id 1.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // auntModel
        GarneVexModel auntModel = mAuntModel;
        // garneVexViewModel != null
        boolean garneVexViewModelJavaLangObjectNull = false;
        // garneVexViewModel
        GarneVexViewModel garneVexViewModel = mGarneVexViewModel;

        garneVexViewModelJavaLangObjectNull = (garneVexViewModel) != (null);
        // Only garneVexViewModel is checked; auntModel is passed as is and may be null.
        if (garneVexViewModelJavaLangObjectNull) {
            garneVexViewModel.selectItem(auntModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): auntModel
        flag 1 (0x2L): garneVexViewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
