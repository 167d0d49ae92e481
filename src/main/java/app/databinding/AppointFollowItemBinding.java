/*
 * Binds one follow-up record to a row: the record's log text and creation date go into two item
 * views, and a tap on the content text hands the record to the view model's postDeleteId. Each
 * setter stores its value, raises a dirty bit and requests a rebind. executeBindings later takes
 * the bits under the instance lock and touches only the views whose bits are set. The click
 * handler reads both fields when the tap happens, so it needs no rebind to follow a newly set view
 * model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.click.IndexedClickListener;
import app.filter.BindingAdaptersKt;
import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;

public class AppointFollowItemBinding extends FollowItemBinding implements IndexedClickListener.ItemClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // mapBindings puts the view with this id into slot 4 of the five-slot bindings array,
        // which the constructor passes to the parent as its first view.
        sViewsWithIds.put(R.id.content_view, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public AppointFollowItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AppointFollowItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed fields because nothing here registers an observable;
        // each cast fixes which bindings slot feeds which parent view field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (cn.velteto.housekeeper.widgets.common.CommonItemView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (cn.velteto.housekeeper.widgets.common.CommonItemView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate each bound view, leaving the tag free
        // once mapping is done.
        this.mboundView0.setTag(null);
        this.nameItem.setTag(null);
        this.contentText.setTag(null);
        this.timeItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new IndexedClickListener(this, 1);
        // Runs last because the pass it schedules reads nameItem, timeItem, contentText and
        // mCallback3, all of which must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 is the full-refresh bit, and it falls inside both
                // the 0x5 and 0x4 masks, so the next pass rebinds both texts and the click
                // listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public void setFollowBean(@Nullable cn.velteto.housekeeper.data.model.AppointmentFollowBean FollowBean) {
        this.mFollowBean = FollowBean;
        synchronized(this) {
            // Bit 0x1 falls inside mask 0x5, so the next pass rewrites both item texts but does
            // not reattach the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable cn.velteto.housekeeper.ui.task.todo.follow.FollowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x2, so the pass this schedules changes
            // nothing; the view model only matters when a click reads it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.followBean == variableId) {
            setFollowBean((cn.velteto.housekeeper.data.model.AppointmentFollowBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.velteto.housekeeper.ui.task.todo.follow.FollowViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the binding observes no fields, so no field change can ever mark it dirty.
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        // followBean
        cn.velteto.housekeeper.data.model.AppointmentFollowBean followBean = mFollowBean;
        // viewModel
        cn.velteto.housekeeper.ui.task.todo.follow.FollowViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Only the view model is null-checked; followBean is passed as it stands, so a tap before
        // setFollowBean hands null to postDeleteId.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.postDeleteId(followBean);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter running during this pass sets
            // fresh bits that trigger another pass, rather than being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String followBeanDateCreated = null;
        java.lang.String followBeanLogInfo = null;
        cn.velteto.housekeeper.data.model.AppointmentFollowBean followBean = mFollowBean;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null record leaves both strings null, and those nulls are still handed to
                // bindValue for both items.
                if (followBean != null) {
                    // read followBean.dateCreated
                    followBeanDateCreated = followBean.getDateCreated();
                    // read followBean.logInfo
                    followBeanLogInfo = followBean.getLogInfo();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdaptersKt.bindValue(this.nameItem, followBeanLogInfo);
            BindingAdaptersKt.bindValue(this.timeItem, followBeanDateCreated);
        }
        // Only the full-refresh bit reattaches the listener; mCallback3 is final, so it never
        // needs replacing after that.
        if ((dirtyFlags & 0x4L) != 0) {
            this.contentText.setOnClickListener(mCallback3);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): followBean
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
