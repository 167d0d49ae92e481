/*
 * Connects the fragment_setting layout to a SettingViewModel. inflate has the data binding runtime
 * build the view tree, and the constructor keeps the divider, the name and version texts, the
 * RecyclerView for the settings list and the logout text. The concrete subclass implements
 * setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.profile.setting.SettingViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;
import cn.velteto.housekeeper.widgets.NiceImageVIew;

public abstract class FragmentSettingBinding extends ViewDataBinding {
    /**
     * Null until a model is assigned; getViewModel returns this field as is.
     */
    public SettingViewModel mViewModel;
    public final View divider;
    public final TextView nameText;
    public final TextView versionText;
    public final RecyclerView settingList;
    public final TextView logoutText;

    /**
     * Views are matched by position, so the order here must follow the concrete subclass's call;
     * the divider is typed as a plain View.
     */
    public FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider, NiceImageVIew extraImage, TextView nameText, TextView versionText
        , RecyclerView settingList, MyToolBar toolBar, TextView logoutText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.nameText = nameText;
        this.versionText = versionText;
        this.settingList = settingList;
        this.logoutText = logoutText;
    }

    public static FragmentSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Relies on the runtime mapping fragment_setting to a subclass of this type for the cast.
        return (FragmentSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, bindingComponent);
    }

    public SettingViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(SettingViewModel viewModel);
}
