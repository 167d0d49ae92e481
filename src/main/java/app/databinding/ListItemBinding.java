/*
 * Binds a layout with a titleView TextView, an emptyView TextView, a divider View and a
 * RecyclerView, and carries a TaskFilterViewModel as its adapter model. There is no inflate
 * method. setAdapterModel is abstract, while getAdapterModel reads the public field, which stays
 * null until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.filter.TaskFilterViewModel;

public abstract class ListItemBinding extends ViewDataBinding {
    public TaskFilterViewModel mAdapterModel;
    public final TextView emptyView;
    public final View divider;
    public final RecyclerView recyclerView;
    public final TextView titleView;

    public ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView emptyView,
            View divider, RecyclerView recyclerView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    public TaskFilterViewModel getAdapterModel() {
        return mAdapterModel;
    }

    public abstract void setAdapterModel(TaskFilterViewModel adapterModel);
}
