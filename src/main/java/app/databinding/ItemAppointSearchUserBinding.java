/*
 * Binds one search-result row of the item_appoint_search_user layout to a UserAccountModel and the
 * AppointSearchUserViewModel. inflate has the data binding runtime build the row and call the
 * concrete subclass, which passes in its views. The name, phone and address texts and a divider
 * are kept as final fields, and setUser and setViewModel are left to the subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.UserAccountModel;
import cn.velteto.housekeeper.ui.appointment.search.AppointSearchUserViewModel;

public abstract class ItemAppointSearchUserBinding extends ViewDataBinding {
    /**
     * Both variable fields are public and null until assigned; the getters below return them as
     * they stand.
     */
    public UserAccountModel mUser;
    public AppointSearchUserViewModel mViewModel;
    public final AppCompatTextView nameText;
    public final View divider;
    public final AppCompatTextView phoneText;
    public final AppCompatTextView addressText;

    /**
     * Views are positional and most are AppCompatTextView, so a swapped argument compiles but
     * binds the wrong text. The order must follow the subclass's call.
     */
    public ItemAppointSearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView addressLabel, AppCompatTextView nameText, View divider
        , AppCompatTextView phoneLabel, AppCompatTextView phoneText, AppCompatTextView staffLabel
        , AppCompatTextView addressText, AppCompatImageView extraImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.divider = divider;
        this.phoneText = phoneText;
        this.addressText = addressText;
    }

    public static ItemAppointSearchUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAppointSearchUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemAppointSearchUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_appoint_search_user, root, attachToRoot, bindingComponent);
    }

    public UserAccountModel getUser() {
        return mUser;
    }

    public abstract void setUser(UserAccountModel user);

    public AppointSearchUserViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(AppointSearchUserViewModel viewModel);
}
