/*
 * Binds one service record's expand text into a text view inside a relative-layout root and turns
 * clicks on that text into a call on the order-detail view model. setRecord and setViewModel each
 * store their value, set their own dirty bit and request a rebind. executeBindings rewrites the
 * text when the record bit 0x1 or the full-rebind bit 0x4 is set, and it attaches the click
 * listener only on a full rebind. onItemClick reads the record and view model fields when the
 * click happens, not values captured during binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AppointRecordBinding extends AppointRecordMoreBinding implements app.ui.click.IndexedClickListener.ItemClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.RelativeLayout root;
    // listeners
    @NonNull
    public final android.view.View.OnClickListener mCallback;

    public AppointRecordBinding(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Two slots: the root in 0 and the text view in 1, both found through tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AppointRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.text.setTag(null);
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        // The listener created below is assigned before invalidateAll, so the first pass (flag
        // 0x4) can attach it.
        setRootTag(root);
        // listeners
        mCallback = new app.ui.click.IndexedClickListener(this, 1);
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
        // Only the record and viewModel ids are accepted; any other id returns false.
        if (cn.velteto.housekeeper.BR.record == variableId) {
            setRecord((cn.velteto.housekeeper.data.model.AppointSerRecModel.Record) variable);
        }
        else if (cn.velteto.housekeeper.BR.viewModel == variableId) {
            setViewModel((cn.velteto.housekeeper.ui.task.ordermanager.detail.OrderDetailViewModel) variable);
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
    public void setRecord(@Nullable cn.velteto.housekeeper.data.model.AppointSerRecModel.Record Record) {
        this.mRecord = Record;
        synchronized(this) {
            // Bit 0x1 marks a new record; mask 0x5 in executeBindings picks it up and refreshes
            // the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.velteto.housekeeper.ui.task.ordermanager.detail.OrderDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view model is read only at click time, so this bit triggers no view update in
            // executeBindings().
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so a bit set by a setter during the view work survives
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.velteto.housekeeper.data.model.AppointSerRecModel.Record record = this.mRecord;
        java.lang.String recordExpandStr = null;
        cn.velteto.housekeeper.ui.task.ordermanager.detail.OrderDetailViewModel viewModel = this.mViewModel;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null record leaves the text null, and the text view is set from null.
                if (record != null) {
                    // read record.expandStr
                    recordExpandStr = record.getExpandStr();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, recordExpandStr);
        }
        // The listener object never changes, so it is set only on a full rebind (0x4); a record
        // change alone, flags 0x1, gives 0x1 & 0x4 = 0 and skips this step.
        if ((dirtyFlags & 0x4L) != 0) {

            this.text.setOnClickListener(mCallback);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // Fields are read when the click happens, so a record set after the last binding pass is
        // the one passed on.
        cn.velteto.housekeeper.data.model.AppointSerRecModel.Record record = this.mRecord;
        cn.velteto.housekeeper.ui.task.ordermanager.detail.OrderDetailViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model the click is ignored; a null record is still passed to
        // toggleRecordExpand when a view model is present.
        if (viewModelJavaLangObjectNull) {




            viewModel.toggleRecordExpand(record);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
