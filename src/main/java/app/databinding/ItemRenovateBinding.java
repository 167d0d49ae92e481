/*
 * Base binding for a renovation item. It keeps the buttons, list, divider, text input, icon and
 * title views, plus a bindable RenovateViewModel and a RenovateBean. A concrete binding implements
 * the abstract setters for both variables. Instances are created by the inflate pair from
 * R.layout.item_renovate, the shorter form supplying the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.RenovateBean;
import cn.velteto.housekeeper.ui.task.renovate.RenovateViewModel;

public abstract class ItemRenovateBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText input;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Button confirmButton;

  @Bindable
  public RenovateViewModel mViewModel;

  @Bindable
  public RenovateBean mRenovate;

  /**
   * Parameter names differ from the fields they fill, and matching is by position. The eleventh
   * argument becomes cancelButton, the twelfth icon, the thirteenth title and the fourteenth
   * confirmButton, so callers must follow this order.
   */
  public ItemRenovateBinding(Object _bindingComponent, View _root, int _localFieldCount, Button backButton,
      RecyclerView recyclerView, TextView hint, View divider, AppCompatEditText input, TextView name,
      Button phoneCallIv, ImageView phoneImage, AppCompatTextView phoneTv, Button phoneCallTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.recyclerView = recyclerView;
    this.divider = divider;
    this.input = input;
    // cancelButton receives the phoneCallIv argument.
    this.cancelButton = phoneCallIv;
    this.icon = phoneImage;
    this.title = phoneTv;
    // confirmButton receives the phoneCallTv argument.
    this.confirmButton = phoneCallTv;
  }

  public RenovateBean getRenovate() {
    return mRenovate;
  }

  public abstract void setRenovate(@Nullable RenovateBean renovate);

  public RenovateViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable RenovateViewModel viewModel);

  @NonNull
  public static ItemRenovateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRenovateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_renovate, root, attachToRoot, component);
  }
}
