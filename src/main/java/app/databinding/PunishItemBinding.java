/*
 * Binds one punishment record card: seven text views each show a labelled string taken from the
 * model, and a debounced click on the card passes the record to the view model's selectPunish.
 * Setters record dirty bits, 1 for the record and 2 for the view model, and request a rebind.
 * executeBindings takes and clears those bits under the lock. It refreshes all seven texts when
 * bit 1 or the full-rebind bit 4 is set, and attaches the card listener only for bit 4. No
 * observable fields are tracked, so views change only through the setters or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.filter.BindingAdaptersKt;
import app.ui.click.IndexedClickListener;

import cn.velteto.housekeeper.data.model.PunishModel;
import cn.velteto.housekeeper.ui.complain.manage.ComplainManagerViewModel;

public class PunishItemBinding extends ItemComplainManagerBinding implements IndexedClickListener.ItemClickHandler {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1 until the constructor's invalidateAll narrows it to 4.
     */
    public long mDirtyFlags = -1L;

    public final CardView cardView;
    public final AppCompatTextView customerNameTv;
    public final AppCompatTextView addressTv;
    public final AppCompatTextView startTimeTv;
    public final AppCompatTextView housekeeperNamesTv;
    public final AppCompatTextView statusTv;
    public final AppCompatTextView levelTv;
    public final AppCompatTextView contentTv;
    public final View.OnClickListener clickListener;

    public PunishItemBinding(DataBindingComponent bindingComponent, View view) {
        // The array has 8 slots: 0 is the card and 1 to 7 are the text views assigned in the next
        // constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8,
                sIncludes, sViewsWithIds));
    }

    public PunishItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // No views are handed to the parent; this class keeps all eight in its own fields.
        super(bindingComponent, view, 0);

        cardView = (CardView) bindings[0];
        cardView.setTag(null);

        customerNameTv = (AppCompatTextView) bindings[1];
        customerNameTv.setTag(null);

        addressTv = (AppCompatTextView) bindings[2];
        addressTv.setTag(null);

        startTimeTv = (AppCompatTextView) bindings[3];
        startTimeTv.setTag(null);

        housekeeperNamesTv = (AppCompatTextView) bindings[4];
        housekeeperNamesTv.setTag(null);

        statusTv = (AppCompatTextView) bindings[5];
        statusTv.setTag(null);

        levelTv = (AppCompatTextView) bindings[6];
        levelTv.setTag(null);

        contentTv = (AppCompatTextView) bindings[7];
        contentTv.setTag(null);

        setRootTag(view);
        // onItemClick ignores the index because the card has a single action.
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone passes mask 5 (4 & 5 = 4), so the first pass fills the texts as well as
            // attaching the click.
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
        // Returns false for any id other than the record and the view model; a value of the wrong
        // type fails the cast.
        boolean variableSet = true;
        if (cn.velteto.housekeeper.BR.punishModel == variableId) {
            setPunishModel((PunishModel) variable);
        }
        else if (cn.velteto.housekeeper.BR.viewModel == variableId) {
            setViewModel((ComplainManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is observed, so no field change asks for a rebind.
        return false;
    }

    @Override
    public void setPunishModel(PunishModel punishModel) {
        this.mPunishModel = punishModel;
        synchronized (this) {
            // Bit 1 brings the record inside mask 5 for the text refresh. The id passed to
            // notifyPropertyChanged is separate from the dirty bit.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(ComplainManagerViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 is outside masks 5 and 4, so no view is redrawn; the click reads mViewModel
            // when it happens.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View clickedView) {
        // Both fields are read at click time. A null view model skips the call, and a null record
        // is still passed on.
        PunishModel punishModel = this.mPunishModel;
        ComplainManagerViewModel viewModel = this.mViewModel;
        boolean viewModelExist = viewModel != null;
        if (viewModelExist) {
            viewModel.selectPunish(punishModel);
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

        PunishModel punishModel = this.mPunishModel;
        String punishModelCustomerNameWithLabel = null;
        String punishModelLevelWithLabel = null;
        String punishModelAddressWithLabel = null;
        String punishModelStatusWithLabel = null;
        String punishModelContentWithLabel = null;
        String punishModelStartTimeWithLabel = null;
        String punishModelHousekeeperNamesWithLabel = null;

        // For example, flags 3 (record and view model both set) gives 3 & 5 = 1 and refreshes the
        // texts, while flags 2 gives 0 and leaves them.
        long dirtyFlagsSA = dirtyFlags & 5;
        if (dirtyFlagsSA != 0) {

            // With a null record all seven strings stay null, so every text view is set to null.
            if (punishModel != null) {

                punishModelCustomerNameWithLabel = punishModel.getCustomerNameWithLabel();
                punishModelLevelWithLabel = punishModel.getLevelWithLabel();
                punishModelAddressWithLabel = punishModel.getAddressWithLabel();
                punishModelStatusWithLabel = punishModel.getStatusWithLabel();
                punishModelContentWithLabel = punishModel.getContentWithLabel();
                punishModelStartTimeWithLabel = punishModel.getStartTimeWithLabel();
                punishModelHousekeeperNamesWithLabel = punishModel.getHousekeeperNamesWithLabel();
            }
        }

        if ((dirtyFlags & 4) != 0) {
            // Done only on a full rebind because the listener is final and never replaced.
            BindingAdaptersKt.setDebouncedClick(this.cardView, this.clickListener);
        }

        if (dirtyFlagsSA != 0) {
            TextViewBindingAdapter.setText(this.customerNameTv, punishModelCustomerNameWithLabel);

            TextViewBindingAdapter.setText(this.addressTv, punishModelAddressWithLabel);

            TextViewBindingAdapter.setText(this.startTimeTv, punishModelStartTimeWithLabel);

            TextViewBindingAdapter.setText(housekeeperNamesTv, punishModelHousekeeperNamesWithLabel);

            TextViewBindingAdapter.setText(statusTv, punishModelStatusWithLabel);

            TextViewBindingAdapter.setText(levelTv, punishModelLevelWithLabel);

            TextViewBindingAdapter.setText(contentTv, punishModelContentWithLabel);

        }
    }
}
