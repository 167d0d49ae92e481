/*
 * Inflates fragment_fill_address and binds it to a PoiViewModel presenter. It exposes a Baidu
 * MapView, two RecyclerViews, an address AppCompatEditText inside a search ConstraintLayout, title
 * and hint TextViews, a divider View and a MyToolBar. All view references are final and set in one
 * constructor call. The presenter is read through getPresenter and written only through the
 * abstract setPresenter. inflate resolves the layout id and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.poi.PoiViewModel;
import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.widgets.MyToolBar;

import com.baidu.mapapi.map.MapView;

public abstract class FillAddressFragmentBinding extends ViewDataBinding {
  /**
   * Shares its type with hintTextView, so only argument order separates them.
   */
  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView hintTextView;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * Map view from the Baidu map SDK; this binding only stores the reference.
   */
  @NonNull
  public final MapView mapView;

  /**
   * Shares its type with secondRecyclerView; swapping the two constructor arguments compiles but
   * crosses the lists.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  /**
   * Address input field.
   */
  @NonNull
  public final AppCompatEditText addressEdit;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final MyToolBar toolbar;

  /**
   * Public and null until setPresenter's implementation assigns it.
   */
  public PoiViewModel mPresenter;

  /**
   * Arguments are positional; same-typed pairs (the two TextViews, the two RecyclerViews) are
   * matched only by order.
   */
  public FillAddressFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTextView, TextView hintTextView, View divider, MapView mapView,
      RecyclerView recyclerView, RecyclerView secondRecyclerView, AppCompatEditText addressEdit,
      AppCompatImageView searchIcon, ConstraintLayout searchLayout, MyToolBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = titleTextView;
    this.hintTextView = hintTextView;
    this.divider = divider;
    this.mapView = mapView;
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.addressEdit = addressEdit;
    this.searchLayout = searchLayout;
    this.toolbar = toolbar;
  }

  public PoiViewModel getPresenter() {
    return mPresenter;
  }

  public abstract void setPresenter(@Nullable PoiViewModel presenter);

  @NonNull
  public static FillAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FillAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root yields a detached view without parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fill_address, root, attachToRoot, component);
  }
}
