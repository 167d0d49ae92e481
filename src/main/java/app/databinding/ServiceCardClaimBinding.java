/*
 * Hooks the toolbar back action to ServiceCardClaimViewModel.setLoadingTrue through an
 * IndexedClickListener with sourceId 1. The tab, spinner, tag layouts and recycler view are only
 * located and handed to the base class; nothing here binds data to them. invalidateAll raises bit
 * 0x2, which executeBindings uses to install the listener. setViewModel raises 0x1 only to request
 * a rebind, because the click reads mViewModel when it happens.
 */
package app.databinding;

import android.view.View;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.ui.card_claim.ServiceCardClaimViewModel;

public class ServiceCardClaimBinding extends FragmentServiceCardClaimBinding implements app.ui.click.IndexedClickListener.ItemClickHandler {

	public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
	/**
	 * Five views are found by id at slots 2 to 6, and the root and toolbar by tags at slots 0 and
	 * 1.
	 */
	public static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();

	static {
		VIEWS_WITH_IDS.put(R.id.tab_layout, 2);
		VIEWS_WITH_IDS.put(R.id.city_spinner_view, 3);
		VIEWS_WITH_IDS.put(R.id.tag_frame_layout, 4);
		VIEWS_WITH_IDS.put(R.id.tag_layout, 5);
		VIEWS_WITH_IDS.put(R.id.recycler_view, 6);
	}

	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

	public final View.OnClickListener clickListener;

	public long dirtyFlags = -1;

	public ServiceCardClaimBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
	}

	public ServiceCardClaimBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The arguments follow the base class order: spinner slot 3, recycler view 6, tab 2, frame
		// 4, tag layout 5, toolbar 1.
		super(bindingComponent, root, 0
			, (cn.velteto.housekeeper.widgets.common.CommonSpinnerView) bindings[3]
			, (androidx.recyclerview.widget.RecyclerView) bindings[6]
			, (cn.velteto.housekeeper.widgets.MyTab) bindings[2]
			, (android.widget.FrameLayout) bindings[4]
			, (cn.velteto.housekeeper.widgets.AutoChangeLineLayout) bindings[5]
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
	public void setViewModel(ServiceCardClaimViewModel viewModel) {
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
			// Sets the only bit executeBindings tests, so the back listener is installed on the
			// next pass.
			dirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		if (BR.viewModel == variableId) {
			setViewModel((ServiceCardClaimViewModel) variable);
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
		// While no view model is set the click is dropped.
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
		// Without bit 0x2, for example after setViewModel alone, the listener stays as installed
		// earlier.
		if ((dirtyFlags & 0x2L) != 0) {
			app.filter.BindingAdaptersKt.setBackListener(this.toolBar, clickListener);
		}
	}
}
