/*
 * Binds one row of the item_act_customer layout: text views for avatar, name, phone, address, tag,
 * time, status and count, plus the content layout. It carries two variables, an ActCustomer item
 * and an ActCustomerViewModel. Callers inflate a row with inflate, then set the item and view
 * model through the abstract setters; getItem and getViewModel return the stored values.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import cn.velteto.housekeeper.ui.task.act.ActCustomerViewModel;

public abstract class ItemActCustomerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView avatarImg;

  @NonNull
  public final AppCompatTextView nameTv;

  @NonNull
  public final AppCompatTextView phoneTv;

  @NonNull
  public final AppCompatTextView addressTv;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView tagTv;

  @NonNull
  public final AppCompatTextView timeTv;

  @NonNull
  public final AppCompatTextView statusTv;

  @NonNull
  public final AppCompatTextView countTv;

  /**
   * The row's data; null until setItem is called, and getItem returns it without checks.
   */
  public ActCustomer mItem;

  /**
   * Null until setViewModel runs; getViewModel returns it as is.
   */
  public ActCustomerViewModel mViewModel;

  public ItemActCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView codeImg, AppCompatTextView avatarImg, AppCompatImageView phoneImg,
      AppCompatTextView nameTv, AppCompatTextView phoneTv, AppCompatTextView allocateTv,
      ConstraintLayout topLayout, AppCompatTextView addressTv, ConstraintLayout contentLayout,
      AppCompatTextView tagTv, AppCompatTextView timeTv, RelativeLayout bottomLayout,
      AppCompatTextView statusTv, AppCompatTextView countTv) {
    // The base class first records the component, root and local field count; the nine view fields
    // are then fixed.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImg = avatarImg;
    this.nameTv = nameTv;
    this.phoneTv = phoneTv;
    this.addressTv = addressTv;
    this.contentLayout = contentLayout;
    this.tagTv = tagTv;
    this.timeTv = timeTv;
    this.statusTv = statusTv;
    this.countTv = countTv;
  }

  public ActCustomer getItem() {
    return mItem;
  }

  /**
   * Abstract; the body lives in a concrete subclass and the parameter may be null.
   */
  public abstract void setItem(@Nullable ActCustomer item);

  public ActCustomerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Like setItem, implemented by a concrete subclass and accepting null.
   */
  public abstract void setViewModel(@Nullable ActCustomerViewModel viewModel);

  @NonNull
  public static ItemActCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; this is the overload to call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_act_customer into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemActCustomerBinding>inflateInternal(inflater, R.layout.item_act_customer, root, attachToRoot, component);
  }
}
