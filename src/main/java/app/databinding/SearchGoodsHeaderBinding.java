/*
 * Abstract binding for the goods search header: it keeps eight of the views it is given, such as
 * the keyword and search edits, the category, status and tag groups, the sort spinner and the
 * price text. A concrete subclass supplies setViewModel. The two inflate methods build instances
 * from the item_search_goods_header layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.goods.SearchGoodsViewModel;
import cn.velteto.housekeeper.widgets.CheckGroup;

/**
 * 商品列表头部搜索
 */
public abstract class SearchGoodsHeaderBinding extends ViewDataBinding {
    @NonNull
    public final EditText keywordEdit;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final CheckGroup categoryGroup;
    @NonNull
    public final CheckGroup statusGroup;
    @NonNull
    public final Spinner sortSpinner;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final CheckGroup tagGroup;
    @NonNull
    public final EditText searchEdit;

    /**
     * Public and mutable; getViewModel returns the last stored value, or null if none.
     */
    public SearchGoodsViewModel mViewModel;

    public SearchGoodsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText spareField1, ImageView ivArrow, TextView titleText, CheckGroup categoryGroup,
        CheckGroup statusGroup, TextView spareField2, TextView spareField3, ImageView arrowImg2,
        TextView tvReset, Spinner sortSpinner, TextView priceText, CheckGroup tagGroup,
        EditText spareField4, AppCompatImageView searchIcon) {
        // Fourteen views are passed in, and eight are kept as fields; the arrow images, reset
        // text, search icon and the two middle spare fields are not stored.
        super(_bindingComponent, _root, _localFieldCount);
        // keywordEdit holds the first spare EditText argument.
        this.keywordEdit = spareField1;
        this.titleText = titleText;
        this.categoryGroup = categoryGroup;
        this.statusGroup = statusGroup;
        this.sortSpinner = sortSpinner;
        this.priceText = priceText;
        this.tagGroup = tagGroup;
        // searchEdit holds the fourth spare argument, the second EditText in the list.
        this.searchEdit = spareField4;
    }

    public SearchGoodsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable SearchGoodsViewModel viewModel);

    @NonNull
    public static SearchGoodsHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component to the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchGoodsHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Builds from R.layout.item_search_goods_header; attachToRoot true adds the inflated view
        // to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_goods_header, root, attachToRoot, component);
    }
}
