/*
 * Binds one callback record card: address, callback info, name, reminder message and supervisor
 * info go into text views, and the reminder text gets a colour supplied by the model. Two model
 * flags control visibility: one hides or shows the reminder text, the other a group made of a
 * list, a time text and a divider. A debounced click on the card passes the record to the view
 * model's selectCallback. Setters record dirty bits, 1 for the record and 2 for the view model,
 * and request a rebind. executeBindings clears them under the lock and derives texts, colour and
 * visibility only when bit 1 or the full-rebind bit 4 is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.filter.BindingAdaptersKt;
import app.ui.click.IndexedClickListener;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.data.model.TodayCallbackModel;
import cn.velteto.housekeeper.ui.task.today_callback.TodayCallbackViewModel;

public class TodayCallbackItemBinding extends TodayCallbackBinding implements IndexedClickListener.ItemClickHandler {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 9 and 10 come from these ids; they carry no expressions and are only handed to the
     * parent.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1 until the constructor's invalidateAll narrows it to 4.
     */
    public long mDirtyFlags = -1L;

    public final View.OnClickListener clickListener;

    public final CardView cardView;

    static {
        sViewsWithIds.put(R.id.supervisor_callback_title_tv, 9);
        sViewsWithIds.put(R.id.callback_title_tv, 10);
    }

    public TodayCallbackItemBinding(DataBindingComponent bindingComponent, View view) {
        // The array has 11 slots: 0 is the card and 1 to 10 are views passed to the parent.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11,
                sIncludes, sViewsWithIds));
    }

    public TodayCallbackItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The parent takes the views in its own parameter order, so the slot numbers here are not
        // sequential. Changing a cast means checking the parent parameter at that position.
        super(bindingComponent, view, 0
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[5]
                , (RecyclerView) bindings[8]
                , (AppCompatTextView) bindings[7]
                , (View) bindings[6]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[4]);
        titleText.setTag(null);

        subtitleText.setTag(null);

        callbackList.setTag(null);

        timeText.setTag(null);

        divider.setTag(null);

        cardView = (CardView) bindings[0];
        cardView.setTag(null);

        nameText.setTag(null);

        phoneText.setTag(null);

        remarkText.setTag(null);

        setRootTag(view);
        // The card has one action, so onItemClick does not read this index.
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 & 5 = 4, so a first pass fills every text and visibility as well as attaching the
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
        if (BR.callback == variableId) {
            setCallback((TodayCallbackModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((TodayCallbackViewModel) variable);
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
    public void setCallback(TodayCallbackModel callback) {
        this.mCallback = callback;
        synchronized (this) {
            // Bit 1 lies inside mask 5, so a new record refreshes every derived value.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(TodayCallbackViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 is outside masks 5 and 4, so no view is redrawn; onItemClick reads mViewModel
            // when clicked.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View clickedView) {
        // A null view model skips the call, and a null record is still passed on.
        TodayCallbackModel callback = this.mCallback;
        TodayCallbackViewModel viewModel = this.mViewModel;
        boolean viewModelExist = viewModel != null;
        if (viewModelExist) {
            viewModel.selectCallback(callback);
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

        TodayCallbackModel callback = this.mCallback;
        boolean callbackComplainShow = false;
        boolean callbackRemindShow = false;
        int callbackRemindTextColor = 0;
        int remindTextColor = 0;
        int phoneTextVisibility = 0;
        int callbackListVisibility = 0;
        String callbackAddress = null;
        String callbackCallbackInfoWithTip = null;
        String callbackName = null;
        String callbackRemindMsg = null;
        String callbackSupervisorCallbackInfoWithTip = null;

        // For example, flags 1 gives 1 & 5 = 1 and flags 4 gives 4, and both refresh the card;
        // flags 2 gives 0.
        long dirtyFlagsSA = dirtyFlags & 5;
        if (dirtyFlagsSA != 0) {

            // With a null record both flags stay false, so the list group and the reminder text
            // are hidden and all texts are set to null.
            if (callback != null) {

                callbackComplainShow = callback.getComplainShow();
                callbackRemindShow = callback.getRemindShow();
                callbackRemindTextColor = callback.getRemindTextColor();
                callbackCallbackInfoWithTip = callback.getCallbackInfoWithTip();
                callbackName = callback.getName();
                callbackRemindMsg = callback.getRemindMsg();
                callbackSupervisorCallbackInfoWithTip = callback.getSupervisorCallbackInfoWithTip();
                callbackAddress = callback.getAddress();
            }

            if (dirtyFlagsSA != 0) {
                if (callbackComplainShow) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            if (dirtyFlagsSA != 0) {
                if (callbackRemindShow) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }

            // resolves the colour resource held by the model
            if (callback != null) {
                // The lookup is skipped for a null record, leaving colour 0, which as an ARGB int
                // is fully transparent.
                remindTextColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), callbackRemindTextColor);
            }
            // The complain flag drives the list, time text and divider together, and the remind
            // flag drives only the reminder text. For example, complain true and remind false
            // shows the list group and hides the reminder.
            callbackListVisibility = callbackComplainShow ? View.VISIBLE : View.GONE;
            phoneTextVisibility = callbackRemindShow ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 4) != 0) {
            BindingAdaptersKt.setDebouncedClick(this.cardView, this.clickListener);
        }

        // Same test as dirtyFlagsSA, because ORing the bits 8 to 64 earlier leaves the result of &
        // 5 unchanged.
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.titleText, callbackAddress);

            TextViewBindingAdapter.setText(this.subtitleText, callbackCallbackInfoWithTip);

            // One visibility value goes to all three views, so they appear and disappear together.
            this.callbackList.setVisibility(callbackListVisibility);
            this.timeText.setVisibility(callbackListVisibility);
            this.divider.setVisibility(callbackListVisibility);
            TextViewBindingAdapter.setText(this.nameText, callbackName);

            TextViewBindingAdapter.setText(this.phoneText, callbackRemindMsg);

            this.phoneText.setTextColor(remindTextColor);

            this.phoneText.setVisibility(phoneTextVisibility);
            TextViewBindingAdapter.setText(this.remarkText, callbackSupervisorCallbackInfoWithTip);

        }
    }
}
