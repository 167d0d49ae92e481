/*
 * Binds one goods entry to an order card. A GoodsModel supplies the texts, visibility flags and
 * background drawable ids, and a TaskViewModel receives clicks on the card. Setters record which
 * input changed in a bit mask under the instance lock and request a rebind. executeBindings later
 * takes and clears that mask and pushes only the affected values into the views. The constructor
 * ends with invalidateAll, so the first pass fills every view and attaches the click listener,
 * which later passes skip.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.filter.BindingAdaptersKt;
import app.ui.click.IndexedClickListener;
import cn.velteto.housekeeper.data.model.GoodsModel;
import cn.velteto.housekeeper.data.model.NphOrderAddress;
import cn.velteto.housekeeper.ui.task.TaskViewModel;

/**
 * Extends ItemGoodsOrderBinding, which supplies the shared TextView fields and the mGoods and
 * mViewModel fields, and implements the click handler so mCallback can route clicks back here.
 */
public class TaskGoodsBinding extends ItemGoodsOrderBinding implements IndexedClickListener.ItemClickHandler {

    /**
     * There are no included layouts and no id-only views, so mapBindings only collects the tagged
     * views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final View.OnClickListener mCallback;
    /**
     * Bit 0x1 marks a goods change, 0x2 a view model change and 0x4 a full invalidation. The
     * constructor replaces the initial -1 with 0x4 before any binding runs.
     */
    public long mDirtyFlags = -1;
    public final CardView cardView;
    public final LinearLayout contentLayout;
    public final RelativeLayout groupOnLayout;
    public final TextView orderStatusText;
    public final RelativeLayout remarkLayout;
    public final RelativeLayout refundLayout;
    public final RelativeLayout electronicInfoLayout;
    public final RelativeLayout expectTimeLayout;
    public final TextView expectTimeText;

