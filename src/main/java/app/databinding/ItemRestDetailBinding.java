/*
 * Declares the binding for a rest/leave detail item, which holds two text views and one bindable
 * RestLeave. The RestLeave goes in through an abstract setter implemented by the concrete subclass
 * and comes back out through a getter that returns the stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.RestLeave;

public abstract class ItemRestDetailBinding extends ViewDataBinding {

@Bindable
public RestLeave mRestLeave;

public ItemRestDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
, TextView text1
, TextView text2
) {
    // The two text views are kept in argument order, text1 and then text2.
    super(_bindingComponent, _root, _localFieldCount);
    this.text1 = text1;
    this.text2 = text2;
}
    public @NonNull
    final TextView text1;
    public @NonNull
    final TextView text2;
    public RestLeave getRestLeave() {
        return mRestLeave;
    }

    /**
     * Null is accepted, and the subclass decides what the texts show.
     */
    public abstract void setRestLeave(@Nullable RestLeave restLeave);
    public static ItemRestDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
    boolean attachToRoot) {
        // This delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRestDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The layout id item_rest_detail selects the concrete class that is returned.
        return (ItemRestDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rest_detail, root, attachToRoot, bindingComponent);
    }
}
