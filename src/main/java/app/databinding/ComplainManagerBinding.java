/*
 * Connects the complaint manager layout to its view model. The constructor maps the three views,
 * builds one click listener and marks the binding dirty. executeBindings then attaches that
 * listener to the toolbar's back action. A later click reaches onItemClick, which reads the view
 * model at that moment, so setViewModel only records the model and schedules a pass that has no
 * view work to do.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.ui.BaseViewModel;
import cn.velteto.housekeeper.ui.complain.manage.ComplainManagerViewModel;

import app.filter.BindingAdaptersKt;
import app.ui.click.IndexedClickListener;

import androidx.databinding.DataBindingComponent;

/**
 * Binds the complaint manager screen. Only the toolbar back action is bound, and it calls
 * setLoadingTrue on the view model, which the screen takes as going back.
 */
public class ComplainManagerBinding extends FragmentComplainManagerBinding implements IndexedClickListener.ItemClickHandler {

	public static final IncludedLayouts sIncludes = null;
	/**
	 * Maps the recycler view's id to slot 2 of the array mapBindings fills; slots 0 and 1 hold the
	 * root and the toolbar.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.recycler_view, 2);
	}
	// views
	public final ConstraintLayout rootLayout;
	// listeners
	public final android.view.View.OnClickListener clickListener;

	public ComplainManagerBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	public ComplainManagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (androidx.recyclerview.widget.RecyclerView) bindings[2]
			, (cn.velteto.housekeeper.widgets.MyToolBar) bindings[1]
			);
		this.rootLayout = (ConstraintLayout) bindings[0];
		// Clears the tags the root and toolbar carried for mapBindings once both are held in
		// fields.
		this.rootLayout.setTag(null);
		this.toolBar.setTag(null);
		setRootTag(root);
		// listeners
		clickListener = new IndexedClickListener(this, 1);
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Replaces the flags rather than ORing them, leaving only the listener bit, so the
				// next pass rebinds the back action.
				mDirtyFlags = 0x2L;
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
		if (BR.viewModel == variableId) {
			setViewModel((ComplainManagerViewModel) variable);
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
	public void setViewModel(ComplainManagerViewModel viewModel) {
		this.mViewModel = viewModel;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		// property id of the bound variable
		notifyPropertyChanged(8);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Only the listener bit leads to work here; the viewModel bit 0x1 is cleared without any
		// binding, because the click reads mViewModel itself.
		if ((dirtyFlags & 0x2L) != 0) {

			BindingAdaptersKt.setBackListener(this.toolBar, (android.view.View.OnClickListener) clickListener);
		}
	}
	// Listener Stub Implementations
	@Override
	public final void onItemClick(int viewId, android.view.View callbackArg_0) {
		// localize variables for thread safety
		BaseViewModel viewModel = mViewModel;
		boolean viewModelJavaLangObjectNull = false;



		// A click before setViewModel, or after it is set to null, does nothing.
		viewModelJavaLangObjectNull = (viewModel) != (null);
		// viewModel != null
		if (viewModelJavaLangObjectNull) {



			viewModel.setLoadingTrue();
		}
	}
	// dirty flag
	public  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
