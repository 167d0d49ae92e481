/*
 * Abstract data binding for the item_create_appoint_header layout. It exposes a title and a
 * spinner, and it holds an appointment component plus the create-appointment view model. The
 * component is public and @Bindable while the view model is protected, and both setters are
 * abstract, so updates reach the views only through a concrete subclass. getComponent is marked
 * @Nullable because nothing assigns the field before setComponent runs.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.AppointCreateModel;
import cn.velteto.housekeeper.ui.appointment.create.AppointCreateViewModel;

@SuppressWarnings("unchecked")
public abstract class CreateAppointHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;

    @NonNull
    public final AppCompatSpinner spinner;

    @Bindable
    public AppointCreateModel.AppointComponent mComponent;

    /**
     * Only the two views are stored here; the component and view model stay null until their
     * setters are called.
     */
    public CreateAppointHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView title, AppCompatSpinner spinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.spinner = spinner;
    }

    public abstract void setComponent(
        @Nullable AppointCreateModel.AppointComponent component);

    @Nullable
    public AppointCreateModel.AppointComponent getComponent() {
        return mComponent;
    }

    protected AppointCreateViewModel mViewModel;

    public AppointCreateViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable AppointCreateViewModel viewModel);

    @NonNull
    public static CreateAppointHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, which may be null.
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CreateAppointHeaderBinding inflateInternal(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast to this class depends on the layout being bound to a concrete subclass of it.
        return (CreateAppointHeaderBinding)ViewDataBinding.<CreateAppointHeaderBinding>inflateInternal(inflater, R.layout.item_create_appoint_header, root, attachToRoot, component);
    }
}
