/*
 * Binds one permission whitelist row: the setting's name and introduction go into two text views,
 * and its click listener is attached to an action view through the setDebouncedClick adapter.
 * setWhiteListSetting marks bit 0x1 and invalidateAll replaces the flags with 0x2. executeBindings
 * takes and clears the flags and rewrites all three views whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.filter.BindingAdaptersKt;
import cn.velteto.housekeeper.data.model.WhiteListSettingModel;

public class WhiteListItemBindingImpl extends ItemPermissionSettingBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public final TextView  actionView;

    public final TextView  introduceView;

    public WhiteListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four tagged views: the root at 0, index 1 for the superclass, the action view at 2 and
        // the introduction view at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public WhiteListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionView = (TextView) bindings[2];
        this.actionView.setTag(null);
        this.introduceView = (TextView) bindings[3];
        this.introduceView.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This is the only variable. The listener comes from the model too, so swapping models also
     * swaps what the action view does.
     */
    @Override
    public void setWhiteListSetting(WhiteListSettingModel whiteListSetting) {
        this.mWhiteListSetting = whiteListSetting;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String whiteListSettingIntroduce = null;
        java.lang.String whiteListSettingName = null;
        View.OnClickListener whiteListSettingAction = null;
        cn.velteto.housekeeper.data.model.WhiteListSettingModel whiteListSetting = this.mWhiteListSetting;

        // A null model leaves all three values null, so both texts clear and setDebouncedClick
        // receives a null listener.
        if ((dirtyFlags & 0x3L) != 0) {



                if (whiteListSetting != null) {
                    // read whiteListSetting.name
                    whiteListSettingName = whiteListSetting.getName();
                    // read whiteListSetting.listener
                    whiteListSettingAction = whiteListSetting.getListener();
                    // read whiteListSetting.introduce
                    whiteListSettingIntroduce = whiteListSetting.getIntroduce();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The listener is bound on every pass with 0x1 or 0x2, not just the first, because it
            // belongs to the current model.
            BindingAdaptersKt.setDebouncedClick(this.actionView, whiteListSettingAction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introduceView, whiteListSettingIntroduce);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, whiteListSettingName);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true only for the whiteListSetting id; anything else is ignored and reported with
     * false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (cn.velteto.housekeeper.BR.whiteListSetting == variableId) {
            setWhiteListSetting((WhiteListSettingModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Returns false since no observable fields are watched; updates to the model's fields need a
     * new setWhiteListSetting call.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
