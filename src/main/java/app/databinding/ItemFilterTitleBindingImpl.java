package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.filter.TaskFilterViewModel;
import app.ui.click.IndexedClickListener;
import cn.velteto.housekeeper.data.model.FilterModel;

/**
 * Binds the title row of a filter group: its name, its expand icon, and a tap that toggles the
 * group through the callback.
 */
public class ItemFilterTitleBindingImpl extends FilterTitleBinding implements IndexedClickListener.ItemClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final ImageView iconView;
    // listeners
    public final View.OnClickListener clickListener;
    // status
    public long mDirtyFlags = -1L;
    /**
     * This constructor will initialize all of the expression variables and some view
     * fields. It also sets listeners.
     */
    public ItemFilterTitleBindingImpl(@NonNull DataBindingComponent bindingComponent,
                              @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * This constructor will initialize all of the expression variables and some view
     * fields. It also sets listeners.
     */
    public ItemFilterTitleBindingImpl(DataBindingComponent bindingComponent,
                              View root, Object[] bindings) {
        // No views go to the superclass; this class holds all three itself.
        super(bindingComponent, root, 0
                );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (cn.velteto.housekeeper.BR.callback == variableId) {
            setCallback((TaskFilterViewModel) variable);
        }
        else if (cn.velteto.housekeeper.BR.filter == variableId) {
            setFilter((FilterModel) variable);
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
    public void setFilter(@Nullable FilterModel Filter) {
        // Bits: 0x1 filter, 0x2 callback, 0x4 full rebind. Only 0x1 and 0x4 touch the views.
        this.mFilter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable TaskFilterViewModel Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(cn.velteto.housekeeper.BR.callback);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        TaskFilterViewModel callback = mCallback;
        // filter
        FilterModel filter = mFilter;

        // callback != null
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
            // filter is read at tap time and may be null. It is passed on unchecked.
            callback.toggleTitle(filter);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int filterExpandDrawable = 0;
        Drawable fragmentViewContextDApiViewResources = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String filterName = null;
        // filter
        FilterModel filter = mFilter;

        // 0x5 is filter changed or full rebind. A null filter leaves the name null and the
        // drawable id at 0, and that 0 is still passed to the lookup.
        if ((dirtyFlags & 0x5L) != 0) {
                if (filter != null) {
                    // read filter.name
                    filterName = filter.getName();
                    // read filter.expandDrawable
                    filterExpandDrawable = filter.getExpandDrawable();
                }

                // drawable for filter.expandDrawable in the root view's context
                fragmentViewContextDApiViewResources = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), filterExpandDrawable);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached once, on the full rebind only.
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, filterName);
            ImageViewBindingAdapter.setImageDrawable(this.iconView, fragmentViewContextDApiViewResources);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
