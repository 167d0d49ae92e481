/*
 * Binds a video edit screen that displays no data; its only work is wiring three click sources to
 * a VideoEditViewModel. On a full invalidation, executeBindings attaches one IndexedClickListener
 * each to the submit button, the toolbar's back action and the save button. Each listener is
 * created with this binding and an id that matches a case in onItemClick, which calls the view
 * model current at click time. Bit 0x1 marks a new view model and 0x2 a full invalidation, and
 * only 0x2 leads to any view work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.filter.BindingAdaptersKt;
import app.ui.click.IndexedClickListener;
import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.ui.video.edit.VideoEditViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;
import cn.velteto.housekeeper.widgets.common.CommonEditView;
import cn.velteto.housekeeper.widgets.common.CommonTextView;

public class VideoEditBinding extends FragmentVideoEditBinding implements IndexedClickListener.ItemClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 and 5 of the bindings array are filled by id, while slots 0 to 3 are tagged
        // views whose tags are cleared in the constructor.
        sViewsWithIds.put(R.id.video_name_edit_view, 4);
        sViewsWithIds.put(R.id.video_url_view, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Button submitButton;
    // listeners
    public final View.OnClickListener callback2Listener;
    public final View.OnClickListener callback3Listener;
    public final View.OnClickListener callback1Listener;
    // status
    public long mDirtyFlags = -1L;
    /**
     * This constructor will initialize all of the expression variables and some view
     * fields. It also sets listeners.
     */
    public VideoEditBinding(@NonNull DataBindingComponent bindingComponent,
                            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * This constructor will initialize all of the expression variables and some view
     * fields. It also sets listeners.
     */
    public VideoEditBinding(DataBindingComponent bindingComponent,
                            View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MyToolBar) bindings[1]
                , (AppCompatButton) bindings[2]
                , (CommonEditView) bindings[4]
                , (CommonTextView) bindings[5]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton = (Button) bindings[3];
        this.submitButton.setTag(null);
        this.toolBar.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // listeners
        this.callback2Listener = new IndexedClickListener(this, 2);
        this.callback3Listener = new IndexedClickListener(this, 3);
        this.callback1Listener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        if (BR.viewModel == variableId) {
            setViewModel((VideoEditViewModel) variable);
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
    public void setViewModel(@Nullable VideoEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        // No mask in executeBindings tests bit 0x1, so swapping the view model needs no listener
        // rebinding; onItemClick reads mViewModel on each click.
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        VideoEditViewModel viewModel = mViewModel;

        // An id with no case does nothing, and in each case a null view model drops the click.
        switch(sourceId) {
            // Example: a save button tap arrives through callback2Listener with id 2 and calls
            // postUploadEvent.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.postUploadEvent();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.uploadVideo();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setLoadingTrue();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // On the first pass mDirtyFlags is 0x2, set by invalidateAll, so 0x2 & 0x2 is nonzero and
        // all three listeners are attached. A later setViewModel alone leaves 0x1, which skips
        // this block.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdaptersKt.setDebouncedClick(this.submitButton, callback3Listener);
            BindingAdaptersKt.setBackListener(this.toolBar, callback1Listener);
            BindingAdaptersKt.setDebouncedClick(this.saveButton, callback2Listener);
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
            // Assigning rather than ORing drops the initial -1 and any pending 0x1. This loses
            // nothing, since 0x1 triggers no view work.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
