/*
 * Abstract binding for the item_order_manager_header layout. It keeps the search and keyword edit
 * texts and an OrderManagerViewModel variable. The constructor accepts five views but stores only
 * the two edit texts, so searchIcon, clearIcon and backIcon are not reachable through fields.
 * inflate() inflates the layout and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.task.ordermanager.OrderManagerViewModel;

public abstract class OrderManagerHeaderBinding extends ViewDataBinding {
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final EditText keywordEdit;

    public OrderManagerViewModel mViewModel;

    public OrderManagerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText searchEdit, ImageView searchIcon, ImageView clearIcon, EditText keywordEdit, AppCompatImageView backIcon) {
        // Only searchEdit and keywordEdit are assigned; the three icon arguments are accepted and
        // then left unused here.
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEdit = searchEdit;
        this.keywordEdit = keywordEdit;
    }

    @NonNull
    public static OrderManagerHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderManagerHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if item_order_manager_header does not produce a
        // binding of this type.
        return (OrderManagerHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_manager_header, root, attachToRoot, component);
    }

    public OrderManagerViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable OrderManagerViewModel viewModel);
}
