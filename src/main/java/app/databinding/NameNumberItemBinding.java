package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;

import d.j.e_2;

/**
 * The superclass captures the number and name views from slots 1 and 2. No expressions are bound
 * here, so k() only clears the flags.
 */
public class NameNumberItemBinding extends ConstraintRootBinding {

    public static final ViewDataBinding.g_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.number_tv, 1);
        sViewsWithIds.put(R.id.name_tv, 2);
    }

    public long mDirtyFlags = -1L;

    public NameNumberItemBinding(e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.x(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public NameNumberItemBinding(e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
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
            // Any nonzero value would do, since k() reads no bit. It only makes s() report a
            // pending pass.
            mDirtyFlags = 1;
        }
        C();
    }

    @Override
    public boolean y(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void k() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
