/*
 * Abstract binding for one task card. It exposes the number, title, address, time and type texts,
 * thirteen further numbered text views, a PicturesView and five image views. It stores the Task
 * shown by the card and the TaskViewModel shared by the list. The inflate methods build the card
 * from its layout. Both setters are abstract, so the concrete subclass fills the views from the
 * task, while the getters only return the stored fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.data.model.Task;
import cn.velteto.housekeeper.ui.task.TaskViewModel;
import cn.velteto.housekeeper.widgets.PicturesView;

public abstract class ItemTaskBinding extends ViewDataBinding {
  public final TextView numberText;

  public final TextView titleText;

  public final TextView addressText;

  public final TextView timeText;

  public final TextView typeText;

  /**
   * The fields textOne through textSeven receive, in order, the constructor parameters soText,
   * purText, costText, coordinate, delivery, text and feedback, so a maintainer matching layout
   * views must follow the parameter order rather than the field names.
   */
  public final TextView textOne;

  public final TextView textTwo;

  public final TextView textThree;

  public final TextView textFour;

  public final TextView textFive;

  public final TextView textSix;

  public final TextView textSeven;

  public final PicturesView picturesView;

  public final ImageView imageOne;

  public final ImageView imageTwo;

  public final ImageView imageThree;

  public final ImageView imageFour;

  public final TextView textEight;

  public final TextView textNine;

  public final TextView textTen;

  public final TextView textEleven;

  public final TextView textTwelve;

  public final ImageView imageFive;

  public final TextView textThirteen;

  /**
   * The view model and the task are set separately, and each getter returns null until its setter
   * has run.
   */
  public TaskViewModel mViewModel;

  public Task mTask;

  /**
   * The order of the parameters must match the binding slots used by the concrete subclass,
   * because each argument is stored purely by position.
   */
  public ItemTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView numberText, TextView titleText, TextView addressText, TextView timeText,
      TextView typeText, TextView soText, TextView purText, TextView costText, TextView coordinate,
      TextView delivery, TextView text, TextView feedback, PicturesView picturesView,
      ImageView imageOne, ImageView imageTwo, ImageView imageThree, ImageView imageFour,
      TextView textEight, TextView textNine, TextView textTen, TextView textEleven,
      TextView textTwelve, ImageView imageFive, TextView textThirteen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numberText = numberText;
    this.titleText = titleText;
    this.addressText = addressText;
    this.timeText = timeText;
    this.typeText = typeText;
    this.textOne = soText;
    this.textTwo = purText;
    this.textThree = costText;
    this.textFour = coordinate;
    this.textFive = delivery;
    this.textSix = text;
    this.textSeven = feedback;
    this.picturesView = picturesView;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.textEight = textEight;
    this.textNine = textNine;
    this.textTen = textTen;
    this.textEleven = textEleven;
    this.textTwelve = textTwelve;
    this.imageFive = imageFive;
    this.textThirteen = textThirteen;
  }

  public static ItemTaskBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component; when attachToRoot is true, the card view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, cn.velteto.housekeeper.R.layout.item_task, root, attachToRoot, bindingComponent);
  }

  public TaskViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(TaskViewModel mViewModel);

  public Task getTask() {
    return mTask;
  }

  public abstract void setTask(Task mTask);

}
