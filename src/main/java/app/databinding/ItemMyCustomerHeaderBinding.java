/*
 * Holds the header views of the my-customer list: a name text, a search field and a count text,
 * along with that screen's view model. The constructor takes eight views and stores three; the
 * five unnamed text views are dropped. Subclasses implement setViewModel, and the static inflate
 * methods create the binding from the header layout.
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
import cn.velteto.housekeeper.ui.task.act.mine.MyCustomerViewModel;

public abstract class ItemMyCustomerHeaderBinding extends ViewDataBinding {
  public final TextView nameText;

  public final EditText searchEdit;

  public final TextView countText;

  /**
   * Stays null until a subclass's setViewModel stores a model.
   */
  public MyCustomerViewModel mViewModel;

  /**
   * Positions matter: nameText is the third view, searchEdit the sixth and countText the last.
   */
  public ItemMyCustomerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, TextView textView2, TextView nameText, TextView textView3,
      TextView textView4, EditText searchEdit, TextView textView5, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.searchEdit = searchEdit;
    this.countText = countText;
  }

  public MyCustomerViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(MyCustomerViewModel viewModel);

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated view is also added
   * to root.
   */
  public static ItemMyCustomerHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyCustomerHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_my_customer_header, root, attachToRoot, bindingComponent);
  }
}
