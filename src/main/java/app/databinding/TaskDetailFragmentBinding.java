/*
 * Inflates fragment_task_detail and binds it to one TaskDetailViewModel. It exposes sixteen
 * PropertyItemView fields, three AppCompatCheckBox fields, two Buttons, a RecyclerView, a
 * PicturesView, a content ConstraintLayout and a MyToolBar. All of them are final and set in a
 * single constructor call. The view model moves through a public field, a plain getter and an
 * abstract setter, and inflate resolves the layout id and casts the result.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.task.detail.TaskDetailViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;
import cn.velteto.housekeeper.widgets.PicturesView;
import cn.velteto.housekeeper.widgets.PropertyItemView;

public abstract class TaskDetailFragmentBinding extends ViewDataBinding {
  /**
   * The sixteen PropertyItemView fields share one type, so each is tied to its view only by the
   * constructor argument that fills it.
   */
  @NonNull
  public final PropertyItemView propertyItem1;

  @NonNull
  public final PropertyItemView propertyItem2;

  @NonNull
  public final PropertyItemView propertyItem3;

  @NonNull
  public final PropertyItemView propertyItem4;

  /**
   * The detail list; final like every view field here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Shares its type with secondButton; only argument order keeps them apart.
   */
  @NonNull
  public final Button firstButton;

  /**
   * Final reference to the content container.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * One of three same-typed checkboxes, told apart only by argument order.
   */
  @NonNull
  public final AppCompatCheckBox firstCheckBox;

  @NonNull
  public final PropertyItemView propertyItem5;

  @NonNull
  public final PropertyItemView propertyItem6;

  @NonNull
  public final PropertyItemView propertyItem7;

  @NonNull
  public final PropertyItemView propertyItem8;

  @NonNull
  public final PropertyItemView propertyItem9;

  @NonNull
  public final PropertyItemView propertyItem10;

  @NonNull
  public final PropertyItemView propertyItem11;

  @NonNull
  public final AppCompatCheckBox secondCheckBox;

  @NonNull
  public final PropertyItemView propertyItem12;

  /**
   * Picture strip view; the binding only stores the reference.
   */
  @NonNull
  public final PicturesView picturesView;

  @NonNull
  public final PropertyItemView propertyItem13;

  @NonNull
  public final PropertyItemView propertyItem14;

  @NonNull
  public final PropertyItemView propertyItem15;

  @NonNull
  public final PropertyItemView propertyItem16;

  @NonNull
  public final MyToolBar toolbar;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final AppCompatCheckBox thirdCheckBox;

  /**
   * Public and null until setViewModel's implementation assigns it.
   */
  public TaskDetailViewModel mViewModel;

  /**
   * Arguments are positional: swapping two PropertyItemView arguments, such as propertyItem7 and
   * propertyItem8, compiles but binds each field to the other's view. Each PropertyItemView field
   * is assigned from the parameter of the same name, so the parameter names, not their order in
   * the list, decide which field gets which view.
   */
  public TaskDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PropertyItemView propertyItem1, PropertyItemView propertyItem2, PropertyItemView propertyItem3,
      PropertyItemView propertyItem4, AppCompatImageView cStatusImg, RecyclerView recyclerView,
      AppCompatTextView cStatusTv, Button firstButton, ConstraintLayout contentLayout,
      ImageView avatarImg, AppCompatCheckBox firstCheckBox, PropertyItemView propertyItem5,
      PropertyItemView propertyItem6, PropertyItemView otherPropertyItem,
      PropertyItemView propertyItem7, PropertyItemView propertyItem8,
      PropertyItemView propertyItem9, PropertyItemView propertyItem10,
      PropertyItemView propertyItem11, AppCompatCheckBox secondCheckBox,
      PropertyItemView propertyItem12, PicturesView picturesView, PropertyItemView propertyItem13,
      PropertyItemView propertyItem14, PropertyItemView propertyItem15,
      PropertyItemView propertyItem16, TextView tvStatus, MyToolBar toolbar, Button secondButton,
      AppCompatCheckBox thirdCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.propertyItem1 = propertyItem1;
    this.propertyItem2 = propertyItem2;
    this.propertyItem3 = propertyItem3;
    this.propertyItem4 = propertyItem4;
    this.recyclerView = recyclerView;
    this.firstButton = firstButton;
    this.contentLayout = contentLayout;
    this.firstCheckBox = firstCheckBox;
    this.propertyItem5 = propertyItem5;
    this.propertyItem6 = propertyItem6;
    this.propertyItem7 = propertyItem7;
    this.propertyItem8 = propertyItem8;
    this.propertyItem9 = propertyItem9;
    this.propertyItem10 = propertyItem10;
    this.propertyItem11 = propertyItem11;
    this.secondCheckBox = secondCheckBox;
    this.propertyItem12 = propertyItem12;
    this.picturesView = picturesView;
    this.propertyItem13 = propertyItem13;
    this.propertyItem14 = propertyItem14;
    this.propertyItem15 = propertyItem15;
    this.propertyItem16 = propertyItem16;
    this.toolbar = toolbar;
    this.secondButton = secondButton;
    this.thirdCheckBox = thirdCheckBox;
  }

  public TaskDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract; null is accepted.
   */
  public abstract void setViewModel(@Nullable TaskDetailViewModel viewModel);

  @NonNull
  public static TaskDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent(), null unless a default has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Per LayoutInflater, a null root means no parent layout params and attachToRoot is ignored.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_task_detail, root, attachToRoot, component);
  }
}
