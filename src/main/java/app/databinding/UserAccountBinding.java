/*
 * Binds one user row: it shows four strings read from a UserAccountModel, and a tap on the root
 * layout leads to the view model's selectUser. Each setter stores the user or view model, marks a
 * dirty bit and requests a rebind. executeBindings then copies and clears the bits under the lock
 * and updates only the views those bits cover. Bit 0x1 marks the user, 0x2 the view model and 0x4
 * a full invalidation, which is the only case that attaches the click listener; clickListener is
 * built with this binding as its handler, and onItemClick reads the current fields when it runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.filter.BindingAdaptersKt;
import app.ui.click.IndexedClickListener;
import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.data.model.UserAccountModel;
import cn.velteto.housekeeper.ui.appointment.search.AppointSearchUserViewModel;

public class UserAccountBinding extends ItemAppointSearchUserBinding implements IndexedClickListener.ItemClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 5 to 9 of the bindings array, while slots 0 to 4 are the
        // views this binding updates, whose tags are cleared in the constructor.
        sViewsWithIds.put(R.id.user_image, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.phone_label_tv, 7);
        sViewsWithIds.put(R.id.account_rest_label_tv, 8);
        sViewsWithIds.put(R.id.official_account_label_tv, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView nameTextView;
    // listeners
    public final View.OnClickListener clickListener;
    // status
    public long mDirtyFlags = -1L;
    /**
     * This constructor will initialize all of the expression variables and some view
     * fields. It also sets listeners.
     */
    public UserAccountBinding(@NonNull DataBindingComponent bindingComponent,
                              @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * This constructor will initialize all of the expression variables and some view
     * fields. It also sets listeners.
     */
    public UserAccountBinding(DataBindingComponent bindingComponent,
                              View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[3]
                , (View) bindings[6]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[2]
                , (AppCompatImageView) bindings[5]
                );
        this.nameText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameTextView = (TextView) bindings[1];
        this.nameTextView.setTag(null);
        this.phoneText.setTag(null);
        this.addressText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than user or viewModel returns false, telling the caller the variable was
        // not taken.
        if (BR.user == variableId) {
            setUser((UserAccountModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((AppointSearchUserViewModel) variable);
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
    public void setUser(@Nullable UserAccountModel User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // Bit 0x1 falls inside the 0x5 mask in executeBindings, so a new user refreshes the four
        // texts without reattaching the click listener.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable AppointSearchUserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        // Bit 0x2 is covered by no mask in executeBindings, so this rebind changes no view; the
        // new view model takes effect when onItemClick next reads mViewModel.
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        AppointSearchUserViewModel viewModel = mViewModel;
        // user
        UserAccountModel user = mUser;

        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, the tap is dropped, while a null user is still passed on to
        // selectUser.
        if (viewModelJavaLangObjectNull) {
            viewModel.selectUser(user);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock the setters use means a bit set after this
            // point stays set for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userPhone = null;
        String userName = null;
        String userBalance2f = null;
        String userSubscribed = null;
        // user
        UserAccountModel user = mUser;

        if ((dirtyFlags & 0x5L) != 0) {
                // A null user leaves all four strings null, and those nulls are what reach the
                // text views below.
                if (user != null) {
                    // read user.phone
                    userPhone = user.getPhone();
                    // read user.name
                    userName = user.getName();
                    // read user.balance2f
                    userBalance2f = user.getBalance2f();
                    // read user.subscribed
                    userSubscribed = user.getSubscribed();
                }
        }
        // Example: after setUser alone the flags are 0x1, and 0x1 & 0x5 = 0x1, so this block runs;
        // 0x1 & 0x4 = 0, so the listener block below is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, userBalance2f);
            TextViewBindingAdapter.setText(this.nameTextView, userName);
            TextViewBindingAdapter.setText(this.phoneText, userSubscribed);
            TextViewBindingAdapter.setText(this.addressText, userPhone);
        }
        // Only invalidateAll sets 0x4, so the listener is attached on the first bind and after
        // later invalidations, not on each user change.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdaptersKt.setDebouncedClick(this.rootLayout, clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, dropping the initial -1. The first pass after
            // construction still runs both the text block (0x4 & 0x5 != 0) and the listener block.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
