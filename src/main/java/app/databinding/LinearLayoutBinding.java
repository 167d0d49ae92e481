package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.base.core.module.appoint.AppointCustomerViewModel;

import d.j.e_2;

/**
 * Binds only the root layout. The view model setter stores nothing, so k() has no values to apply
 * and just clears the flags.
 */
public class LinearLayoutBinding extends AppointSubmitItemBinding {

    public static final ViewDataBinding.g_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public LinearLayoutBinding(e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.x(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public LinearLayoutBinding(e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        H(root);
        u();
    }

    @Override
    public boolean s() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void u() {
        synchronized (this) {
            // Bit 2 is never read in k(). It only keeps s() true until the next pass.
            mDirtyFlags = 2;
        }
        C();
    }

    @Override
    public boolean y(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(AppointCustomerViewModel Model) {
    }

    @Override
    public void k() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
