/*
 * Inflates fragment_requirement_detail, holding a RecyclerView, a submit Button and a MyToolBar,
 * and binds it to a RequirementDetailViewModel. The views are final and set once in the
 * constructor. The view model is held in a public field, read by getViewModel and written only
 * through the abstract setViewModel. inflate routes through one overload, so every caller ends in
 * inflateInternal with the same layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.requirement.detail.RequirementDetailViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;

public abstract class RequirementDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The submit button; final, set from the constructor argument.
   */
  @NonNull
  public final Button submitButton;

  @NonNull
  public final MyToolBar toolbar;

  /**
   * Public and null until assigned, so reading it before setViewModel returns null.
   */
  public RequirementDetailViewModel mViewModel;

  public RequirementDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, Button submitButton, MyToolBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
  }

  public RequirementDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract; a concrete binding supplies the assignment and accepts null.
   */
  public abstract void setViewModel(@Nullable RequirementDetailViewModel viewModel);

  @NonNull
  public static RequirementDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one has been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RequirementDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Per LayoutInflater, root provides layout params when non-null, and attachToRoot true adds
    // the view to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_requirement_detail, root, attachToRoot, component);
  }
}
