/*
 * Abstract binding for the item_req_detail_header layout. The layout shows a requirement's title,
 * status, address, phone, price, amount and duration, a time selector and a multi-line remark
 * editor. Two variables, the RequirementDetailViewModel and the RequirementDetailBean being shown,
 * are exposed through getters and abstract setters. The constructor receives eleven views and
 * keeps nine as fields, dropping typeName and extraTip. inflate() inflates the layout and casts
 * the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.RequirementDetailBean;
import cn.velteto.housekeeper.ui.requirement.detail.RequirementDetailViewModel;
import cn.velteto.housekeeper.widgets.common.CommonEditMultiLine;
import cn.velteto.housekeeper.widgets.common.CommonItemView;
import cn.velteto.housekeeper.widgets.common.CommonTimeSelectView;

public abstract class RequirementDetailHeaderBinding extends ViewDataBinding {
    @NonNull
    public final CommonItemView statusItem;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final CommonItemView addressItem;
    @NonNull
    public final CommonTimeSelectView timeSelect;
    @NonNull
    public final CommonItemView phoneItem;
    @NonNull
    public final CommonEditMultiLine remarkEdit;
    @NonNull
    public final CommonItemView priceItem;
    @NonNull
    public final CommonItemView amountItem;
    @NonNull
    public final CommonItemView durationItem;

    public RequirementDetailViewModel mViewModel;
    public RequirementDetailBean mDetail;

    /**
     * The parameter order is the order a subclass must pass views in. Swapping two CommonItemView
     * arguments still compiles but puts the wrong row on each field.
     */
    public RequirementDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonItemView statusItem, AppCompatTextView titleView, CommonItemView addressItem, CommonTimeSelectView timeSelect,
            AppCompatTextView typeName, CommonItemView phoneItem, CommonEditMultiLine remarkEdit, CommonItemView priceItem,
            CommonItemView amountItem, CommonItemView durationItem, AppCompatTextView extraTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusItem = statusItem;
        this.titleView = titleView;
        this.addressItem = addressItem;
        this.timeSelect = timeSelect;
        this.phoneItem = phoneItem;
        this.remarkEdit = remarkEdit;
        this.priceItem = priceItem;
        this.amountItem = amountItem;
        this.durationItem = durationItem;
    }

    @NonNull
    public static RequirementDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RequirementDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if item_req_detail_header does not produce a binding
        // that extends this class.
        return (RequirementDetailHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_req_detail_header, root, attachToRoot, component);
    }

    public RequirementDetailBean getDetail() {
        return mDetail;
    }

    public abstract void setDetail(@Nullable RequirementDetailBean detailBean);

    public RequirementDetailViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable RequirementDetailViewModel viewModel);
}
