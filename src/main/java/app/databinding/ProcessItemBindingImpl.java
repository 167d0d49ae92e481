/*
 * Binds one row of a customer process history: the process's name-date text, operator name and
 * action remark go into three text views. Two flags on the process decide whether the operator
 * name and the remark are shown or removed from layout. setProcess marks bit 0x1, invalidateAll
 * replaces the flags with 0x4, and executeBindings takes and clears them before reading the
 * process. The view model is kept but never read by the bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.data.model.ActProcess;
import cn.velteto.housekeeper.ui.task.act.mine.process.CustomerProcessViewModel;

public class ProcessItemBindingImpl extends ItemCustomerProcessBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public long mDirtyFlags = -1L;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final TextView  actionRemarkView;

    public ProcessItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks for an array of four tagged views: index 0 is the root layout, 1 and 2 go to the
        // superclass constructor, and 3 is the remark view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ProcessItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionRemarkView = (android.widget.TextView) bindings[3];
        this.actionRemarkView.setTag(null);
        this.text1.setTag(null);
        this.text2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setProcess(ActProcess process) {
        this.mProcess = process;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }


    @Override
    public void setViewModel(CustomerProcessViewModel viewModel) {
        // Stored without a dirty bit or a rebind, because no expression uses it.
        this.mViewModel = viewModel;

    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String processOperatorName = null;
        cn.velteto.housekeeper.data.model.ActProcess process = this.mProcess;
        java.lang.String processActionRemark = null;
        java.lang.String processNameDate = null;
        int processOperatorNameVisibility = 0;
        boolean processOperatorNameShow = false;
        boolean processRemarkShow = false;
        int processRemarkShowVisibility = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null process, all strings stay null and both show flags stay false, so
                // the pass clears every text and hides both the operator name and the remark.
                if (process != null) {
                    // read process.operatorNameShow
                    processOperatorNameShow = process.getOperatorNameShow();
                    // read process.operatorName
                    processOperatorName = process.getOperatorName();
                    // read process.actionRemark
                    processActionRemark = process.getActionRemark();
                    // read process.remarkShow
                    processRemarkShow = process.getRemarkShow();
                    // read process.nameDate
                    processNameDate = process.getNameDate();
                }
            // Marks on the local flags which branch the operator-name condition took: 0x40 for
            // shown and 0x20 for hidden. These bits never reach mDirtyFlags.
            if((dirtyFlags & 0x5L) != 0) {
                if(processOperatorNameShow) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Same marking for the remark condition: 0x10 when shown and 0x8 when hidden.
            if((dirtyFlags & 0x5L) != 0) {
                if(processRemarkShow) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read process.operatorNameShow ? View.VISIBLE : View.GONE
                processOperatorNameVisibility = ((processOperatorNameShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read process.remarkShow ? View.VISIBLE: View.GONE
                processRemarkShowVisibility = ((processRemarkShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Texts and visibilities are written together under the same 0x5 test that produced them.
        // For example, operatorNameShow false with remarkShow true gives text2 GONE and
        // actionRemarkView VISIBLE, and GONE also frees the space the view took.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionRemarkView, processActionRemark);
            this.actionRemarkView.setVisibility(processRemarkShowVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text1, processNameDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text2, processOperatorName);
            this.text2.setVisibility(processOperatorNameVisibility);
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

    /**
     * Matches the process id first and then the view-model id. An unmatched id returns false and
     * changes nothing, while a wrong type for a matched id fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (cn.velteto.housekeeper.BR.process == variableId) {
            setProcess((ActProcess) variable);
        }
        else if (cn.velteto.housekeeper.BR.viewModel == variableId) {
            setViewModel((CustomerProcessViewModel) variable);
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
