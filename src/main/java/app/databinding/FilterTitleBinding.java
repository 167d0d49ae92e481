/*
 * Abstract binding base for the item_filter_title layout. It holds a FilterModel and a
 * TaskFilterViewModel callback, which are read through getters and changed through the abstract
 * setFilter() and setCallback(). The static inflate() methods inflate that layout and cast the
 * result to this type, so the layout's binding must extend this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.FilterModel;

import app.filter.TaskFilterViewModel;

public abstract class FilterTitleBinding extends ViewDataBinding {
    public FilterModel mFilter;
    public TaskFilterViewModel mCallback;

    public FilterTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FilterTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component; the four-argument form lets a caller supply
        // its own.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FilterTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if item_filter_title produces a binding that does not
        // extend this class.
        return (FilterTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_filter_title, root, attachToRoot, component);
    }

    public FilterModel getFilter() {
        return mFilter;
    }

    public abstract void setFilter(@Nullable FilterModel filterModel);

    public TaskFilterViewModel getCallback() {
        return mCallback;
    }

    public abstract void setCallback(@Nullable TaskFilterViewModel taskFilterViewModel);
}
