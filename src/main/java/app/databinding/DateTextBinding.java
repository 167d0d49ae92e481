/*
 * Binds one date string to a text view inside an item layout. setDate() or setVariable() stores
 * the value, sets dirty bit 0x1 and schedules a rebind. executeBindings() then takes and clears
 * the bits under the lock and writes the text. Bit 0x2 stands for a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;

public class DateTextBinding extends app.databinding.ItemRestDateBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the date_tv id to slot 2 of the bindings array, which the constructor then hands to the
     * superclass.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.date_tv, 2);
    }
    /**
     * Starts at -1, so every bit is set and the first pass binds even if setDate() was never
     * called.
     */
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.TextView dateView;

    public DateTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects three views: slot 0 is the root container, slot 1 is the date text view found
        // by tag, and slot 2 is the view with id date_tv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public DateTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the binding tags that mapBindings() used to find these views.
        this.dateContainer.setTag(null);
        this.dateView = (android.widget.TextView) bindings[1];
        this.dateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so a pending 0x1 is folded into the full-rebind bit. The
            // 0x3 mask in executeBindings() covers both bits.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setDate(String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 6. The text itself changes in the next executeBindings() pass.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.date is accepted. Any other id returns false and stores nothing, and a
        // non-String value throws ClassCastException at the cast.
        if (BR.date == variableId) {
            setDate((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed local fields exist (count 0 in the constructor), so nothing here ever asks
        // for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock. A setDate() call racing with this pass sets a fresh
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // date
        String date = mDate;

        // Example: setDate("x") on a clean binding leaves the flags at 0x1, and 0x1 & 0x3 is
        // nonzero, so the text is written. A null date is passed to setText as null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, date);
        }
    }
}
