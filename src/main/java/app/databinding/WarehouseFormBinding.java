/*
 * Binds the warehouse apply dialog layout, which has no variables or expressions. The constructor
 * maps seven views and hands six to the parent, and executeBindings only clears the dirty flag.
 * hasPendingBindings turns false after that first pass and stays false, since only invalidateAll
 * sets a flag again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import cn.velteto.housekeeper.R;

import androidx.databinding.DataBindingComponent;

public class WarehouseFormBinding extends DialogEditApplyThingsBinding  {

	public static final IncludedLayouts sIncludes = null;
	/**
	 * The six ids map to slots 1 to 6; slot 0 holds the root layout.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.warehouse_spinner_view, 1);
		sViewsWithIds.put(R.id.name_tv_view, 2);
		sViewsWithIds.put(R.id.count_edit_view, 3);
		sViewsWithIds.put(R.id.remark_edit_view, 4);
		sViewsWithIds.put(R.id.cancel_tv, 5);
		sViewsWithIds.put(R.id.ensure_tv, 6);
	}
	// views
	public final LinearLayout rootLayout;

	public WarehouseFormBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}
	public WarehouseFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 0 observed fields, since the layout binds no LiveData or observable.
		super(bindingComponent, root, 0
			, (androidx.appcompat.widget.AppCompatTextView) bindings[5]
			, (cn.velteto.housekeeper.widgets.common.CommonEditView) bindings[3]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[6]
			, (cn.velteto.housekeeper.widgets.common.CommonTextView) bindings[2]
			, (cn.velteto.housekeeper.widgets.common.CommonEditMultiLine) bindings[4]
			, (cn.velteto.housekeeper.widgets.common.CommonSpinnerView) bindings[1]
			);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
				// The only flag stands for a full pass, which here has no view work.
				mDirtyFlags = 0x1L;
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
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Nothing is observed, so no change ever schedules a pass.
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	public  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
