package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.TodoModel;
import cn.velteto.housekeeper.ui.task.relative_order.RelativeOrderViewModel;

public abstract class ItemRelativeOrderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView orderNoText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView typeText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView countText;

  /**
   * The three dividers are plain View objects, so only View methods such as setVisibility apply to
   * them.
   */
  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final AppCompatTextView labelOne;

  @NonNull
  public final AppCompatTextView labelTwo;

  @NonNull
  public final AppCompatTextView labelThree;

  /**
   * Bound view model, read by getViewModel; null until one is stored.
   */
  public RelativeOrderViewModel mViewModel;

  /**
   * Order shown in this row; null until one is stored.
   */
  public TodoModel mModel;

  /**
   * Arguments are positional and most share the type AppCompatTextView, so reordering two of them
   * still compiles but stores the wrong view in a field.
   */
  public ItemRelativeOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView orderNoText, AppCompatTextView orderNoLabelText,
      AppCompatTextView statusLabelText, AppCompatTextView statusText,
      AppCompatTextView typeLabelText, AppCompatTextView typeText,
      AppCompatTextView timeLabelText, AppCompatTextView timeText,
      AppCompatTextView priceLabelText, AppCompatTextView priceText,
      AppCompatTextView nameLabelText, AppCompatTextView nameText,
      AppCompatTextView countLabelText, AppCompatTextView countText, View dividerOne,
      View dividerTwo, View dividerThree, AppCompatTextView labelOne, AppCompatTextView labelTwo,
      AppCompatTextView labelThree) {
    // The superclass receives the root view and the count of observed local fields before the
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.orderNoText = orderNoText;
    this.statusText = statusText;
    this.typeText = typeText;
    this.timeText = timeText;
    this.priceText = priceText;
    this.nameText = nameText;
    this.countText = countText;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
  }

  public RelativeOrderViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable RelativeOrderViewModel viewModel);

  public TodoModel getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable TodoModel model);

  @NonNull
  public static ItemRelativeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand for the four-argument form, passing the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRelativeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_relative_order through inflateInternal with the given binding
    // component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_relative_order, root, attachToRoot, component);
  }
}
