/*
 * Abstract binding for one goods line in an order, exposing fourteen text views for the goods'
 * name, price, count, spec, unit, total, discount, status, remark, type, stock, date, code and
 * extra values. It stores the row's GoodsModel and the TaskViewModel shared by the screen. The
 * inflate methods build the row from its layout. Both setters are abstract, so the concrete
 * subclass fills the texts from the inputs, while the getters only return the stored fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.GoodsModel;
import cn.velteto.housekeeper.ui.task.TaskViewModel;

public abstract class ItemGoodsOrderBinding extends ViewDataBinding {
  public final TextView nameText;

  public final TextView priceText;

  public final TextView countText;

  public final TextView specText;

  public final TextView unitText;

  public final TextView totalText;

  public final TextView discountText;

  public final TextView statusText;

  public final TextView remarkText;

  public final TextView typeText;

  public final TextView stockText;

  public final TextView dateText;

  public final TextView codeText;

  public final TextView extraText;

  /**
   * The goods data and the screen model are set separately, and each getter returns null until its
   * setter has run.
   */
  public GoodsModel mGoods;

  public TaskViewModel mViewModel;

  public ItemGoodsOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView priceText, TextView countText, TextView specText,
      TextView unitText, TextView totalText, TextView discountText, TextView statusText,
      TextView remarkText, TextView typeText, TextView stockText, TextView dateText,
      TextView codeText, TextView extraText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.priceText = priceText;
    this.countText = countText;
    this.specText = specText;
    this.unitText = unitText;
    this.totalText = totalText;
    this.discountText = discountText;
    this.statusText = statusText;
    this.remarkText = remarkText;
    this.typeText = typeText;
    this.stockText = stockText;
    this.dateText = dateText;
    this.codeText = codeText;
    this.extraText = extraText;
  }

  public static ItemGoodsOrderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component; when attachToRoot is true, the row view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsOrderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_goods_order, root, attachToRoot, bindingComponent);
  }

  public GoodsModel getGoods() {
    return mGoods;
  }

  public abstract void setGoods(GoodsModel mGoods);

  public TaskViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(TaskViewModel mViewModel);

}
