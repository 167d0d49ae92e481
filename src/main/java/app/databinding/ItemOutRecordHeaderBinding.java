/*
 * Abstract binding for the header of an out-record form. It exposes editable name, count, price
 * and remark inputs, a title, a unit text and a total text, and stores an OutRecordViewModel. The
 * inflate methods build the header from its layout. setViewModel is abstract, so the concrete
 * subclass decides how model values and input edits are connected, while getViewModel only returns
 * the stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.task.things.out.OutRecordViewModel;

public abstract class ItemOutRecordHeaderBinding extends ViewDataBinding {
  public final TextView titleText;

  public final AppCompatEditText nameInput;

  public final AppCompatEditText countInput;

  public final AppCompatEditText priceInput;

  public final AppCompatEditText remarkInput;

  public final TextView unitText;

  public final AppCompatTextView totalText;

  public OutRecordViewModel mViewModel;

  /**
   * The constructor receives every view in the header, interleaved with image views, and keeps the
   * title, the four inputs, the unit and the total as fields.
   */
  public ItemOutRecordHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageOne, TextView titleText, AppCompatEditText nameInput, ImageView imageTwo,
      AppCompatEditText countInput, ImageView imageThree, AppCompatEditText priceInput,
      ImageView imageFour, AppCompatEditText remarkInput, ImageView imageFive, TextView unitText,
      ImageView imageSix, AppCompatTextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.nameInput = nameInput;
    this.countInput = countInput;
    this.priceInput = priceInput;
    this.remarkInput = remarkInput;
    this.unitText = unitText;
    this.totalText = totalText;
  }

  public static ItemOutRecordHeaderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the four-argument overload accepts another
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOutRecordHeaderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_out_record_header, root, attachToRoot, bindingComponent);
  }

  public OutRecordViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(OutRecordViewModel mViewModel);

}
