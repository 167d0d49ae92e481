/*
 * Binds one point-of-interest row: name and address text, a left or right icon depending on
 * whether the item is marked current, a name colour taken from the model, and a debounced click on
 * the whole row that hands the item to the handler's showDetail. Setters record dirty bits, 1 for
 * the item and 2 for the handler, and request a rebind. executeBindings takes and clears those
 * bits under the lock. It derives texts, colour and visibilities only when bit 1 or the
 * full-rebind bit 4 is pending, and attaches the click listener only for bit 4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.filter.BindingAdaptersKt;
import app.poi.PoiViewModel;
import app.ui.click.IndexedClickListener;

import cn.velteto.housekeeper.data.model.PoiModel;

public class PoiItemBinding extends PoiBinding implements IndexedClickListener.ItemClickHandler {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1 until the constructor's invalidateAll sets it to 4.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;
    public final View.OnClickListener clickListener;

    public final AppCompatImageView leftIconIv;
    public final AppCompatImageView rightIconIv;
    public final TextView addressTv;

    public PoiItemBinding(DataBindingComponent bindingComponent, View view) {
        // The array has 5 slots: 0 is the root, 1 and 2 are the icons, 3 is the name text passed
        // to the parent and 4 is the address.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5,
                sIncludes, sViewsWithIds));
    }

    public PoiItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (TextView) bindings[3]);

        nameText.setTag(null);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        leftIconIv = (AppCompatImageView) bindings[1];
        leftIconIv.setTag(null);

        rightIconIv = (AppCompatImageView) bindings[2];
        rightIconIv.setTag(null);

        addressTv = (TextView) bindings[4];
        addressTv.setTag(null);

        setRootTag(view);
        // The row has one listener, so onItemClick does not look at its index.
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 & 5 = 4, so the first pass fills the texts and icons as well as attaching the
            // click.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (cn.velteto.housekeeper.BR.handler == variableId) {
            setHandler((PoiViewModel) variable);
        }
        else if (cn.velteto.housekeeper.BR.poi == variableId) {
            setPoi((PoiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setPoi(PoiModel poi) {
        this.mPoi = poi;
        synchronized (this) {
            // Bit 1 falls inside mask 5, so a new item refreshes texts, colour and icons.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setHandler(PoiViewModel handler) {
        this.mHandler = handler;
        synchronized (this) {
            // Bit 2 is outside masks 5 and 4, so swapping the handler redraws nothing; onItemClick
            // reads mHandler when the click happens.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View clickedView) {
        // The item may be null and is passed on as it is, but a null handler skips the call.
        PoiModel poi = this.mPoi;
        PoiViewModel handler = this.mHandler;
        boolean handlerExist = handler != null;
        if (handlerExist) {
            handler.showDetail(poi);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked step keeps any bits set during binding for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        PoiModel poi = this.mPoi;
        boolean poiCurrent = false;
        int nameTextColor = 0;
        String poiName = null;
        String poiAddress = null;
        int addressTextColor = 0;
        int MyViewLeftIconVisibility = 0;
        int MyViewRightIconVisibility = 0;

        // For example, flags 4 (full rebind) gives 4 & 5 = 4 and refreshes the views, while flags
        // 2 (handler only) gives 0 and skips them.
        long dirtyFlagsSA = dirtyFlags & 5;
        if (dirtyFlagsSA != 0) {

            if (poi != null) {

                poiCurrent = poi.getCurrent();
                nameTextColor = poi.getTextColor();

                poiName = poi.getName();
                poiAddress = poi.getAddress();
            }

            if (dirtyFlagsSA != 0) {
                if (poiCurrent) {
                    dirtyFlags |= 16L;
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 32L;
                }
            }

            // A current item shows only the left icon and any other item only the right one, so
            // exactly one icon is visible. A null item counts as not current and shows the right
            // icon.
            MyViewLeftIconVisibility = poiCurrent ? View.VISIBLE : View.GONE;
            MyViewRightIconVisibility = poiCurrent ? View.GONE : View.VISIBLE;
            // resolves the colour resource held by the model
            addressTextColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), nameTextColor);
        }

        // The colour resolved from the model's resource goes to the name text only.
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.nameText, poiName);

            this.nameText.setTextColor(addressTextColor);

            this.leftIconIv.setVisibility(MyViewLeftIconVisibility);

            this.rightIconIv.setVisibility(MyViewRightIconVisibility);

            TextViewBindingAdapter.setText(this.addressTv, poiAddress);

        }
        if ((dirtyFlags & 4) != 0) {
            // Attached only on a full rebind because the listener is a final field that never
            // changes.
            BindingAdaptersKt.setDebouncedClick(this.rootLayout, this.clickListener);
        }
    }
}
