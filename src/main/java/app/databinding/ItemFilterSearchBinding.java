package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.filter.TaskFilterViewModel;
import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.FilterModel;

/**
 * Binding for item_filter_search. The filter variable is held in mFilter; item is a
 * TaskFilterViewModel that has no field here.
 */
@SuppressWarnings("unchecked")
public abstract class ItemFilterSearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText editText;

    @Bindable
    public FilterModel mFilter;

    /**
     * btnClear is a required positional argument but is not kept as a field, so only editText is
     * reachable from this class.
     */
    public ItemFilterSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText editText, ImageView btnClear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
    }

    public FilterModel getFilter() {
        return mFilter;
    }

    public abstract void setFilter(@Nullable FilterModel filter);

    protected TaskFilterViewModel mItem;

    public TaskFilterViewModel getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable TaskFilterViewModel item);

    @NonNull
    public static ItemFilterSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit component, which may be null.
     */
    @NonNull
    @Deprecated
    public static ItemFilterSearchBinding inflateInternal(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemFilterSearchBinding)ViewDataBinding.<ItemFilterSearchBinding>inflateInternal(inflater, R.layout.item_filter_search, root, attachToRoot, component);
    }
}
