/*
 * Exposes two views of a row and keeps a GarneVexModel and a GarneVexViewModel in public fields,
 * each with a getter and an abstract setter. Rows are created through inflate, which supplies the
 * default binding component and defers to inflateInternal. The layout resource id does not follow
 * the class name, so the layout must be found by the id used in inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.GarneVexModel;
import cn.velteto.housekeeper.ui.task.arrange.garnevex.GarneVexViewModel;
import cn.velteto.housekeeper.widgets.TimeArrangeView;

/**
 * Binding for the item_aunt_view row: a name text and a TimeArrangeView. It reads data from
 * auntModel and behaviour from garneVexViewModel.
 */
public abstract class ItemGarneVexBinding extends ViewDataBinding {
    public final TextView nameText;
    public final TimeArrangeView timeArrange;

    /**
     * Stores the name text and the TimeArrangeView in final fields set once.
     */
    public ItemGarneVexBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText,
            TimeArrangeView timeArrange) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.timeArrange = timeArrange;
    }

    /**
     * Exposed through getAuntModel and setAuntModel rather than accessors named after its type. It
     * is null until assigned.
     */
    public GarneVexModel mAuntModel;

    public GarneVexViewModel mGarneVexViewModel;

    public GarneVexModel getAuntModel() {
        return mAuntModel;
    }

    public abstract void setAuntModel(GarneVexModel auntModel);
    public GarneVexViewModel getGarneVexViewModel() {
        return mGarneVexViewModel;
    }

    public abstract void setGarneVexViewModel(GarneVexViewModel garneVexViewModel);
    @Deprecated
    public static ItemGarneVexBinding inflateInternal(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_aunt_view, root, attachToRoot, bindingComponent);
    }

    /**
     * Delegates with DataBindingUtil.getDefaultComponent() as the component. When attachToRoot is
     * false, root only provides layout parameters.
     */
    public static ItemGarneVexBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return ItemGarneVexBinding.inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
