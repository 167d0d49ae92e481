/*
 * Binds a search row whose root is a RelativeLayout holding an EditText and an icon, showing the
 * bound filter model's name as the edit box hint. Setters record which inputs changed as bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views that depend on them. invalidateAll, called at the end of
 * construction, marks everything dirty so the first pass fills every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;

public class FilterSearchBinding extends SearchCustomerItemBinding  {

    public FilterSearchBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots: index 0 is the root, 1 the edit box and 2 the icon, which is located
        // through sViewsWithIds rather than by a tag.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public FilterSearchBinding(DataBindingComponent bindingComponent, View view,
            Object[] bindings) {
        super(bindingComponent, view, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.root = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that were used to find these views, now that the references are held in
        // fields.
        this.root.setTag(null);
        this.searchEdit.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through to false, so the caller can tell that the variable was not
        // accepted.
        if (BR.filterModel == variableId) {
            setFilterModel((cn.velteto.housekeeper.data.model.FilterModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((app.filter.TaskFilterViewModel) variable);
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
    public void setFilterModel(cn.velteto.housekeeper.data.model.FilterModel FilterModel) {
        this.mFilterModel = FilterModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setPresenter(app.filter.TaskFilterViewModel Presenter) {
        this.mPresenter = Presenter;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String filterModelName = null;
        cn.velteto.housekeeper.data.model.FilterModel filterModel = this.mFilterModel;

        // Mask 0x5 joins the filterModel bit 0x1 and the full-pass bit 0x4. After setFilterModel
        // alone the flags are 0x1, and 0x1 & 0x5 = 0x1, so the hint is refreshed. A null model
        // leaves the name null, which clears the hint.
        if ((dirtyFlags & 0x5L) != 0) {



                if (filterModel != null) {
                    // read filterModel.name
                    filterModelName = filterModel.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.searchEdit.setHint(filterModelName);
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
                // Assigning instead of OR-ing drops earlier setter bits, which loses nothing
                // because 0x4 alone passes the 0x5 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): filterModel
        flag 2 (0x4L): null
    flag mapping end*/
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_icon, 2);
    }
    // views
    public final android.widget.RelativeLayout root;
}
