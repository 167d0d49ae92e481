/*
 * Binds a problem list item whose only mapped view is the ConstraintLayout root. setVariable()
 * sends the problem and viewModel ids to setters that store the value in the superclass fields.
 * Neither setter sets a dirty bit or requests a rebind, so later calls change neither the views
 * nor hasPendingBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.data.model.Problem;

import app.requirement.problems.ProblemsViewModel;

import androidx.databinding.DataBindingComponent;

/**
 * Binds only the root. Both setters ignore their argument, so only the full-rebind bit is ever set
 * and executeBindings() only clears it.
 */
public class ProblemItemBinding extends ProblemsItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ProblemItemBinding(DataBindingComponent bindingComponent, View root) {
        // One slot: with no includes and no id map, mapBindings returns just the root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ProblemItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Apart from an explicit invalidateAll() call, this is the only point where a rebind is
        // requested.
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
            // Bit 4 is never read. It only keeps hasPendingBindings() true until executeBindings() runs.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (cn.velteto.housekeeper.BR.problem == variableId) {
            setProblem((Problem) variable);
        }
        else if (cn.velteto.housekeeper.BR.viewModel == variableId) {
            setViewModel((ProblemsViewModel) variable);
        }
        else {
            // Ids other than problem and viewModel are refused with false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setProblem(Problem problem) {
        // executeBindings() never reads the stored value, so nothing is bound from it.
        this.mProblem = problem;
    }

    @Override
    public void setViewModel(ProblemsViewModel Model) {
        this.mViewModel = Model;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
