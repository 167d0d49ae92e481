/*
 * Binds one worker-comment item. A WorkerCommentModel fills four text views, while the picture
 * view, label and split lines are only located and held. setComment sets bit 0x1 and requests a
 * rebind, and the constructor's invalidateAll sets 0x4. executeBindings acts on either bit through
 * its 0x5 check and copies the four strings. The view model is stored but never marks the flags or
 * touches a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.data.model.WorkerCommentModel;
import cn.velteto.housekeeper.ui.worker.detail.WorkerDetailViewModel;
import cn.velteto.housekeeper.widgets.PicturesView;

public class WorkerCommentItemBinding extends ItemCommentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These views are found by view id and take slots 5 to 9. The tagged root is in slot 0 and
        // the four text views in slots 1 to 4, for the 10 slots passed to mapBindings.
        sViewsWithIds.put(R.id.label_tv, 5);
        sViewsWithIds.put(R.id.split_left, 6);
        sViewsWithIds.put(R.id.split_line, 7);
        sViewsWithIds.put(R.id.split_right, 8);
        sViewsWithIds.put(R.id.pictures_view, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;
    public WorkerCommentItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public WorkerCommentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[1]
            , (PicturesView) bindings[9]
            , (View) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            , (AppCompatTextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the tags of the four bound text views and the root, now that they are held in
        // fields.
        this.nameText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText.setTag(null);
        this.likeCount.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidates any left over bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }


    /**
     * Returns true if the any bindings have not yet been executed with the
     * new data.
     */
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type makes the cast throw.
        if (BR.comment == variableId) {
            setComment((WorkerCommentModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((WorkerDetailViewModel) variable);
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
    public void setComment(@Nullable WorkerCommentModel Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable WorkerDetailViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind, since no view reads the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setComment that runs during this pass waits
            // for the next one.
            mDirtyFlags = 0;
        }
        WorkerCommentModel comment = mComment;
        String commentCustomerName = null;
        String commentComment = null;
        String commentDateCreated = null;
        String commentOrderNo = null;


        // Example: setComment leaves 0x1 and the constructor leaves 0x4, and either makes 0x5
        // non-zero. A null comment sets all four texts to null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (comment != null) {
                    commentCustomerName = comment.getCustomerName();
                    commentComment = comment.getComment();
                    commentDateCreated = comment.getDateCreated();
                    commentOrderNo = comment.getOrderNo();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Pairs as written: nameText gets the comment text, timeText the order number,
            // likeCount the customer name and contentText the creation date.
            TextViewBindingAdapter.setText(this.nameText, commentComment);
            TextViewBindingAdapter.setText(this.timeText, commentOrderNo);
            TextViewBindingAdapter.setText(this.likeCount, commentCustomerName);
            TextViewBindingAdapter.setText(this.contentText, commentDateCreated);
        }
    }
}
