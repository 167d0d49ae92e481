/*
 * Binds the item_complain_manager layout, which exposes no views as fields. It carries two
 * variables, a PunishModel and a ComplainManagerViewModel, each with a getter that reads its
 * public field and an abstract setter. inflate passes the default binding component to
 * inflateInternal, which inflates the layout by resource id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.PunishModel;
import cn.velteto.housekeeper.ui.complain.manage.ComplainManagerViewModel;

public abstract class ItemComplainManagerBinding extends ViewDataBinding {
    /**
     * No views are stored; beyond the base class, the only state is the two variable fields below.
     */
    public ItemComplainManagerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Public and non-final, null until assigned; getPunishModel returns it unchanged.
     */
    public PunishModel mPunishModel;

    public ComplainManagerViewModel mViewModel;

    public PunishModel getPunishModel() {
        return mPunishModel;
    }

    public abstract void setPunishModel(PunishModel punishModel);
    public ComplainManagerViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(ComplainManagerViewModel viewModel);
    @Deprecated
    public static ItemComplainManagerBinding inflateInternal(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_complain_manager, root, attachToRoot, bindingComponent);
    }

    /**
     * Uses DataBindingUtil.getDefaultComponent() as the component; attachToRoot follows the usual
     * LayoutInflater meaning.
     */
    public static ItemComplainManagerBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return ItemComplainManagerBinding.inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
