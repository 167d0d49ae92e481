package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.data.model.Problem;

import app.requirement.problems.ProblemsViewModel;

import d.j.e_2;

/**
 * Binds only the root. Both setters ignore their argument, so only the full-rebind bit is ever set
 * and k() only clears it.
 */
public class ProblemItemBinding extends ProblemsItemBinding {

    public static final ViewDataBinding.g_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ProblemItemBinding(e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.x(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ProblemItemBinding(e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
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
            // Bit 4 is never read. It only keeps s() true until k() runs.
            mDirtyFlags = 4;
        }
        C();
    }

    @Override
    public boolean y(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setProblem(Problem problem) {
    }

    @Override
    public void setViewModel(ProblemsViewModel Model) {
    }

    @Override
    public void k() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
