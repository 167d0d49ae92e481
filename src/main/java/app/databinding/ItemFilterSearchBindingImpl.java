package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Shows a filter's name as the search field's hint. Dirty bits: 0x1 filter, 0x4 full rebind.
 * setItem keeps nothing.
 */
public class ItemFilterSearchBindingImpl extends ItemFilterSearchBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The search icon is looked up by id into slot 2. The input in slot 1 is mapped without
        // the id table and is the one whose tag is cleared.
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.search_icon, 2);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout root;

    public ItemFilterSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemFilterSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.editText.setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (cn.velteto.housekeeper.BR.filter == variableId) {
            setFilter((cn.velteto.housekeeper.data.model.FilterModel) variable);
        }
        else if (cn.velteto.housekeeper.BR.item == variableId) {
            setItem((app.filter.TaskFilterViewModel) variable);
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
    public void setItem(@Nullable app.filter.TaskFilterViewModel Item) {
        this.mItem = Item;
    }
    @Override
    public void setFilter(@Nullable cn.velteto.housekeeper.data.model.FilterModel Filter) {
        this.mFilter = Filter;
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
        java.lang.String filterName = null;
        cn.velteto.housekeeper.data.model.FilterModel filter = this.mFilter;

        // 0x5 = 0x4 | 0x1. A null filter or a null name clears the hint.
        if ((dirtyFlags & 0x5L) != 0) {



                if (filter != null) {
                    // read filter.name
                    filterName = filter.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The name goes to the hint, not the text, so typed input is left as it is on rebind.
            this.editText.setHint(filterName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