    public TaskGoodsBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects 23 views into an array indexed by their binding tags, and the other
        // constructor casts each slot to its view type.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 23, sIncludes, sViewsWithIds));
    }

    public TaskGoodsBinding(DataBindingComponent bindingComponent, View view, Object[] objs) {
        // The slot order passed to super must match the parent constructor's parameter order. A
        // wrong index binds the wrong view or can throw ClassCastException.
        super(bindingComponent, view, 0, (TextView) objs[5], (TextView) objs[4], (TextView) objs[22], (TextView) objs[21], (TextView) objs[12], (TextView) objs[14], (TextView) objs[15], (TextView) objs[16], (TextView) objs[2], (TextView) objs[3], (TextView) objs[19], (TextView) objs[18], (TextView) objs[6], (TextView) objs[9]);
        // Each mapped view's tag is cleared, so the tags used for mapping do not stay on the
        // views.
        nameText.setTag((Object) null);
        priceText.setTag((Object) null);
        countText.setTag((Object) null);
        specText.setTag((Object) null);
        unitText.setTag((Object) null);
        totalText.setTag((Object) null);
        discountText.setTag((Object) null);
        statusText.setTag((Object) null);
        cardView = (CardView) objs[0];
        cardView.setTag((Object) null);
        contentLayout = (LinearLayout) objs[1];
        contentLayout.setTag((Object) null);
        groupOnLayout = (RelativeLayout) objs[10];
        groupOnLayout.setTag((Object) null);
        orderStatusText = (TextView) objs[11];
        orderStatusText.setTag((Object) null);
        remarkLayout = (RelativeLayout) objs[13];
        remarkLayout.setTag((Object) null);
        refundLayout = (RelativeLayout) objs[17];
        refundLayout.setTag((Object) null);
        electronicInfoLayout = (RelativeLayout) objs[20];
        electronicInfoLayout.setTag((Object) null);
        expectTimeLayout = (RelativeLayout) objs[7];
        expectTimeLayout.setTag((Object) null);
        expectTimeText = (TextView) objs[8];
        expectTimeText.setTag((Object) null);
        remarkText.setTag((Object) null);
        typeText.setTag((Object) null);
        stockText.setTag((Object) null);
        dateText.setTag((Object) null);
        codeText.setTag((Object) null);
        extraText.setTag((Object) null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(view);
        // The listener calls back onItemClick with id 1, and that id is not checked there.
        mCallback = new IndexedClickListener(
                this,
                1
        );
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Because 0x4 lies inside the 0x5 mask, a full invalidation
            // rebinds all goods views as well as the card click listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x2 from setViewModel, even though
            // executeBindings only acts on 0x1 and 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false so the caller can tell the variable was not handled. A
        // wrong-typed value for a known id throws ClassCastException at the cast.
        if (cn.velteto.housekeeper.BR.goods == variableId) {
            setGoods((GoodsModel) variable);
        }
        else if (cn.velteto.housekeeper.BR.viewModel == variableId) {
            setViewModel((TaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void setGoods(GoodsModel goods) {
        // The field is stored before the flag is set, so a pass that sees bit 0x1 reads the new
        // goods. A null goods is accepted and clears the views on the next pass.
        this.mGoods = goods;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setViewModel(TaskViewModel viewModel) {
        // Bit 0x2 is not read in executeBindings. The view model is used only when the card is
        // clicked, so replacing it needs no view update.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int index, View view) {
        // Both fields are read at click time. With no view model set, the click does nothing.
        // Goods is passed on as it is, possibly null.
        GoodsModel _goods = mGoods;
        TaskViewModel _viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        if (_viewModel != null) {
            viewModelJavaLangObjectNull = true;
        }
        if (viewModelJavaLangObjectNull) {
            _viewModel.selectGoods(_goods);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means a setter that runs during this pass
        // sets fresh bits and triggers another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodsNamePhone = null;
        java.lang.String goodsGrouponStatusDesc = null;
        java.lang.String goodsDescription = null;
        java.lang.String goodsElectronicInfo = null;
        java.lang.String goodsLogisticsName = null;
        java.lang.String goodsLogisticsNumber = null;
        java.lang.String goodsRemark = null;
        String goodsNumberAndPrice = null;
        java.lang.String goodsRefundInfo = null;
        java.lang.String goodsPayTime = null;
        java.lang.String goodsNphOrderAddressAddress = null;
        NphOrderAddress goodsNphOrderAddress = null;
        java.lang.Boolean goodsGroupOn = null;
        boolean goodsRemarkShow = false;
        boolean goodsRefundInfoShow = false;
        boolean goodsElectronicInfoShow = false;
        boolean goodsLogisticShow = false;
        int goodsBorderBg = 0;
        int goodsExpRequireBg = 0;
        int goodsExpectTimeBg = 0;
        Drawable goodsBorderDrawable = null;
        Drawable goodsExpRequireDrawable = null;
        Drawable goodsExpectTimeDrawable = null;
        int goodsRemarkVisibility = 0;
        int goodsRefundInfoVisibility = 0;
        int goodsElectronicInfoVisibility = 0;
        int goodsLogisticVisibility = 0;
        int goodsGroupOnVisibility = 0;

        GoodsModel goods = this.mGoods;

        // Example: a fresh binding that then receives setGoods has mask 0x4|0x1 = 0x5, so it
        // rebinds both the goods views and the click listener. A later setGoods alone leaves 0x1,
        // which passes this test but not the 0x4 test at the end.
        if ((dirtyFlags & 0x5L) != 0) {
            // When goods is null, every local keeps its default: texts stay null, flags stay false
            // (so visibilities become GONE), and drawables stay null.
            if (goods != null) {
                goodsRemarkShow = goods.getRemarkShow();
                goodsBorderBg = goods.getBorderBg();
                goodsNamePhone = goods.getNamePhone();
                goodsGrouponStatusDesc = goods.getGrouponStatusDescWithLabel();
                goodsExpRequireBg = goods.getExpRequireBg();
                goodsLogisticsNumber = goods.getLogisticNumberWithLabel();
                goodsDescription = goods.getDescription();
                goodsLogisticsName = goods.getLogisticNameWithLabel();
                goodsRefundInfoShow = goods.getRefundInfoShow();
                goodsExpectTimeBg = goods.getExpectTimeBg();
                goodsNphOrderAddress = goods.getNphOrderAddress();
                goodsRemark = goods.getRemark();
                goodsNumberAndPrice = goods.getNumberAndPrice();
                goodsElectronicInfoShow = goods.getElectronicInfoShow();
                goodsLogisticShow = goods.getLogisticShow();
                goodsRefundInfo = goods.getRefundInfo();
                goodsElectronicInfo = goods.getElectronicInfo();
                goodsPayTime = goods.getPayTime();
                goodsGroupOn = goods.isGroupOn();
            }

            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= ((goodsRemarkShow)) ? (0x1000L) : (0x800L);
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= ((goodsRefundInfoShow)) ? (0x10L) : (0x8L);
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= ((goodsElectronicInfoShow)) ? (0x40L) : (0x20L);
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= ((goodsLogisticShow)) ? (0x100L) : (0x80L);
            }
            goodsRemarkVisibility = ((goodsRemarkShow)) ? (View.VISIBLE) : (View.GONE);
            // The ids come straight from GoodsModel and are looked up only when goods is set;
            // otherwise the drawables stay null. They must name existing drawable resources.
            goodsBorderDrawable = goods != null ? ContextCompat.getDrawable(getRoot().getContext(), goodsBorderBg) : null;
            goodsExpRequireDrawable = goods != null ? ContextCompat.getDrawable(getRoot().getContext(), goodsExpRequireBg) : null;
            goodsRefundInfoVisibility = ((goodsRefundInfoShow)) ? (View.VISIBLE) : (View.GONE);
            goodsExpectTimeDrawable = goods != null ? ContextCompat.getDrawable(getRoot().getContext(), goodsExpectTimeBg) : null;
            goodsElectronicInfoVisibility = ((goodsElectronicInfoShow)) ? (View.VISIBLE) : (View.GONE);
            goodsLogisticVisibility = ((goodsLogisticShow)) ? (View.VISIBLE) : (View.GONE);
            // safeUnbox turns a null Boolean into false, so goods with no group-on value hides the
            // group-on views.
            boolean goodsGroupOnJavaLangBooleanSafeUnbox = ViewDataBinding.safeUnbox(goodsGroupOn);
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= ((goodsGroupOnJavaLangBooleanSafeUnbox)) ? (0x400L) : (0x200L);
            }
            // The address text stays null when either the goods or its address object is null.
            if (goodsNphOrderAddress != null) {
                goodsNphOrderAddressAddress = goodsNphOrderAddress.getAddress();
            }
            goodsGroupOnVisibility = ((goodsGroupOnJavaLangBooleanSafeUnbox)) ? (View.VISIBLE) : (View.GONE);
        }
        // Several views share one value. The expRequire drawable backs six views, and the logistic
        // flag drives discountText, statusText and remarkLayout.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, goodsNamePhone);
            TextViewBindingAdapter.setText(this.priceText, goodsDescription);
            TextViewBindingAdapter.setText(this.countText, goodsElectronicInfo);
            this.countText.setVisibility(goodsElectronicInfoVisibility);
            // When goods is null the drawables are null, and these calls remove the backgrounds.
            ViewBindingAdapter.setBackground(this.specText, goodsExpRequireDrawable);
            TextViewBindingAdapter.setText(this.unitText, goodsGrouponStatusDesc);
            this.unitText.setVisibility(goodsGroupOnVisibility);
            ViewBindingAdapter.setBackground(this.totalText, goodsExpRequireDrawable);
            TextViewBindingAdapter.setText(this.discountText, goodsLogisticsName);
            this.discountText.setVisibility(goodsLogisticVisibility);
            TextViewBindingAdapter.setText(this.statusText, goodsLogisticsNumber);
            this.statusText.setVisibility(goodsLogisticVisibility);
            ViewBindingAdapter.setBackground(this.contentLayout, goodsBorderDrawable);
            this.groupOnLayout.setVisibility(goodsGroupOnVisibility);
            ViewBindingAdapter.setBackground(this.orderStatusText, goodsExpRequireDrawable);
            this.remarkLayout.setVisibility(goodsLogisticVisibility);
            this.refundLayout.setVisibility(goodsRefundInfoVisibility);
            this.electronicInfoLayout.setVisibility(goodsElectronicInfoVisibility);
            // expectTimeLayout and extraText both follow the remark flag.
            this.expectTimeLayout.setVisibility(goodsRemarkVisibility);
            ViewBindingAdapter.setBackground(this.expectTimeText, goodsExpRequireDrawable);
            ViewBindingAdapter.setBackground(this.remarkText, goodsExpectTimeDrawable);
            TextViewBindingAdapter.setText(this.remarkText, goodsNumberAndPrice);
            TextViewBindingAdapter.setText(this.typeText, goodsPayTime);
            TextViewBindingAdapter.setText(this.stockText, goodsRefundInfo);
            this.stockText.setVisibility(goodsRefundInfoVisibility);
            ViewBindingAdapter.setBackground(this.dateText, goodsExpRequireDrawable);
            TextViewBindingAdapter.setText(this.codeText, goodsNphOrderAddressAddress);
            TextViewBindingAdapter.setText(this.extraText, goodsRemark);
            this.extraText.setVisibility(goodsRemarkVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only after a full invalidation, so the listener is attached once after
            // construction rather than on every goods change.
            BindingAdaptersKt.setDebouncedClick(this.cardView, mCallback);
        }
    }
}
