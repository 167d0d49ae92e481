/*
 * Abstract data-binding holder for the fragment_appoint_create layout. It exposes the empty-state
 * text view, the list, the toolbar and the AppointCreateViewModel it binds to. Instances come from
 * the inflate overloads, which pass the layout id to ViewDataBinding.inflateInternal and cast the
 * result. The three-argument form supplies the default binding component.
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
import cn.velteto.housekeeper.ui.appointment.create.AppointCreateViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;

public abstract class FragmentAppointCreateBinding extends ViewDataBinding {

    public final TextView emptyTv;
    public final RecyclerView recyclerView;
    public final MyToolBar toolBar;
    /**
     * Read back by getViewModel; it stays null until a subclass assigns it.
     */
    public AppointCreateViewModel mViewModel;

    public FragmentAppointCreateBinding(Object bindingComponent, View root, int localFieldCount,
                                        TextView emptyTv, RecyclerView recyclerView,
                                        MyToolBar toolBar) {
        super(bindingComponent, root, localFieldCount);
        this.emptyTv = emptyTv;
        this.recyclerView = recyclerView;
        this.toolBar = toolBar;
    }

    public static FragmentAppointCreateBinding inflate(LayoutInflater layoutInflater, ViewGroup container, boolean attach) {
        return inflate(layoutInflater, container, attach, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAppointCreateBinding inflate(LayoutInflater layoutInflater, ViewGroup container, boolean attach,
                                                       Object obj) {
        return (FragmentAppointCreateBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_appoint_create, container, attach, obj);
    }

    public AppointCreateViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * getViewModel returns only what sits in mViewModel, so an implementation that does not assign
     * the field leaves it returning null.
     */
    public abstract void setViewModel(AppointCreateViewModel appointCreateViewModel);
}
