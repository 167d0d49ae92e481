/*
 * Abstract binding for the check-box item layout: it exposes the CheckBox view and stores an
 * option and a view model. Their setters are left to a concrete subclass, and the two inflate
 * methods create instances.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.AppointCreateModel;
import cn.velteto.housekeeper.ui.appointment.create.AppointCreateViewModel;

public abstract class CheckBoxOptionBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;

    /**
     * Public and mutable; getOption returns whatever was stored last, or null if nothing has been
     * stored.
     */
    public AppointCreateModel.Option mOption;

    public CheckBoxOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox checkBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
    }

    public AppointCreateModel.Option getOption() {
        return mOption;
    }

    public abstract void setOption(@Nullable AppointCreateModel.Option option);

    protected AppointCreateViewModel mViewModel;

    public AppointCreateViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable AppointCreateViewModel viewModel);

    @NonNull
    public static CheckBoxOptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CheckBoxOptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Builds the binding from R.layout.item_check_box; with attachToRoot true the inflated
        // view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_check_box, root, attachToRoot, component);
    }
}
