package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.GoodsModel;
import cn.velteto.housekeeper.ui.task.todo.ToDoViewModel;

public abstract class ItemGoodsTodoBinding extends ViewDataBinding {
  public final View divider1;

  public final View divider2;

  public final View divider3;

  public final AppCompatTextView goodsAddress;

  public final AppCompatTextView goodsContact;

  public final AppCompatTextView goodsCoupon;

  public final AppCompatTextView goodsCount;

  public final AppCompatTextView goodsDiscount;

  public final AppCompatTextView goodsFreight;

  public final AppCompatTextView goodsName;

  public final AppCompatTextView goodsPhone;

  public final AppCompatTextView goodsPrice;

  public final AppCompatTextView goodsRemark;

  public final AppCompatTextView goodsSpec;

  public final AppCompatTextView goodsStatus;

  public final AppCompatTextView goodsSummary;

  public final AppCompatTextView goodsTax;

  public final AppCompatTextView goodsTime;

  public final AppCompatTextView goodsTotal;

  public final AppCompatTextView goodsUnit;

  public GoodsModel mGoods;

  public ToDoViewModel mViewModel;

  /**
   * Twenty-six views follow the three base arguments in a fixed order, and twenty-three of them
   * are AppCompatTextView. A misplaced text argument therefore still compiles but fills the wrong
   * field. Each ...Label argument comes directly before the value of the same name.
   */
  public ItemGoodsTodoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView goodsName, AppCompatTextView goodsSpecLabel,
      AppCompatTextView goodsSpec, AppCompatTextView goodsPrice,
      AppCompatTextView goodsCountLabel, AppCompatTextView goodsCount,
      AppCompatTextView goodsUnitLabel, AppCompatTextView goodsUnit,
      AppCompatTextView goodsStatus, AppCompatTextView goodsTime,
      AppCompatTextView goodsAddress, AppCompatTextView goodsRemark,
      AppCompatTextView goodsContactLabel, AppCompatTextView goodsContact,
      AppCompatTextView goodsPhoneLabel, AppCompatTextView goodsPhone,
      AppCompatTextView goodsTotalLabel, AppCompatTextView goodsTotal,
      AppCompatTextView goodsDiscount, AppCompatTextView goodsFreight,
      AppCompatTextView goodsTax, AppCompatTextView goodsCoupon, View divider1,
      View divider2, View divider3, AppCompatTextView goodsSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsName = goodsName;
    this.goodsSpec = goodsSpec;
    this.goodsPrice = goodsPrice;
    this.goodsCount = goodsCount;
    this.goodsUnit = goodsUnit;
    this.goodsStatus = goodsStatus;
    this.goodsTime = goodsTime;
    this.goodsAddress = goodsAddress;
    this.goodsRemark = goodsRemark;
    this.goodsContact = goodsContact;
    this.goodsPhone = goodsPhone;
    this.goodsTotal = goodsTotal;
    this.goodsDiscount = goodsDiscount;
    this.goodsFreight = goodsFreight;
    this.goodsTax = goodsTax;
    this.goodsCoupon = goodsCoupon;
    // The dividers are the only plain View arguments. They come after goodsCoupon and before
    // goodsSummary.
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.goodsSummary = goodsSummary;
  }

  public static ItemGoodsTodoBinding inflate(final LayoutInflater inflater,
      final ViewGroup container, final boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsTodoBinding inflate(final LayoutInflater inflater,
      final ViewGroup container, final boolean attachToParent,
      final Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_goods_todo, container, attachToParent, component);
  }

  /**
   * final stops subclasses from changing how the bound goods are read. The result is whatever
   * mGoods last held, null before any assignment.
   */
  public final GoodsModel getGoods() {
    return mGoods;
  }

  public abstract void setGoods(final GoodsModel goods);

  public final ToDoViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(final ToDoViewModel viewModel);
}
