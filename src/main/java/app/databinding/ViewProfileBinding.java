/*
 * Abstract binding for the view_profile layout that exposes its name, phone and address text views
 * and declares no variables. The static inflate() methods inflate the layout through
 * ViewDataBinding.inflateInternal and cast the result to this type. The three-argument form uses
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;

public abstract class ViewProfileBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView phoneView;
    @NonNull
    public final TextView addressView;

    public ViewProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameView, TextView phoneView, TextView addressView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Fields are assigned straight from the arguments, so views passed in the wrong order end
        // up on the wrong fields.
        this.nameView = nameView;
        this.phoneView = phoneView;
        this.addressView = addressView;
    }

    @NonNull
    public static ViewProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_profile, root, attachToRoot, component);
    }
}
