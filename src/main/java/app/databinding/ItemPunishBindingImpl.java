package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.click.IndexedClickListener;
import ui.complain.punish.PunishAdapter.PunishClickListener;
import app.filter.BindingAdaptersKt;
import cn.velteto.housekeeper.data.model.PunishModel;

/**
 * Binds one PunishModel to a card of six text views. A click on the card hands the current punish
 * to the view model.
 */
public class ItemPunishBindingImpl extends ItemPunishBinding implements IndexedClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final CardView cardView;
    public final AppCompatTextView contentTv;
    public final AppCompatTextView customerNameTv;
    public final AppCompatTextView addressTv;
    public final AppCompatTextView levelTv;
    public final AppCompatTextView startTimeTv;
    public final AppCompatTextView statusTv;
    public final View.OnClickListener mCallback;
    // Bits of the bindings that still have to be executed.
    public long mDirtyFlags;

    public ItemPunishBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven views are mapped to indexes 0 to 6, which the constructor below reads as
        // bindings[0] to bindings[6]. There are no included layouts and no id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ItemPunishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.customerNameTv = (AppCompatTextView) bindings[1];
        this.customerNameTv.setTag(null);
        this.addressTv = (AppCompatTextView) bindings[2];
        this.addressTv.setTag(null);
        this.startTimeTv = (AppCompatTextView) bindings[3];
        this.startTimeTv.setTag(null);
        this.statusTv = (AppCompatTextView) bindings[4];
        this.statusTv.setTag(null);
        this.levelTv = (AppCompatTextView) bindings[5];
        this.levelTv.setTag(null);
        this.contentTv = (AppCompatTextView) bindings[6];
        this.contentTv.setTag(null);
        setRootTag(root);
        // Index 1 comes back as the position in onItemClick, which ignores it.
        this.mCallback = new IndexedClickListener(this, 1);
        // This replaces the -1 set above with bit 4 alone. That bit still covers the texts (mask
        // 0x5) and the click listener.
        invalidateAll();
    }

    @Override
    public void setPunish(PunishModel punish) {
        this.mPunish = punish;
        synchronized (this) {
            // Bit 1 marks a new punish. Mask 0x5 in executeBindings covers bit 1 and the
            // full-invalidate bit 4.
            this.mDirtyFlags |= 1;

        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setViewModel(PunishClickListener viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 marks a new view model. No mask in executeBindings tests it, because the click
            // reads viewModel only when it fires.
            this.mDirtyFlags |= 2;

        }
        notifyPropertyChanged(cn.velteto.housekeeper.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Both fields are read at click time, so the latest ones are used. With no view model the
        // click is dropped; a null punish is passed through as is.
        PunishModel punish = this.mPunish;
        PunishClickListener viewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        if ((viewModel != null)) {
            viewModelJavaLangObjectNull = true;
        }
        if (viewModelJavaLangObjectNull) {
            viewModel.onClick(punish);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // sets bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PunishModel punish = this.mPunish;
        String startTimeWithLabel = null;
        // Each label is read only when bit 1 or 4 is set and punish is non-null. Otherwise it
        // stays null, and null is what the view receives.
        String customerNameWithLabel = (0x5 & dirtyFlags) == 0 ? null : (punish == null) ? null : punish.getCustomerNameWithLabel();
        String addressWithLabel = ((0x5 & dirtyFlags) == 0 || punish == null) ? null : punish.getAddressWithLabel();
        String statusWithLabel = ((0x5 & dirtyFlags) == 0 || punish == null) ? null : punish.getStatusWithLabel();
        String levelWithLabel = ((0x5 & dirtyFlags) == 0 || punish == null) ? null : punish.getLevelWithLabel();
        if (!((0x5 & dirtyFlags) == 0 || punish == null)) {
            startTimeWithLabel = punish.getStartTimeWithLabel();
        }
        String contentWithLabel = ((0x5 & dirtyFlags) == 0 || punish == null) ? null : punish.getContentWithLabel();
        // Bit 4 is only set by invalidateAll, so the debounced listener is installed once after
        // construction. mCallback never changes.
        if ((4 & dirtyFlags) != 0) {
            BindingAdaptersKt.setDebouncedClick(this.cardView, this.mCallback);
        }
        if ((0x5 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.customerNameTv, customerNameWithLabel);
            TextViewBindingAdapter.setText(this.addressTv, addressWithLabel);
            TextViewBindingAdapter.setText(this.startTimeTv, startTimeWithLabel);
            TextViewBindingAdapter.setText(this.statusTv, statusWithLabel);
            TextViewBindingAdapter.setText(this.levelTv, levelWithLabel);
            TextViewBindingAdapter.setText(this.contentTv, contentWithLabel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Any pending punish bit is absorbed, since bit 4
            // already refreshes the texts.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (cn.velteto.housekeeper.BR.punish == variableId) {
            setPunish((PunishModel) variable);
        }
        else if (cn.velteto.housekeeper.BR.viewModel == variableId) {
            setViewModel((PunishClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }
}
