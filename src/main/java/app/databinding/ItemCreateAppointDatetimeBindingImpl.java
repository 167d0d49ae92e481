package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.filter.BindingAdaptersKt;
import app.ui.click.IndexedClickListener;
import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.data.model.AppointCreateModel;
import cn.velteto.housekeeper.ui.appointment.create.AppointCreateViewModel;

/**
 * Start and end time views for an appointment component. Clicking startTime calls
 * emitComponentDoubleClick, and clicking endTime calls emitComponentLongClick.
 */
@SuppressWarnings("unchecked")
public class ItemCreateAppointDatetimeBindingImpl extends ItemCreateAppointDatetimeBinding implements IndexedClickListener.ItemClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_tv, 3);
        sViewsWithIds.put(R.id.end_label_tv, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    public final View.OnClickListener callback1;
    public final View.OnClickListener callback2;

    public ItemCreateAppointDatetimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: rootLayout at 0, startTime at 1, endTime at 2, and labels at 3 and 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }

    public ItemCreateAppointDatetimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The order must match the parent's parameters; bindings[2] and bindings[1] are the views
        // later read as endTime and startTime.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.endText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.startText.setTag(null);
        setRootTag(root);
        // listeners
        callback1 = new IndexedClickListener(this, 1);
        callback2 = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bits: 0x1 is setComponent, 0x2 is setViewModel and 0x4 is invalidateAll(). executeBindings() acts only on 0x4.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setComponent(@Nullable AppointCreateModel.AppointComponent component) {
        // executeBindings() never reads the component. It is read from the field at click time, so the latest
        // value set is the one emitted.
        this.mComponent = component;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable AppointCreateViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.component == variableId) {
            setComponent((AppointCreateModel.AppointComponent) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((AppointCreateViewModel) variable);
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
    public final void onItemClick(int viewId, View callbackArg_0) {
        switch(viewId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                AppointCreateViewModel viewModel = this.mViewModel;
                // component
                AppointCreateModel.AppointComponent component = this.mComponent;

                viewModelJavaLangObjectNull = (viewModel) != (null);

                // component may be null, because only viewModel is checked.
                if (viewModelJavaLangObjectNull) {

                    viewModel.emitComponentDoubleClick(component);
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                AppointCreateViewModel viewModel = this.mViewModel;
                // component
                AppointCreateModel.AppointComponent component = this.mComponent;

                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {

                    viewModel.emitComponentLongClick(component);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The debounced listeners are attached only after invalidateAll(). Setter calls do not re-attach them.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdaptersKt.setDebouncedClick(this.endText, this.callback2);
            BindingAdaptersKt.setDebouncedClick(this.startText, this.callback1);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
