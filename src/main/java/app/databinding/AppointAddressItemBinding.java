/*
 * Holds the name, phone and address text views of an appointment address row, with the row's
 * AppointAddress kept in a public field that is assigned directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.data.model.AppointCreateModel;

public abstract class AppointAddressItemBinding
  extends ViewDataBinding
{
  public AppointCreateModel.AppointAddress appointAddress;
  public final TextView addressText;
  public final TextView nameText;
  public final TextView phoneText;
  
  public AppointAddressItemBinding(Object paramObject, View paramView, int paramInt, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3)
  {
    super(paramObject, paramView, paramInt);
    this.nameText = paramTextView1;
    this.phoneText = paramTextView2;
    this.addressText = paramTextView3;
  }
}
