/*
 * Binds one rest-date cell inflated from R.layout.item_rest_date. It keeps the date text and its
 * RelativeLayout container, and binds a single String date through setDate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;

public abstract class ItemRestDateBinding extends ViewDataBinding {
  public final RelativeLayout dateContainer;

  public final TextView dateText;

  public String mDate;

  /**
   * dateText keeps its name while dateLayout is stored as dateContainer.
   */
  public ItemRestDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateText, RelativeLayout dateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.dateContainer = dateLayout;
  }

  public static ItemRestDateBinding inflate(LayoutInflater inflater, ViewGroup container,
      boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRestDateBinding inflate(LayoutInflater inflater,
      ViewGroup container, boolean attachToParent, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_rest_date, container, attachToParent, component);
  }

  /**
   * Returns the String last stored in mDate, null until one is assigned.
   */
  public String getDate() {
    return mDate;
  }

  public abstract void setDate(String date);
}
