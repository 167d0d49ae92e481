/*
 * Binds a single text view to a label string. setLabel stores the label, sets dirty bit 1 and
 * requests a rebind, and invalidateAll sets bit 2 for a full rebind. executeBindings shows the
 * label whenever either bit is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextItemBinding extends RestLabelBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1 until the constructor's invalidateAll sets it to 2.
     */
    public long mDirtyFlags = -1L;
    public final TextView textView;

    public TextItemBinding(DataBindingComponent bindingComponent, View view) {
        // There is one slot: the root view is the text view itself.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    public TextItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        textView = (TextView) bindings[0];
        textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With only the label at bit 1, the full-rebind bit is 2 here, not 4.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (cn.velteto.housekeeper.BR.label == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setLabel(String label) {
        this.mLabel = label;
        synchronized (this) {
            // Bit 1 falls inside mask 3. The id passed to notifyPropertyChanged is separate from
            // the dirty bit.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked step keeps any bits set during binding for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String label = this.mLabel;
        // Mask 3 is label bit 1 plus full-rebind bit 2, so flags 1, 2 or 3 all set the text. A
        // null label sets null text.
        long dirtyFlagsSA = dirtyFlags & 3;
        if (dirtyFlagsSA != 0) {
            TextViewBindingAdapter.setText(this.textView, label);
        }
    }
}
