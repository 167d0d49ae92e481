/*
 * Base binding for a service-card-claim list row. It keeps the number, name, date and status text
 * views, plus a bindable CardClaimModel and ServiceCardClaimViewModel. A concrete binding
 * implements the abstract setters for both variables. Instances come from the inflate pair using
 * R.layout.item_service_card_claim; the shorter inflate passes DataBindingUtil's default component
 * to the longer one.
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
import cn.velteto.housekeeper.data.model.CardClaimModel;
import cn.velteto.housekeeper.ui.card_claim.ServiceCardClaimViewModel;

public abstract class ItemServiceCardClaimBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView numberText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView statusText;

  /**
   * Bindable row data, returned by getCardClaim as stored and null until set.
   */
  @Bindable
  public CardClaimModel mCardClaim;

  @Bindable
  public ServiceCardClaimViewModel mViewModel;

  /**
   * The four text views are matched by position, in the order number, name, date, status,
   * following the concrete binding's slot order.
   */
  public ItemServiceCardClaimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView numberText, AppCompatTextView nameText, AppCompatTextView dateText,
      AppCompatTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numberText = numberText;
    this.nameText = nameText;
    this.dateText = dateText;
    this.statusText = statusText;
  }

  public CardClaimModel getCardClaim() {
    return mCardClaim;
  }

  public abstract void setCardClaim(@Nullable CardClaimModel cardClaim);

  public ServiceCardClaimViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ServiceCardClaimViewModel viewModel);

  @NonNull
  public static ItemServiceCardClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceCardClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row layout into root, attaching only when attachToRoot is true, and returns its
    // binding cast to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_service_card_claim, root, attachToRoot, component);
  }
}
