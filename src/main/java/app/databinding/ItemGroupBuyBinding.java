/*
 * Declares the binding for a group-buy item, which holds one text view, a bindable GroupBuyBean
 * and a GroupBuyViewModel. Both values go in through abstract setters implemented by the concrete
 * subclass, and the getters return the stored fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.GroupBuyBean;
import cn.velteto.housekeeper.ui.group_buy.GroupBuyViewModel;

public abstract class ItemGroupBuyBinding extends ViewDataBinding {

@Bindable
public GroupBuyBean mGroupBuy;

public ItemGroupBuyBinding(Object _bindingComponent, View _root, int _localFieldCount
, AppCompatTextView text
) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
}
    public @NonNull
    final AppCompatTextView text;
    public GroupBuyBean getGroupBuy() {
        return mGroupBuy;
    }

    /**
     * Null is allowed, and the subclass decides how the text view reacts.
     */
    public abstract void setGroupBuy(@Nullable GroupBuyBean groupBuy);
    protected GroupBuyViewModel mViewModel;

    public GroupBuyViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable GroupBuyViewModel viewModel);
    public static ItemGroupBuyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
    boolean attachToRoot) {
        // This delegates to the four-argument inflate using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGroupBuyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The layout id item_group_buy selects the concrete subclass that is returned here.
        return (ItemGroupBuyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_group_buy, root, attachToRoot, bindingComponent);
    }
}
