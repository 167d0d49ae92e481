/*
 * Wires the toolbar back action and the floating action button to an OutRecordViewModel. Both
 * listeners are IndexedClickListener instances that call onItemClick with their sourceId: 1 for
 * back and 2 for the button. onItemClick then picks setLoadingTrue or triggerReload.
 * executeBindings installs both only when invalidateAll's bit 0x2 is pending, and the handlers
 * look up mViewModel at click time.
 */
package app.databinding;

import android.view.View;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.ui.task.things.out.OutRecordViewModel;

public class OutRecordBinding extends FragmentOutRecordBinding implements app.ui.click.IndexedClickListener.ItemClickHandler {

	public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
	/**
	 * The refresh layout and recycler view are found by id at slots 3 and 4; the root, toolbar and
	 * button come from tags at slots 0 to 2.
	 */
	public static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();

	static {
		VIEWS_WITH_IDS.put(R.id.refresh_layout, 3);
		VIEWS_WITH_IDS.put(R.id.recycler_view, 4);
	}

	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

	public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;

	public final View.OnClickListener backClickListener;

	public final View.OnClickListener fabClickListener;

	public long dirtyFlags = -1;

	public OutRecordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
	}

	public OutRecordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The arguments follow the base class order, not slot order: slot 4, then 3, then 1.
		super(bindingComponent, root, 0
			, (androidx.recyclerview.widget.RecyclerView) bindings[4]
			, (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
			, (cn.velteto.housekeeper.widgets.MyToolBar) bindings[1]
		);

		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout
			.setTag(null);

		this.fab = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2];
		this.fab.setTag(null);

		this.toolBar
			.setTag(null);

		setRootTag(root);

		backClickListener = new app.ui.click.IndexedClickListener(this, 1);

		fabClickListener = new app.ui.click.IndexedClickListener(this, 2);

		invalidateAll();
	}

	@Override
	public void setViewModel(OutRecordViewModel viewModel) {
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
			// Replaces any pending bits with 0x2, so the next pass reinstalls both listeners.
			dirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		if (BR.viewModel == variableId) {
			setViewModel((OutRecordViewModel) variable);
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
		boolean viewModelNotNull = false;
		// Any other sourceId does nothing, and in either case a null view model drops the click.
		switch (sourceId) {
			case 1: {
				viewModelNotNull = (mViewModel) != (null);
				if (viewModelNotNull) {
					mViewModel.setLoadingTrue();
				}
				break;
			}
			case 2: {
				viewModelNotNull = (mViewModel) != (null);
				if (viewModelNotNull) {
					mViewModel.triggerReload();
				}
				break;
			}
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
			// The button gets a plain setOnClickListener while the toolbar goes through
			// setBackListener; both are set once per full invalidation.
			this.fab.setOnClickListener(fabClickListener);
			app.filter.BindingAdaptersKt.setBackListener(this.toolBar, backClickListener);
		}
	}
}
