/*
 * Abstract binding for the item_create_appoint_multiedit layout: a title and a multi-line edit
 * text plus two variables. One variable is an AppointComponent describing the item, the other the
 * AppointCreateViewModel; each is read through a getter and set through an abstract setter. The
 * static inflate() methods inflate the layout through ViewDataBinding.inflateInternal and cast the
 * result to this type. The three-argument form supplies DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.AppointCreateModel;
import cn.velteto.housekeeper.ui.appointment.create.AppointCreateViewModel;

public abstract class ItemCreateAppointMultiEditBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText editText;
    @NonNull
    public final TextView titleView;
    public AppointCreateModel.AppointComponent mComponent;

    public ItemCreateAppointMultiEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatEditText editText, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.titleView = titleView;
    }

    @NonNull
    public static ItemCreateAppointMultiEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCreateAppointMultiEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // R.layout.item_create_appoint_multiedit must produce a binding that extends this class,
        // or the cast throws ClassCastException.
        return (ItemCreateAppointMultiEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_create_appoint_multiedit, root, attachToRoot, component);
    }

    public AppointCreateModel.AppointComponent getComponent() {
        return mComponent;
    }

    public abstract void setComponent(@Nullable AppointCreateModel.AppointComponent component);

    /**
     * Protected, unlike the public mComponent, so only subclasses and this package can assign it;
     * getViewModel() returns it.
     */
    protected AppointCreateViewModel mViewModel;

    public AppointCreateViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable AppointCreateViewModel viewModel);
}
