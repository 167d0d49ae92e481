/*
 * Declares the binding for a permission-setting item, which holds one text view and a single
 * bindable WhiteListSettingModel. The model is set through an abstract setter implemented by the
 * concrete subclass and read back through a getter that returns the stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.WhiteListSettingModel;

public abstract class ItemPermissionSettingBinding extends ViewDataBinding {

@Bindable
public WhiteListSettingModel mWhiteListSetting;

public ItemPermissionSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
, TextView text
) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
}
    public @NonNull
    final TextView text;
    public WhiteListSettingModel getWhiteListSetting() {
        return mWhiteListSetting;
    }

    /**
     * Null is allowed, and the subclass defines what the text shows then.
     */
    public abstract void setWhiteListSetting(@Nullable WhiteListSettingModel whiteListSetting);
    public static ItemPermissionSettingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
    boolean attachToRoot) {
        // This uses the default binding component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPermissionSettingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast assumes that item_permission_setting is bound by a subclass of this type.
        return (ItemPermissionSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_permission_setting, root, attachToRoot, bindingComponent);
    }
}
