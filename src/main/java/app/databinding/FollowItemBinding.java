/*
 * Declares the binding for one follow-up entry: a name row, content text and a time row, with a
 * follow record and the follow view model as variables. The concrete subclass stores the variables
 * through its setters, and the getters read the fields back, returning null before any set. Both
 * inflate overloads resolve to item_follow through inflateInternal, and the shorter one supplies
 * the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.AppointmentFollowBean;
import cn.velteto.housekeeper.ui.task.todo.follow.FollowViewModel;
import cn.velteto.housekeeper.widgets.common.CommonItemView;

public abstract class FollowItemBinding extends ViewDataBinding {
  public final CommonItemView nameItem;

  public final AppCompatTextView contentText;

  public final CommonItemView timeItem;

  public AppointmentFollowBean mFollowBean;

  public FollowViewModel mViewModel;

  /**
   * The view fields are final and set once here, after ViewDataBinding records the component, root
   * and local field count.
   */
  public FollowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, CommonItemView nameItem, AppCompatTextView contentText, CommonItemView timeItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameItem = nameItem;
    this.contentText = contentText;
    this.timeItem = timeItem;
  }

  public AppointmentFollowBean getFollowBean() {
    return mFollowBean;
  }

  public abstract void setFollowBean(AppointmentFollowBean followBean);

  public FollowViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(FollowViewModel viewModel);

  public static FollowItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_follow, root, attachToRoot, component);
  }
}
