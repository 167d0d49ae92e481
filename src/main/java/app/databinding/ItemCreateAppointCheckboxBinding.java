package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.AppointCreateModel;
import cn.velteto.housekeeper.ui.appointment.create.AppointCreateViewModel;

/**
 * 选择组件
 */
public abstract class ItemCreateAppointCheckboxBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView componentList;

    public AppointCreateModel.AppointComponent mAppointComponent;

    /**
     * The view arguments follow the order the subclass maps them from
     * item_create_appoint_checkbox. Swapping titleText and componentList would bind each field to
     * the other view.
     */
    public ItemCreateAppointCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, RecyclerView componentList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.componentList = componentList;
    }

    public AppointCreateModel.AppointComponent getAppointComponent() {
        return mAppointComponent;
    }

    public abstract void setAppointComponent(
        @Nullable AppointCreateModel.AppointComponent appointComponent);

    protected AppointCreateViewModel mViewModel;

    public AppointCreateViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable AppointCreateViewModel viewModel);

    @NonNull
    public static ItemCreateAppointCheckboxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component registered through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCreateAppointCheckboxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_create_appoint_checkbox. Inside a RecyclerView adapter pass attachToRoot
        // false, since the list attaches rows itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_create_appoint_checkbox, root, attachToRoot, component);
    }
}
