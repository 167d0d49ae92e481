/*
 * Abstract data binding for the buy record screen, exposing its title, toolbar, type spinner,
 * refresh layout and type RecyclerView as final fields, plus a BuyRecordViewModel slot. The
 * three-argument inflate fills in the default binding component and delegates to the four-argument
 * overload, which hands the fragment_buy_record layout id to ViewDataBinding.inflateInternal. The
 * view model goes in through the abstract setViewModel and comes back through getViewModel, which
 * returns null until it is assigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.task.things.buy.BuyRecordViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;
import cn.velteto.housekeeper.widgets.common.CommonSpinnerView;
import cn.velteto.housekeeper.widgets.common.CommonTextView;

public abstract class BuyRecordFragmentBinding extends ViewDataBinding {

    public final CommonTextView titleView;
    public BuyRecordViewModel mViewModel;
    public final androidx.recyclerview.widget.RecyclerView typeList;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    public final MyToolBar toolbar;

    public final CommonSpinnerView typeView;

    /**
     * Runs the base constructor before storing each view; the fields are final, so the views stay
     * fixed for the life of the binding.
     */
    public BuyRecordFragmentBinding(Object bindingComponent, View root, int localFieldCount
            , CommonTextView titleView
            , androidx.recyclerview.widget.RecyclerView typeList
            , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
            , android.widget.LinearLayout lLType
            , MyToolBar toolbar
            , CommonSpinnerView typeView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.typeList = typeList;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.typeView = typeView;
    }
    /**
     * Returns the public mViewModel field directly, so a value assigned to that field without
     * setViewModel is also what this returns.
     */
    public BuyRecordViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(BuyRecordViewModel viewModel);

    /**
     * Delegates with the component from androidx.databinding.DataBindingUtil.getDefaultComponent() and the buy record layout id.
     */
    public static BuyRecordFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the binding component as an Object.
     */
    @Deprecated
    public static BuyRecordFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<BuyRecordFragmentBinding>inflateInternal(inflater, R.layout.fragment_buy_record, root, attachToRoot, component);
    }
}
