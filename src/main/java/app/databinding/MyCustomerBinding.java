/*
 * Abstract binding for a customer list item: it stores a customer and a view model, whose setters
 * a subclass implements, and keeps eight views taken from the constructor. Instances come from the
 * two inflate methods, which use the item_my_customer layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.ActCustomer;
import cn.velteto.housekeeper.ui.task.act.mine.MyCustomerViewModel;

/**
 * 我的客户
 */
public abstract class MyCustomerBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView avatarView;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView phoneText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatTextView addressText;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final AppCompatTextView levelText;
    @NonNull
    public final ImageView arrowImage;
    /**
     * Public and mutable; getCustomer returns the last stored value, or null before any value is
     * stored.
     */
    public ActCustomer mCustomer;
    public MyCustomerViewModel mViewModel;

    public MyCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView leftIcon, AppCompatTextView avatarView, AppCompatImageView rightIcon,
        AppCompatTextView nameText, AppCompatTextView levelText, ConstraintLayout headerLayout,
        AppCompatTextView phoneText, ConstraintLayout contentLayout,
        AppCompatTextView addressText, AppCompatTextView statusText, RelativeLayout layoutHeader,
        AppCompatTextView levelValue, ImageView arrowImage) {
        // Of the thirteen views received, only the eight listed as fields are kept; the rest are
        // passed in but not stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.contentLayout = contentLayout;
        this.addressText = addressText;
        this.statusText = statusText;
        // The levelText field takes the view passed as levelValue, not the argument named
        // levelText.
        this.levelText = levelValue;
        this.arrowImage = arrowImage;
    }

    public ActCustomer getCustomer() {
        return mCustomer;
    }

    public abstract void setCustomer(@Nullable ActCustomer customer);

    public MyCustomerViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable MyCustomerViewModel viewModel);

    @NonNull
    public static MyCustomerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component on to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyCustomerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_my_customer; with attachToRoot true the view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_my_customer, root, attachToRoot, component);
    }
}
