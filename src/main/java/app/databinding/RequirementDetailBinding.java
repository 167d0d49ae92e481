/*
 * Abstract data binding for the item_req_detail layout. It exposes five CommonItemView rows and
 * holds two variables: an activity event and the requirement detail view model. The event is
 * public and @Bindable, while the view model is protected and carries no @Bindable mark. Both
 * setters are abstract, so a concrete subclass fills the rows from them. The static inflate
 * methods build the binding from that layout with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.ActivityEvent;
import cn.velteto.housekeeper.ui.requirement.detail.RequirementDetailViewModel;
import cn.velteto.housekeeper.widgets.common.CommonItemView;

@SuppressWarnings("unchecked")
public abstract class RequirementDetailBinding extends ViewDataBinding {
    @NonNull
    public final CommonItemView itemView1;

    @NonNull
    public final CommonItemView itemView2;

    @NonNull
    public final CommonItemView itemView3;

    @NonNull
    public final CommonItemView itemView4;

    @NonNull
    public final CommonItemView itemView5;

    @Bindable
    public ActivityEvent mActivityEvent;

    /**
     * Only the five rows are stored here; both variables remain null until their setters run.
     */
    public RequirementDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonItemView itemView1, CommonItemView itemView2, CommonItemView itemView3,
        CommonItemView itemView4, CommonItemView itemView5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemView1 = itemView1;
        this.itemView2 = itemView2;
        this.itemView3 = itemView3;
        this.itemView4 = itemView4;
        this.itemView5 = itemView5;
    }

    public ActivityEvent getActivityEvent() {
        return mActivityEvent;
    }

    public abstract void setActivityEvent(@Nullable ActivityEvent activityEvent);

    /**
     * Protected, so code outside the class hierarchy reads it only through getViewModel.
     */
    protected RequirementDetailViewModel mViewModel;

    public RequirementDetailViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable RequirementDetailViewModel viewModel);

    @NonNull
    public static RequirementDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, which may be null.
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RequirementDetailBinding inflateInternal(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the layout is bound to a subclass of this class.
        return (RequirementDetailBinding)ViewDataBinding.<RequirementDetailBinding>inflateInternal(inflater, R.layout.item_req_detail, root, attachToRoot, component);
    }
}
