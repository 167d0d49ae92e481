/*
 * Abstract binding for one task row on the arrangement list, exposing title, time, address and
 * status texts. It stores two inputs: the Task shown by the row and the ArrangeViewModel shared by
 * the screen. The inflate methods build the row from its layout. Both setters are abstract, so the
 * concrete subclass applies each input, while the getters only return the stored fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.Task;
import cn.velteto.housekeeper.ui.task.arrange.ArrangeViewModel;

public abstract class ItemArrangeTaskBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView timeText;

  public final TextView addressText;

  public final TextView statusText;

  public Task mTask;

  public ArrangeViewModel mViewModel;

  public ItemArrangeTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView timeText, TextView addressText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.timeText = timeText;
    this.addressText = addressText;
    this.statusText = statusText;
  }

  public static ItemArrangeTaskBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component; pass false for attachToRoot when a list adapter
    // adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArrangeTaskBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_arrange_task, root, attachToRoot, bindingComponent);
  }

  public Task getTask() {
    return mTask;
  }

  public abstract void setTask(Task mTask);

  public ArrangeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(ArrangeViewModel mViewModel);

}
