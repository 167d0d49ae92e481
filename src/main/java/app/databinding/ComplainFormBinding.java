/*
 * Binds a complaint and callback form dialog. It has yes/no choices for a complaint and for an
 * advised callback, customer type options, a card type area, name and address text inputs, and
 * cancel and ensure buttons. The form has no data variables. The two-argument constructor has
 * mapBindings collect 20 views into slots given by viewsWithIds; the array constructor passes
 * slots 1 to 19 to the superclass, keeps slot 0 as rootLayout, then marks everything dirty.
 * invalidateAll() and executeBindings() share dirtyFlags under the instance lock: the first sets
 * it and requests a rebind, the second clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.widgets.AutoChangeLineLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ComplainFormBinding  extends DialogTodayCallbackFilterBinding {
    @SuppressWarnings("unchecked")
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @SuppressWarnings("unchecked")
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Numbers are array slots, with slot 0 left for the root. Each of the 19 ids must keep a
        // unique slot below the 20 passed to mapBindings, because the constructor casts each slot
        // to a fixed widget type.
        viewsWithIds.put(R.id.title_tv, 1);
        viewsWithIds.put(R.id.complain_tv, 2);
        viewsWithIds.put(R.id.complain_yes_tv, 3);
        viewsWithIds.put(R.id.complain_no_tv, 4);
        viewsWithIds.put(R.id.customer_type_tv, 5);
        viewsWithIds.put(R.id.new_customer_tv, 6);
        viewsWithIds.put(R.id.card_customer_tv, 7);
        viewsWithIds.put(R.id.once_customer_tv, 8);
        viewsWithIds.put(R.id.whether_advise_callback_tv, 9);
        viewsWithIds.put(R.id.callback_yes_tv, 10);
        viewsWithIds.put(R.id.callback_no_tv, 11);
        viewsWithIds.put(R.id.card_type_tv, 12);
        viewsWithIds.put(R.id.card_type_layout, 13);
        viewsWithIds.put(R.id.name_layout, 14);
        viewsWithIds.put(R.id.name_edit, 15);
        viewsWithIds.put(R.id.address_layout, 16);
        viewsWithIds.put(R.id.address_edit, 17);
        viewsWithIds.put(R.id.cancel_btn, 18);
        viewsWithIds.put(R.id.ensure_btn, 19);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    // 0x1 requests a full rebind; the layout has no variables
    public long dirtyFlags = -1;


    //-------------------- Providing/Updating and notifying changes of variables --------------------

    @Override
    public void executeBindings() {
        // With no variables there is nothing to copy into views, so clearing the flag is all a
        // rebind does.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    public ComplainFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 20 is the root's slot 0 plus the 19 registered ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20,
                includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id gets true and is ignored, because the layout declares none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers zero observed fields, so there is never a field change to act
        // on.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // The read takes the same lock that invalidateAll() and executeBindings() write under, so
        // it sees their latest value from any thread.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only bit this binding uses; any non-zero value counts as pending.
                dirtyFlags = 0x1;
        }
        requestRebind();
    }

    public ComplainFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order. The first, slot 17, is
        // address_edit and the last, slot 9, is whether_advise_callback_tv. When either side
        // changes, these casts must be kept in step with viewsWithIds.
        super(bindingComponent, root, 0
                , (TextInputEditText) bindings[17]
                , (TextInputLayout) bindings[16]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[10]
                , (AppCompatButton) bindings[18]
                , (AppCompatTextView) bindings[7]
                , (AutoChangeLineLayout) bindings[13]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[5]
                , (AppCompatButton) bindings[19]
                , (TextInputEditText) bindings[15]
                , (TextInputLayout) bindings[14]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[9]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the mapping tag from the root layout view; setRootTag then tags root with this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 0x1, so hasPendingBindings() reports pending work until executeBindings() clears it.
        invalidateAll();
    }
}
