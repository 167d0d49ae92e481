/*
 * Connects the toolbar back action to LateViewModel.setLoadingTrue through an IndexedClickListener
 * with sourceId 1. invalidateAll sets bit 0x2, and executeBindings installs the back listener only
 * on that bit. setViewModel sets 0x1, which executeBindings does not test; the listener reads
 * mViewModel at click time, so no rebind of the toolbar is needed.
 */
package app.databinding;

import android.view.View;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.ui.late.LateViewModel;

public class LateBinding extends FragmentLateBinding implements app.ui.click.IndexedClickListener.ItemClickHandler {

	public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
	/**
	 * Only the recycler view, slot 2, is found by id; the root and the toolbar come from layout
	 * tags.
	 */
	public static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();

	static {
		VIEWS_WITH_IDS.put(R.id.recycler_view, 2);
	}

	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

	public final View.OnClickListener clickListener;

	public long dirtyFlags = -1;

	public LateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
	}

	public LateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 0 means no fields are observed, so onFieldChange has no slot to handle.
		super(bindingComponent, root, 0
			, (androidx.recyclerview.widget.RecyclerView) bindings[2]
			, (cn.velteto.housekeeper.widgets.MyToolBar) bindings[1]
		);

		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout
			.setTag(null);

		this.toolBar
			.setTag(null);

		setRootTag(root);

		clickListener = new app.ui.click.IndexedClickListener(this, 1);

		invalidateAll();
	}

	@Override
	public void setViewModel(LateViewModel viewModel) {
		this.mViewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 1L;
		}

		notifyPropertyChanged(8);
		super.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Overwrites every pending bit with 0x2, the only bit executeBindings tests.
			dirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		if (BR.viewModel == variableId) {
			setViewModel((LateViewModel) variable);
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
	public final void onItemClick(int sourceId, android.view.View callbackView) {
		// The view model is read at click time; while none is set the click is dropped.
		boolean viewModelNotNull = (mViewModel) != (null);
		if (viewModelNotNull) {
			mViewModel.setLoadingTrue();
		}
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		if ((dirtyFlags & 0x2L) != 0) {
			app.filter.BindingAdaptersKt.setBackListener(this.toolBar, clickListener);
		}
	}
}
