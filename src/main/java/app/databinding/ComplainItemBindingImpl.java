/*
 * Binds one complaint row: the complaint's content goes into the text view, and a tap on that view
 * is routed through an indexed click listener back to onItemClick, which hands the complaint to
 * the task-detail view model. Setters record changes as bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits and touches only the views that the set bits
 * concern. Bit 0x1 marks a new complaint, 0x2 a new view model and 0x4 a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.data.model.ComplainModel;
import cn.velteto.housekeeper.ui.task.detail.TaskDetailViewModel;

public class ComplainItemBindingImpl extends ItemComplainBinding implements app.ui.click.IndexedClickListener.ItemClickHandler {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4, so
     * the first pass sets both the text and the click listener.
     */
    public long mDirtyFlags = -1L;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final View.OnClickListener  clickListener;

    public ComplainItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ComplainItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.text.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Built once per binding with index 1. It is attached in executeBindings only on a full
        // refresh, because the handler reads the current fields when the tap happens.
        this.clickListener = new app.ui.click.IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setComplain(ComplainModel complain) {
        this.mComplain = complain;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setViewModel(TaskDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }


    @Override
    public final void onItemClick(int idx_0, View callbackArg_0) {
        final cn.velteto.housekeeper.data.model.ComplainModel complain = this.mComplain;
        final TaskDetailViewModel viewModel = this.mViewModel;

        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.fillComplainHousekeepers(complain);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String complainContent = null;
        cn.velteto.housekeeper.data.model.ComplainModel complain = this.mComplain;

        // Mask 0x5 covers a new complaint or a full refresh. setViewModel alone (0x2) leaves the
        // text untouched because no view shows the view model. A null complaint leaves
        // complainContent null, which clears the text.
        if ((dirtyFlags & 0x5L) != 0) {



                if (complain != null) {
                    // read complain.content
                    complainContent = complain.getContent();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, complainContent);
        }
        // Runs only on a full refresh. After setComplain the flags are 0x1, and 0x1 & 0x4 is 0, so
        // the listener set on the first pass is kept.
        if ((dirtyFlags & 0x4L) != 0) {

            this.text.setOnClickListener(clickListener);
        }
    }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (cn.velteto.housekeeper.BR.complain == variableId) {
            setComplain((ComplainModel) variable);
        }
        else if (cn.velteto.housekeeper.BR.viewModel == variableId) {
            setViewModel((TaskDetailViewModel) variable);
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
}
