/*
 * Holds the views of the add-logistics dialog, which are a name edit box, a code edit box and a
 * scan image button, and inflates that dialog's layout through the data-binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AddLogisticsDialogBinding
  extends ViewDataBinding
{
  public final TextInputEditText codeEdit;
  public final TextInputEditText nameEdit;
  public final AppCompatImageView scanButton;
  
  /**
   * Edit texts land in fields by argument position: the first becomes nameEdit and the second
   * codeEdit, so swapping them swaps the two boxes.
   */
  public AddLogisticsDialogBinding(Object paramObject, View paramView, int paramInt, TextInputEditText paramTextInputEditText1, TextInputLayout paramTextInputLayout1, TextInputEditText paramTextInputEditText2, TextInputLayout paramTextInputLayout2, AppCompatImageView paramAppCompatImageView)
  {
    super(paramObject, paramView, paramInt);
    this.nameEdit = paramTextInputEditText1;
    this.codeEdit = paramTextInputEditText2;
    this.scanButton = paramAppCompatImageView;
  }
  
  @Deprecated
  public static AddLogisticsDialogBinding inflate(LayoutInflater paramLayoutInflater, Object paramObject)
  {
    // A null parent with attach set to false means the returned root has no parent and no layout
    // params taken from one.
    return (AddLogisticsDialogBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.dialog_add_logistics, null, false, paramObject);
  }
}
