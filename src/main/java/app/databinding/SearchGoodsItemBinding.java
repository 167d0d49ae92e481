/*
 * Binds one goods search result row, item_search_goods. It exposes many text views for the goods'
 * attributes, such as name, price, stock, brand, spec, unit and date, along with three divider
 * views and a total text. It also carries the row's GoodsModel and the SearchGoodsViewModel, each
 * with a getter returning its field and an abstract setter for a subclass. Rows are inflated
 * through the three-argument inflate, which supplies the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.GoodsModel;
import cn.velteto.housekeeper.ui.goods.SearchGoodsViewModel;

public abstract class SearchGoodsItemBinding
  extends ViewDataBinding
{
  public final AppCompatTextView batchText;
  public final AppCompatTextView brandText;
  public final AppCompatTextView codeText;
  public final AppCompatTextView colorText;
  public final AppCompatTextView dateText;
  public final View divider1;
  public final View divider2;
  public final View divider3;
  /**
   * Null until assigned; getGoodsModel returns it as is.
   */
  public GoodsModel mGoodsModel;
  public final AppCompatTextView gradeText;
  public final AppCompatTextView materialText;
  public final AppCompatTextView modelText;
  public final AppCompatTextView nameText;
  public final AppCompatTextView originText;
  public final AppCompatTextView priceText;
  public final AppCompatTextView sizeText;
  public final AppCompatTextView specText;
  public final AppCompatTextView stockText;
  public final AppCompatTextView totalText;
  public final AppCompatTextView unitText;
  /**
   * Null until assigned; getViewModel returns it as is.
   */
  public SearchGoodsViewModel mViewModel;
  public final AppCompatTextView weightText;
  
  /**
   * Besides the root, the constructor takes 23 text views and 3 plain views and stores them by
   * position. Among the text views, argument 1 is nameText, 3 priceText, 4 stockText, 6 brandText,
   * 8 specText, 9 unitText, 10 originText, 11 gradeText, 12 weightText, 14 sizeText, 16 colorText,
   * 18 materialText, 19 modelText, 20 batchText, 21 codeText and 22 dateText. The three plain
   * views become divider1 to divider3, and the last text view becomes totalText. Because the text
   * views share one type, a slip in order compiles but shows data in the wrong widget.
   */
  public SearchGoodsItemBinding(Object paramObject, View paramView, int paramInt, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2, AppCompatTextView paramAppCompatTextView3, AppCompatTextView paramAppCompatTextView4, AppCompatTextView paramAppCompatTextView5, AppCompatTextView paramAppCompatTextView6, AppCompatTextView paramAppCompatTextView7, AppCompatTextView paramAppCompatTextView8, AppCompatTextView paramAppCompatTextView9, AppCompatTextView paramAppCompatTextView10, AppCompatTextView paramAppCompatTextView11, AppCompatTextView paramAppCompatTextView12, AppCompatTextView paramAppCompatTextView13, AppCompatTextView paramAppCompatTextView14, AppCompatTextView paramAppCompatTextView15, AppCompatTextView paramAppCompatTextView16, AppCompatTextView paramAppCompatTextView17, AppCompatTextView paramAppCompatTextView18, AppCompatTextView paramAppCompatTextView19, AppCompatTextView paramAppCompatTextView20, AppCompatTextView paramAppCompatTextView21, AppCompatTextView paramAppCompatTextView22, View paramView2, View paramView3, View paramView4, AppCompatTextView paramAppCompatTextView23)
  {
    super(paramObject, paramView, paramInt);
    this.nameText = paramAppCompatTextView1;
    this.priceText = paramAppCompatTextView3;
    this.stockText = paramAppCompatTextView4;
    this.brandText = paramAppCompatTextView6;
    this.specText = paramAppCompatTextView8;
    this.unitText = paramAppCompatTextView9;
    this.originText = paramAppCompatTextView10;
    this.gradeText = paramAppCompatTextView11;
    this.weightText = paramAppCompatTextView12;
    this.sizeText = paramAppCompatTextView14;
    this.colorText = paramAppCompatTextView16;
    this.materialText = paramAppCompatTextView18;
    this.modelText = paramAppCompatTextView19;
    this.batchText = paramAppCompatTextView20;
    this.codeText = paramAppCompatTextView21;
    this.dateText = paramAppCompatTextView22;
    this.divider1 = paramView2;
    this.divider2 = paramView3;
    this.divider3 = paramView4;
    this.totalText = paramAppCompatTextView23;
  }
  
  public static SearchGoodsItemBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean)
  {
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static SearchGoodsItemBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject)
  {
    // Casts the inflated binding to this type, and attaches it to the parent only when the flag is
    // true.
    return (SearchGoodsItemBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.item_search_goods, paramViewGroup, paramBoolean, paramObject);
  }
  
  public GoodsModel getGoodsModel() {
    return mGoodsModel;
  }

  public abstract void setGoodsModel(GoodsModel paramGoodsModel);
  
  public SearchGoodsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(SearchGoodsViewModel paramSearchGoodsViewModel);
}
