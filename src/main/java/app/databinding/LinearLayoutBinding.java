/*
 * Binding for a layout whose only mapped view is a LinearLayout root in slot 0, used through the
 * AppointSubmitItemBinding superclass. setVariable() routes the viewModel id to setViewModel(),
 * which stores the AppointCustomerViewModel in the superclass field without marking any flag or
 * requesting a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.appoint.AppointCustomerViewModel;

import androidx.databinding.DataBindingComponent;

/**
 * Binds only the root layout. The view model setter stores nothing, so executeBindings() has no values to apply
 * and just clears the flags.
 */
public class LinearLayoutBinding extends AppointSubmitItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public LinearLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // One slot only: with no includes and no id map, mapBindings finds just the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public LinearLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets a nonzero flag and requests a rebind, so hasPendingBindings() reports true until
        // the first executeBindings() pass.
        invalidateAll();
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
            // Bit 2 is never read in executeBindings(). It only keeps hasPendingBindings() true until the next pass.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (cn.velteto.housekeeper.BR.viewModel == variableId) {
            setViewModel((AppointCustomerViewModel) variable);
        }
        else {
            // Any id other than viewModel is refused with false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(AppointCustomerViewModel Model) {
        // Because no flag is set and no rebind is requested, a later view model change leaves
        // hasPendingBindings() false.
        this.mViewModel = Model;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
