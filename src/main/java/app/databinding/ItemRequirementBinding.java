/*
 * Abstract binding for one requirement card. It exposes six CommonItemView rows, a title, a
 * description, three dividers and an action text. It stores the card's RequirementBean and an
 * IRequirementController. The inflate methods build the card from its layout. Both setters are
 * abstract, so the concrete subclass decides how the bean fills the rows and how the controller is
 * reached from the views, while the getters only return the stored fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.IRequirementController;
import cn.velteto.housekeeper.data.model.RequirementBean;
import cn.velteto.housekeeper.widgets.common.CommonItemView;

public abstract class ItemRequirementBinding extends ViewDataBinding {
  public final CommonItemView itemOne;

  public final CommonItemView itemTwo;

  public final CommonItemView itemThree;

  public final CommonItemView itemFour;

  public final AppCompatTextView titleText;

  public final AppCompatTextView descText;

  public final CommonItemView itemFive;

  public final CommonItemView itemSix;

  public final View divider1;

  public final View divider2;

  public final View divider3;

  public final AppCompatTextView actionText;

  /**
   * The data bean and the controller are set independently, and each getter returns null until its
   * setter has been called.
   */
  public RequirementBean mRequirement;

  public IRequirementController mController;

  /**
   * The constructor takes the status image along with the other views but stores only the rows,
   * the texts, the dividers and the action text as fields.
   */
  public ItemRequirementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonItemView itemOne, CommonItemView itemTwo, CommonItemView itemThree,
      CommonItemView itemFour, AppCompatImageView statusImage, AppCompatTextView titleText,
      AppCompatTextView descText, CommonItemView itemFive, CommonItemView itemSix, View divider1,
      View divider2, View divider3, AppCompatTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemOne = itemOne;
    this.itemTwo = itemTwo;
    this.itemThree = itemThree;
    this.itemFour = itemFour;
    this.titleText = titleText;
    this.descText = descText;
    this.itemFive = itemFive;
    this.itemSix = itemSix;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.actionText = actionText;
  }

  public static ItemRequirementBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component; when attachToRoot is true, the card view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRequirementBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_requirement, root, attachToRoot, bindingComponent);
  }

  public RequirementBean getRequirement() {
    return mRequirement;
  }

  public abstract void setRequirement(RequirementBean mRequirement);

  public IRequirementController getController() {
    return mController;
  }

  public abstract void setController(IRequirementController mController);

}
