/*
 * Binds a list item whose root LinearLayout, when tapped, calls confirm on the
 * SelectAddressViewModel held in mViewModel. setViewModel, reached directly or through
 * setVariable, stores the model and marks bit 0x1. invalidateAll, run once from the constructor,
 * marks 0x2. executeBindings later takes and clears the bits and installs the click listener only
 * when 0x2 is set. The IndexedClickListener routes taps back to onItemClick, which reads the model
 * at tap time, so a tap does nothing while the model is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.filter.BindingAdaptersKt;
import app.ui.click.IndexedClickListener;
import cn.velteto.housekeeper.ui.dialog.address.SelectAddressViewModel;

/**
 * Item whose root layout calls confirm on the view model when tapped. Bits: 0x1 for the view
 * model, 0x2 for a full rebind.
 */
public class AddressSelectItemBinding extends ItemSelectAddressAddBinding implements IndexedClickListener.ItemClickHandler {
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds = null;
    public long dirtyFlags = -1L;
    // views
	public final LinearLayout rootLayout;
	public final View.OnClickListener clickListener;
	public AddressSelectItemBinding(DataBindingComponent bindingComponent, View root) {
    	// Maps one tagged view, the root, into a one-slot array; no included layouts and no
    	// id-only views are listed.
    	this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}
	public AddressSelectItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    	// Zero local fields means nothing is observed, which is why onFieldChange always returns
    	// false and only setViewModel or invalidateAll schedule a rebind.
    	super(bindingComponent, root, 0
        );
		this.rootLayout = (LinearLayout)bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
        // listeners
        clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {dirtyFlags = 0x2L;
		}
		requestRebind();
	}
	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// Only the viewModel id is accepted; any other id returns false so the caller knows the
		// variable was not set here.
		if (cn.velteto.housekeeper.BR.viewModel == variableId) {
			setViewModel((SelectAddressViewModel) variable);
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
	public void setViewModel(SelectAddressViewModel viewModel) {
		this.mViewModel = viewModel;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(8);
		super.requestRebind();
	}
	@Override
	public final void onItemClick(int callbackId, View view) {
		SelectAddressViewModel viewModel = this.mViewModel;
		if (viewModel != null) {
			viewModel.confirm();
		}
	}
	@Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
		// The listener is set only on a full rebind. setViewModel raises just 0x1, which needs no
		// reinstall because the click reads this.mViewModel at tap time.
		if ((dirtyFlags & 0x2L) != 0) {
			BindingAdaptersKt.setDebouncedClick(rootLayout, clickListener);
		}
	}
}
