/*
 * Binds one card-claim list row. A CardClaimModel fills four text views, sets whether nameText
 * shows and sets claimLayout's background, while a ServiceCardClaimViewModel receives the row's
 * two clicks. Each setter stores its variable, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose inputs
 * changed. Bit 0x1 marks the model, 0x2 the view model, and 0x4 a full refresh that also attaches
 * the listeners, whose clicks reach onItemClick.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.filter.BindingAdaptersKt;
import app.ui.click.IndexedClickListener;
import app.ui.click.IndexedClickListener.ItemClickHandler;
import cn.velteto.housekeeper.data.model.CardClaimModel;
import cn.velteto.housekeeper.ui.card_claim.ServiceCardClaimViewModel;

/**
 * Inherits the four text view fields and the mCardClaim and mViewModel variables from
 * ItemServiceCardClaimBinding, and handles the clicks of the listeners it creates.
 */
public class CardClaimItemBinding extends ItemServiceCardClaimBinding implements ItemClickHandler  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final ConstraintLayout claimLayout;

    // Listeners for methods
    public final View.OnClickListener claimClickListener;
    public final View.OnClickListener itemClickListener;

    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll replaces the value with 0x4.
     */
    public long mDirtyFlags = -1L;
    public CardClaimItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots are the views mapBindings finds by their binding tags: slot 0 is topLayout,
        // 1 is claimLayout, and 2 to 5 are the text views handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CardClaimItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        // Clearing each view's tag removes the marker mapBindings used to find it, now that the
        // view is held in a field.
        this.numberText.setTag(null);
        this.nameText.setTag(null);
        this.topLayout = (ConstraintLayout) bindings[0];
        this.topLayout.setTag(null);
        this.claimLayout = (ConstraintLayout) bindings[1];
        this.claimLayout.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // listeners
        claimClickListener = new IndexedClickListener(this, 1);
        // Ids 1 and 2 select the cases of onItemClick: 1 is claimLayout's click and 2 is
        // nameText's click.
        itemClickListener = new IndexedClickListener(this, 2);
        // Schedules the first pass, so the views get their text and listeners even if no variable
        // is ever set.
        invalidateAll();
    }

    /**
     * Invalidates any left over bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone passes both the 0x5 data check and the 0x4
                // listener check in executeBindings, so it covers any bits already pending.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }


    /**
     * Returns true if the any bindings have not yet been executed with the
     * new data.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, which tells the caller this layout has no such variable; a
        // value of the wrong type makes the cast throw.
        if (cn.velteto.housekeeper.BR.cardClaim == variableId) {
            setCardClaim((CardClaimModel) variable);
        }
        else if (cn.velteto.housekeeper.BR.viewModel == variableId) {
            setViewModel((ServiceCardClaimViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCardClaim(@Nullable CardClaimModel CardClaim) {
        this.mCardClaim = CardClaim;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ServiceCardClaimViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No check in executeBindings looks at 0x2, because the view model is read only inside
            // onItemClick; changing it refreshes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        switch(position) {
            case 1: {
                // cardClaim
                CardClaimModel cardClaim = mCardClaim;
                // viewModel
                ServiceCardClaimViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model the click is dropped; the model is passed on as it stands,
                // even if null.
                if (viewModelJavaLangObjectNull) {
                    viewModel.emitAppointmentId(cardClaim);
                }
                break;
            }
            case 2: {
                // cardClaim
                CardClaimModel cardClaim = mCardClaim;
                // viewModel
                ServiceCardClaimViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectCard(cardClaim);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass marks work for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable claimLayoutAndroidDrawableCardClaimItemBackgroundDrawableInt0 = null;
        CardClaimModel cardClaim = mCardClaim;
        String cardClaimNumberAndDate = null;
        String cardClaimAddress = null;
        int claimBtnShowViewVISIBLEViewGONE = 0;
        String cardClaimNameAndCardType = null;
        boolean cardClaimClaimBtnShow = false;
        int cardClaimItemBackgroundDrawable = 0;

        // Example: setCardClaim on a bound row leaves 0x1. That passes this check but fails the
        // 0x4 check below, so text, visibility and background refresh while the listeners stay as
        // they are. setViewModel alone leaves 0x2, and both checks fail.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null model leaves the defaults: null texts, false for the button flag so
                // nameText becomes GONE, and resource id 0.
                if (cardClaim != null) {
                    // read cardClaim.numberAndDate
                    cardClaimNumberAndDate = cardClaim.getNumberAndDate();
                    // read cardClaim.address
                    cardClaimAddress = cardClaim.getAddress();
                    // read cardClaim.itemBackgroundDrawable
                    cardClaimItemBackgroundDrawable = cardClaim.getItemBackgroundDrawable();
                    // read cardClaim.claimBtnShow
                    cardClaimClaimBtnShow = cardClaim.getClaimBtnShow();
                    // read cardClaim.nameAndCardType
                    cardClaimNameAndCardType = cardClaim.getNameAndCardType();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(cardClaimClaimBtnShow) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read cardClaim.claimBtnShow ? View.VISIBLE : View.GONE
                claimBtnShowViewVISIBLEViewGONE = ((cardClaimClaimBtnShow) ? (View.VISIBLE) : (View.GONE));

                // Resolves the model's drawable resource id against the root view's context.
                Context rootGetContext = getRoot().getContext();
                claimLayoutAndroidDrawableCardClaimItemBackgroundDrawableInt0 = ContextCompat.getDrawable(rootGetContext, cardClaimItemBackgroundDrawable);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Views and values pair as written: numberText shows the address, dateText the name
            // and card type, and statusText the number and date.
            TextViewBindingAdapter.setText(this.numberText, cardClaimAddress);
            this.nameText.setVisibility(claimBtnShowViewVISIBLEViewGONE);
            ViewBindingAdapter.setBackground(this.claimLayout, claimLayoutAndroidDrawableCardClaimItemBackgroundDrawableInt0);
            TextViewBindingAdapter.setText(this.dateText, cardClaimNameAndCardType);
            TextViewBindingAdapter.setText(this.statusText, cardClaimNumberAndDate);
        }
        // Listeners are attached only on a full refresh. They read mCardClaim and mViewModel when
        // clicked, so data changes need no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdaptersKt.setDebouncedClick(this.nameText, itemClickListener);
            this.claimLayout.setOnClickListener(claimClickListener);
        }
    }
}
