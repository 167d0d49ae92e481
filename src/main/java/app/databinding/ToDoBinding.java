package app.databinding;

import android.view.View;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.ui.task.todo.ToDoViewModel;

public class ToDoBinding extends FragmentTodoBinding implements app.ui.click.IndexedClickListener.ItemClickHandler {

	public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
	/**
	 * The tabs and recycler view are found by id at slots 2 to 4, and the root and toolbar by tags
	 * at slots 0 and 1.
	 */
	public static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();

	static {
		VIEWS_WITH_IDS.put(R.id.tab1, 2);
		VIEWS_WITH_IDS.put(R.id.tab2, 3);
		VIEWS_WITH_IDS.put(R.id.recycler_view, 4);
	}

	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

	public final View.OnClickListener clickListener;

	public long dirtyFlags = -1;

	public ToDoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
	}

	public ToDoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the base class order: recycler view slot 4, tabs 2 and 3, toolbar 1.
		super(bindingComponent, root, 0
			, (androidx.recyclerview.widget.RecyclerView) bindings[4]
			, (cn.velteto.housekeeper.widgets.MyTab) bindings[2]
			, (cn.velteto.housekeeper.widgets.MyTab) bindings[3]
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
	public void setViewModel(ToDoViewModel viewModel) {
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
			// Overwrites pending bits with 0x2 so the next pass reinstalls the back listener.
			dirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		if (BR.viewModel == variableId) {
			setViewModel((ToDoViewModel) variable);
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
		boolean viewModelNotNull = (mViewModel) != (null);
		// With no view model set the click does nothing.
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
