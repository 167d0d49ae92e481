/*
 * Holds the header views of the event-record list: a title text, a count text and a search field,
 * along with the event-record view model. The constructor receives seven views but keeps three;
 * the image views and the extra text view are dropped. Subclasses implement setViewModel, and the
 * static inflate methods create the header binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.task.event.EventRecordViewModel;

public abstract class ItemEventHeaderBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView countText;

  public final EditText searchEdit;

  /**
   * Stays null until a subclass's setViewModel stores a model.
   */
  public EventRecordViewModel mViewModel;

  /**
   * Positions matter: titleText is the second view, countText the fourth and searchEdit the sixth.
   */
  public ItemEventHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView titleText, ImageView imageView2, TextView countText,
      TextView textView, EditText searchEdit, AppCompatImageView appCompatImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.countText = countText;
    this.searchEdit = searchEdit;
  }

  public EventRecordViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(EventRecordViewModel viewModel);

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated view is also added
   * to root.
   */
  public static ItemEventHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEventHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Inflates the event header layout and returns its binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_event_header, root, attachToRoot, bindingComponent);
  }
}
