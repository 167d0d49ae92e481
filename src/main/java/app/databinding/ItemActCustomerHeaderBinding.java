/*
 * Holds the header views of the activity-customer list: a name text, a pop-up window view, a
 * search field and a count text, along with the view model. The constructor receives nine views
 * but stores only those four; the five unnamed text views are taken in and dropped. Subclasses
 * implement setViewModel, and the static inflate methods create the binding from the header
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.task.act.ActCustomerViewModel;
import cn.velteto.housekeeper.widgets.common.CommonPopWindowView;

public abstract class ItemActCustomerHeaderBinding extends ViewDataBinding {
  public final TextView nameText;

  public final CommonPopWindowView popWindowView;

  public final EditText searchEdit;

  public final TextView countText;

  /**
   * Stays null until a subclass's setViewModel stores a model.
   */
  public ActCustomerViewModel mViewModel;

  /**
   * Argument positions matter: nameText is the third view, popWindowView the sixth, searchEdit the
   * seventh and countText the last.
   */
  public ItemActCustomerHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView, TextView textView2, TextView nameText,
      TextView textView3, TextView textView4, CommonPopWindowView popWindowView,
      EditText searchEdit, TextView textView5, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.popWindowView = popWindowView;
    this.searchEdit = searchEdit;
    this.countText = countText;
  }

  public ActCustomerViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(ActCustomerViewModel viewModel);

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated view is also added
   * to root.
   */
  public static ItemActCustomerHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActCustomerHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Inflates the header layout and returns its binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_act_customer_header, root, attachToRoot, bindingComponent);
  }
}
