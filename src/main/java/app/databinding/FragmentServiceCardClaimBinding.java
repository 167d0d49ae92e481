/*
 * Base binding for the service-card-claim fragment layout. It keeps the spinner, list, tabs and
 * toolbar views passed to its constructor, plus a bindable ServiceCardClaimViewModel. A concrete
 * binding supplies the body of the abstract setViewModel. The static inflate pair builds an
 * instance from R.layout.fragment_service_card_claim; the shorter form fills in the default
 * binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.card_claim.ServiceCardClaimViewModel;
import cn.velteto.housekeeper.widgets.AutoChangeLineLayout;
import cn.velteto.housekeeper.widgets.MyTab;
import cn.velteto.housekeeper.widgets.MyToolBar;
import cn.velteto.housekeeper.widgets.common.CommonSpinnerView;

public abstract class FragmentServiceCardClaimBinding extends ViewDataBinding {
  @NonNull
  public final CommonSpinnerView spinner;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MyTab tabs;

  @NonNull
  public final MyToolBar toolBar;

  @Bindable
  public ServiceCardClaimViewModel mViewModel;

  /**
   * Views are matched by position, so the argument order must follow the order in which the
   * concrete binding takes them from its slot array.
   */
  public FragmentServiceCardClaimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonSpinnerView spinner, RecyclerView recyclerView, MyTab tabs, FrameLayout titleLayout,
      AutoChangeLineLayout titleList, MyToolBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinner = spinner;
    this.recyclerView = recyclerView;
    this.tabs = tabs;
    this.toolBar = toolBar;
  }

  public ServiceCardClaimViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ServiceCardClaimViewModel viewModel);

  @NonNull
  public static FragmentServiceCardClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil.getDefaultComponent() as the
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceCardClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for that layout, cast to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_service_card_claim, root, attachToRoot, component);
  }
}
