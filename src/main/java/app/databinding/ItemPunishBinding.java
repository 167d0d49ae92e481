package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.PunishModel;

import ui.complain.punish.PunishAdapter.PunishClickListener;

public abstract class ItemPunishBinding extends ViewDataBinding {
    public PunishModel mPunish;
    public PunishClickListener mViewModel;

    /**
     * Keeps no view fields. The row's views are reached through the root only.
     */
    public ItemPunishBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public PunishModel getPunish() {
        return mPunish;
    }

    public abstract void setPunish(@Nullable PunishModel punish);

    public PunishClickListener getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable PunishClickListener viewModel);

    @NonNull
    public static ItemPunishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPunishBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Always inflates item_punish without a parent. The root gets no layout parameters from
        // its later container and is never attached here.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_punish, null, false, component);
    }

    @NonNull
    public static ItemPunishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_punish, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
