/*
 * Binds an appointment component's label into a title text view placed above a spinner in a
 * constraint-layout root. setComponent or setVariable stores the component, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then takes the bits under the lock and writes the label to
 * the title when bit 0x1 or the full-rebind bit 0x4 is set. The spinner is only held as a field
 * and gets no binding here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AppointCreateBinding extends CreateAppointHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The spinner carries no binding tag, so it is found by its id and placed in slot 2.
        sViewsWithIds.put(cn.velteto.housekeeper.R.id.spinner, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public AppointCreateBinding(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots: the root in 0, the title in 1 from its tag, and the spinner in 2 from the
        // id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AppointCreateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[2]
            );
        // Only the tagged views have their tags cleared; the spinner was found by id.
        this.title.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than component or viewModel returns false without changing the binding.
        if (cn.velteto.housekeeper.BR.component == variableId) {
            setComponent((cn.velteto.housekeeper.data.model.AppointCreateModel.AppointComponent) variable);
        }
        else if (cn.velteto.housekeeper.BR.viewModel == variableId) {
            setViewModel((cn.velteto.housekeeper.ui.appointment.create.AppointCreateViewModel) variable);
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
    public void setViewModel(@Nullable cn.velteto.housekeeper.ui.appointment.create.AppointCreateViewModel ViewModel) {
        // Stored only: no dirty bit is set, so a new view model does not trigger executeBindings.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setComponent(@Nullable cn.velteto.housekeeper.data.model.AppointCreateModel.AppointComponent Component) {
        this.mComponent = Component;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified with property id 4 before the rebind is requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the same lock the setters use, so no bit set in the
            // meantime is dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.velteto.housekeeper.data.model.AppointCreateModel.AppointComponent component = this.mComponent;
        java.lang.String componentLabel = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null component the label stays null and the title text is set from null.
                if (component != null) {
                    // read component.label
                    componentLabel = component.getLabel();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A full rebind (0x4 & 0x5 = 0x4) writes the title even when no component was ever
            // set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, componentLabel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
