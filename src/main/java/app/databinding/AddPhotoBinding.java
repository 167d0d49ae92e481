/*
 * Shows a component's label in the hint text view of a photo item, and gives typed access to a
 * photo-adding widget found by id. setComponent stores the component, sets dirty bit 1 and
 * requests a rebind. executeBindings later copies the label into hintText. setListener only stores
 * the view model, so it schedules no view update. mDirtyFlags is shared state guarded by locking
 * on the binding: setters OR bits in, and executeBindings reads and clears them under the same
 * lock. Bit 4 is set only by invalidateAll, so the first pass refreshes every bound view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.appoint.AppointCustomerViewModel;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;

public class AddPhotoBinding extends ItemAppointCreatePictureBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // add_photo_layout has no binding expression, so it is found by its id and placed in slot
        // 2 of the bindings array; the second constructor casts that slot to the photo widget.
        sViewsWithIds.put(R.id.add_photo_layout, 2);
    }

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // state
    public long mDirtyFlags = -1L;

    public AddPhotoBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 3 views taken from root: the root layout in slot 0, the
        // hint text in slot 1 and the photo widget in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public AddPhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (cn.velteto.housekeeper.widgets.AddPhotoLayout) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the tag that mapBindings used to locate this view, leaving the tag free for other
        // uses.
        this.hintText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags, so only the full-refresh bit 4 remains, and it
            // selects every binding in executeBindings.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for any set bit, including the -1 the field starts with before invalidateAll
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.component == variableId) {
            setComponent((cn.velteto.housekeeper.data.model.AppointCustomerModel.Component) variable);
        }
        else if (BR.listener == variableId) {
            setListener((AppointCustomerViewModel) variable);
        }
        else {
            // An unknown id returns false, so the caller can see that this layout did not accept
            // the variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setComponent(cn.velteto.housekeeper.data.model.AppointCustomerModel.Component Component) {
        this.mComponent = Component;
        synchronized (this) {
            // Bit 1 marks only the label binding as stale; the view is updated on the next
            // executeBindings, not here.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setListener(AppointCustomerViewModel Listener) {
        this.mListener = Listener;

    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so a setter that runs during this
            // pass sets fresh bits and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentComponent
        cn.velteto.housekeeper.data.model.AppointCustomerModel.Component currentComponent = null;
        // read component.label
        java.lang.String componentLabel = null;
        // read component
        cn.velteto.housekeeper.data.model.AppointCustomerModel.Component component = this.mComponent;



        // Mask 0x5 is component bit 1 plus full-refresh bit 4. For example, after setComponent
        // alone the flags are 1, and 1 & 5 = 1, so the label is read again.
        if ((dirtyFlags & 0x5L) != 0) {
                currentComponent = component;


                // A null component leaves componentLabel null, and that null is still written to
                // hintText below.
                if (currentComponent != null) {
                        // read component.label
                        componentLabel = currentComponent.getLabel();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, componentLabel);
        }
    }

}
