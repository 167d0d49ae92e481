/*
 * Binds one AppointCreateModel.Option to a layout whose root LinearLayout holds a single CheckBox,
 * and writes the option's text into that CheckBox. setOption stores the value, raises dirty bit
 * 0x1 and requests a rebind. invalidateAll replaces the bits with 0x4. executeBindings takes and
 * clears the bits under the same lock, then rewrites the text when either bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AppointOptionBinding extends CheckBoxOptionBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public AppointOptionBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-slot array from the inflated views: slot 0 is the root
        // LinearLayout and slot 1 is the CheckBox, as the next constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AppointOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            );
        this.checkBox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones start value with the single "all" bit
                // 0x4, and that bit is enough for the next pass to rewrite the text.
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
    public void setOption(cn.velteto.housekeeper.data.model.AppointCreateModel.Option Option) {
        // The field is written before the flag is raised under the lock, so a pass that picks up
        // bit 0x1 also reads this option.
        this.mOption = Option;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Only stores the view model. No flag is set, so calling this has no effect on the views.
     */
    @Override
    public void setViewModel(cn.velteto.housekeeper.ui.appointment.create.AppointCreateViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the option and viewModel ids are accepted, and any other id returns false. A value
        // of the wrong type fails with ClassCastException at the cast.
        if (cn.velteto.housekeeper.BR.option == variableId) {
            setOption((cn.velteto.housekeeper.data.model.AppointCreateModel.Option) variable);
        }
        else if (cn.velteto.housekeeper.BR.viewModel == variableId) {
            setViewModel((cn.velteto.housekeeper.ui.appointment.create.AppointCreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        cn.velteto.housekeeper.data.model.AppointCreateModel.Option option = this.mOption;
        java.lang.String optionOption = null;

        // Mask 0x5 is the option bit 0x1 plus the all bit 0x4. After setOption alone, dirtyFlags
        // is 0x1 and 0x1 & 0x5 is 1, so the text is rewritten. A null option leaves optionOption
        // null, and setText receives that null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (option != null) {
                    // read option.option
                    optionOption = option.getOption();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, optionOption);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): option
        flag 2 (0x4L): all
    flag mapping end*/
}
