/*
 * Abstract data-binding holder for the fragment_health_code_manager layout. It keeps the date
 * switcher, one radio button, the list, the toolbar and the HealthCodeManagerViewModel it binds
 * to. The inflate overloads pass the layout id to ViewDataBinding.inflateInternal and cast the
 * result. The three-argument form supplies the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.health_code_manager.HealthCodeManagerViewModel;
import cn.velteto.housekeeper.widgets.DateSwitchView;
import cn.velteto.housekeeper.widgets.MyToolBar;

public abstract class FragmentHealthCodeManagerBinding extends ViewDataBinding {

    public final DateSwitchView dateSwitchView;
    /**
     * Of the radio group and the two radio buttons passed to the constructor, this is the only one
     * kept as a field.
     */
    public final RadioButton selectedRadio;
    public final RecyclerView recyclerView;
    public final MyToolBar toolBar;
    /**
     * Starts out null; getViewModel reads only this field.
     */
    public HealthCodeManagerViewModel mViewModel;

    public FragmentHealthCodeManagerBinding(Object bindingComponent, View root, int localFieldCount,
                                            DateSwitchView dateSwitchView, RadioGroup radioGroup,
                                            RadioButton selectedRadio, RadioButton otherRadio,
                                            RecyclerView recyclerView, MyToolBar toolBar) {
        super(bindingComponent, root, localFieldCount);
        this.dateSwitchView = dateSwitchView;
        this.selectedRadio = selectedRadio;
        this.recyclerView = recyclerView;
        this.toolBar = toolBar;
    }

    public static FragmentHealthCodeManagerBinding inflate(LayoutInflater layoutInflater, ViewGroup container,
                                                           boolean attach) {
        // DataBindingUtil.getDefaultComponent supplies the component, which is null when none has
        // been configured.
        return inflate(layoutInflater, container, attach, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHealthCodeManagerBinding inflate(LayoutInflater layoutInflater, ViewGroup container,
                                                           boolean attach, Object obj) {
        return (FragmentHealthCodeManagerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_health_code_manager, container, attach, obj);
    }

    public HealthCodeManagerViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(HealthCodeManagerViewModel healthCodeManagerViewModel);
}
