/*
 * Binds one renovation card. A RenovateBean decides whether the divider and the button group show,
 * and three buttons forward taps with the bean to a RenovateViewModel. Setters store the variable,
 * set 0x1 for the bean or 0x2 for the view model, and request a rebind. executeBindings consumes
 * the bits, with 0x4 as the full refresh that attaches the listeners. The view model is read only
 * in onItemClick, so setting it alone updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.click.IndexedClickListener;
import app.ui.click.IndexedClickListener.ItemClickHandler;
import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.data.model.RenovateBean;
import cn.velteto.housekeeper.ui.task.renovate.RenovateViewModel;

/**
 * Inherits the button, divider and other view fields, plus mRenovate and mViewModel, from
 * ItemRenovateBinding.
 */
public class RenovateItemBinding extends ItemRenovateBinding implements ItemClickHandler  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views listed here are found by their view id and are not bound to any expression in this
        // class. They take slots 6 to 11, after the six tagged views in slots 0 to 5, giving the
        // 12 slots passed to mapBindings.
        sViewsWithIds.put(R.id.remark_label_tv, 6);
        sViewsWithIds.put(R.id.remark_edit, 7);
        sViewsWithIds.put(R.id.extra_file_tv, 8);
        sViewsWithIds.put(R.id.extra_file_recycler, 9);
        sViewsWithIds.put(R.id.status_bg_image, 10);
        sViewsWithIds.put(R.id.status_tv, 11);
    }
    // views
    @NonNull
    public final CardView cardView;
    @NonNull
    public final Group buttonGroup;

    // Listeners for methods
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;
    public final View.OnClickListener thirdClickListener;

    public long mDirtyFlags = -1L;
    public RenovateItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public RenovateItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[8]
            , (View) bindings[1]
            , (AppCompatEditText) bindings[7]
            , (TextView) bindings[6]
            , (Button) bindings[4]
            , (ImageView) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (Button) bindings[3]
            );
        this.backButton.setTag(null);
        this.divider.setTag(null);
        // cardView (slot 0) and buttonGroup (slot 5) are the mapped views this class keeps in its
        // own fields.
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.buttonGroup = (Group) bindings[5];
        this.buttonGroup.setTag(null);
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        // listeners
        thirdClickListener = new IndexedClickListener(this, 3);
        // Ids select the onItemClick cases: 1 is the back button, 2 the confirm button and 3 the
        // cancel button.
        firstClickListener = new IndexedClickListener(this, 1);
        secondClickListener = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Invalidates any left over bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 passes both the 0x5 visibility check and the 0x4
                // listener check, so it covers all pending work.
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
        if (BR.renovate == variableId) {
            setRenovate((RenovateBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((RenovateViewModel) variable);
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
    public void setRenovate(@Nullable RenovateBean Renovate) {
        this.mRenovate = Renovate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable RenovateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Cases route with the current bean: 1 calls requestEdit, 2 updateStage and 3
        // requestDetail. Without a view model the tap is dropped, and a null bean is passed as is.
        switch(position) {
            case 1: {
                // renovate
                RenovateBean renovate = mRenovate;
                // viewModel
                RenovateViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestEdit(renovate);
                }
                break;
            }
            case 2: {
                // renovate
                RenovateBean renovate = mRenovate;
                // viewModel
                RenovateViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.updateStage(renovate);
                }
                break;
            }
            case 3: {
                // renovate
                RenovateBean renovate = mRenovate;
                // viewModel
                RenovateViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestDetail(renovate);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a setter that runs during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean renovateButtonsShow = false;
        int buttonsShowViewVISIBLEViewINVISIBLE = 0;
        RenovateBean renovate = mRenovate;
        int buttonsShowViewVISIBLEViewGONE = 0;

        // Example: setRenovate leaves 0x1, which passes this check, so both visibilities are
        // recomputed while the listener block below is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null bean counts as buttonsShow false.
                if (renovate != null) {
                    // read renovate.buttonsShow
                    renovateButtonsShow = renovate.getButtonsShow();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(renovateButtonsShow) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // read buttonsShow ? View.VISIBLE : View.INVISIBLE
                buttonsShowViewVISIBLEViewINVISIBLE = ((renovateButtonsShow) ? (View.VISIBLE) : (View.INVISIBLE));
                // read buttonsShow ? View.VISIBLE : View.GONE
                buttonsShowViewVISIBLEViewGONE = ((renovateButtonsShow) ? (View.VISIBLE) : (View.GONE));
        }
        // Listeners are set only on a full refresh. They read the fields when tapped, so new data
        // needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {
            this.backButton.setOnClickListener(firstClickListener);
            this.cancelButton.setOnClickListener(thirdClickListener);
            this.confirmButton.setOnClickListener(secondClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // With buttonsShow false the divider becomes INVISIBLE and keeps its space. The group
            // becomes GONE, which a ConstraintLayout Group applies to every view it references.
            this.divider.setVisibility(buttonsShowViewVISIBLEViewINVISIBLE);
            this.buttonGroup.setVisibility(buttonsShowViewVISIBLEViewGONE);
        }
    }
}
