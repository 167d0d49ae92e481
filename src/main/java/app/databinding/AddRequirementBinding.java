/*
 * Binds the add-requirement fragment layout, keeping the form's input widgets, a tag layout, a
 * pop-up window view, a time selector, two relative layouts and the toolbar, together with the
 * AddRequirementViewModel the layout reads. Callers inflate it through the three-argument inflate,
 * which forwards to the four-argument form with the default binding component. The view model is
 * supplied through the abstract setViewModel, whose body a concrete subclass provides, and read
 * back through getViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.requirement.add.AddRequirementViewModel;
import cn.velteto.housekeeper.widgets.AutoChangeLineLayout;
import cn.velteto.housekeeper.widgets.MyToolBar;
import cn.velteto.housekeeper.widgets.common.CommonEditMultiLine;
import cn.velteto.housekeeper.widgets.common.CommonEditView;
import cn.velteto.housekeeper.widgets.common.CommonPopWindowView;
import cn.velteto.housekeeper.widgets.common.CommonTimeSelectView;

public abstract class AddRequirementBinding
  extends ViewDataBinding
{
  public final CommonEditView addressInput;
  public final RelativeLayout firstLayout;
  public final CommonEditView nameInput;
  public final CommonEditView phoneInput;
  public final CommonPopWindowView popWindow;
  public final CommonEditMultiLine remarkInput;
  public final RelativeLayout secondLayout;
  public final AutoChangeLineLayout tagLayout;
  public final CommonTimeSelectView timeSelect;
  public final MyToolBar toolBar;
  /**
   * Null until assigned; getViewModel returns it unchanged.
   */
  public AddRequirementViewModel mViewModel;
  
  /**
   * Views are matched to fields by argument position: addressInput comes first, then popWindow,
   * and phoneInput is passed before nameInput, so reordering the same-typed edit views silently
   * swaps which widget each field refers to.
   */
  public AddRequirementBinding(Object paramObject, View paramView, int paramInt, CommonEditView paramCommonEditView1, CommonPopWindowView paramCommonPopWindowView, CommonEditView paramCommonEditView2, CommonEditView paramCommonEditView3, CommonEditMultiLine paramCommonEditMultiLine, AppCompatTextView paramAppCompatTextView, AutoChangeLineLayout paramAutoChangeLineLayout, AppCompatImageView paramAppCompatImageView1, RelativeLayout paramRelativeLayout1, AppCompatImageView paramAppCompatImageView2, RelativeLayout paramRelativeLayout2, CommonTimeSelectView paramCommonTimeSelectView, MyToolBar paramMyToolBar)
  {
    super(paramObject, paramView, paramInt);
    this.addressInput = paramCommonEditView1;
    this.popWindow = paramCommonPopWindowView;
    this.phoneInput = paramCommonEditView2;
    this.nameInput = paramCommonEditView3;
    this.remarkInput = paramCommonEditMultiLine;
    this.tagLayout = paramAutoChangeLineLayout;
    this.firstLayout = paramRelativeLayout1;
    this.secondLayout = paramRelativeLayout2;
    this.timeSelect = paramCommonTimeSelectView;
    this.toolBar = paramMyToolBar;
  }
  
  public static AddRequirementBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean)
  {
    // Passes DataBindingUtil's default component, so callers without a custom binding component
    // need only this overload.
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static AddRequirementBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject)
  {
    // inflateInternal inflates fragment_add_requirement against the parent, attaching it only when
    // the flag is true, and the result is cast to this type.
    return (AddRequirementBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.fragment_add_requirement, paramViewGroup, paramBoolean, paramObject);
  }
  
  public AddRequirementViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract, so the concrete subclass supplies how the model is stored.
   */
  public abstract void setViewModel(AddRequirementViewModel paramAddRequirementViewModel);
}
