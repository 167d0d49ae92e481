/*
 * Abstract binding for the item_setting layout. It holds a SettingItemModel variable, read through
 * getItem() and set through the abstract setItem(). The constructor takes an icon view and a title
 * view but stores only titleView. inflate() inflates the layout and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.SettingItemModel;

public abstract class SettingItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    public SettingItemModel mItem;

    public SettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView iconView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);

        // The icon argument is not stored, so only the title view is reachable from this binding.
        this.titleView = titleView;
    }

    @NonNull
    public static SettingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, so binding adapters registered through it
        // apply to this layout.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SettingItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_setting, root, attachToRoot, component);
    }

    public SettingItemModel getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable SettingItemModel item);
}
