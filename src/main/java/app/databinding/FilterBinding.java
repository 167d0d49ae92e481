/*
 * Binds a filter list item to a TaskFilterViewModel. The model's filter list LiveData feeds the
 * recycler view through updateAdapterList, and two click listeners on the title and empty views
 * call back into the model. The LiveData is watched through local slot 0, so list updates set bit
 * 0 and rebind only the list, while the listeners are attached only on a full invalidate. Clicks
 * read mAdapterModel at the moment of the press.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.LiveData;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.data.model.FilterModel;

import app.filter.BindingAdaptersKt;
import app.filter.TaskFilterViewModel;
import app.ui.click.IndexedClickListener;

import androidx.databinding.DataBindingComponent;

import java.util.List;

public class FilterBinding extends ListItemBinding implements IndexedClickListener.ItemClickHandler {

	public static final IncludedLayouts sIncludes = null;
	/**
	 * Only filter_line, at slot 4, is found by id; slots 0 to 3 hold the root, recycler view,
	 * empty view and title view.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.filter_line, 4);
	}
	// views
	public final RelativeLayout rootLayout;
	// listeners
	public final android.view.View.OnClickListener firstListener;
	public final android.view.View.OnClickListener secondListener;

	public FilterBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	public FilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1
			, (android.widget.TextView) bindings[3]
			, (android.view.View) bindings[4]
			, (androidx.recyclerview.widget.RecyclerView) bindings[1]
			, (android.widget.TextView) bindings[2]
			);
		this.titleView.setTag(null);
		this.recyclerView.setTag(null);
		this.emptyView.setTag(null);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// listeners
		firstListener = new IndexedClickListener(this, 1);
		// The ids 1 and 2 come back to onItemClick as viewId and select the action there.
		secondListener = new IndexedClickListener(this, 2);
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Bit 2 alone still passes the 0x7 test, so a full invalidate also reloads the
				// list.
				mDirtyFlags = 0x4L;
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
		if (BR.adapterModel == variableId) {
			// Any other id returns false; an object of the wrong type fails in the cast.
			setAdapterModel((TaskFilterViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onFilterListChanged((LiveData<List<FilterModel>>) object, fieldId);
		}
		return false;
	}
	public final boolean onFilterListChanged(LiveData<List<FilterModel>> filterList, int fieldId) {
		switch (fieldId) {
			// 0: the whole observed value changed
			case 0: {
				synchronized(this) {
						// Bit 0 makes the next pass reread the list value and rerun
						// updateAdapterList.
						mDirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	public void setAdapterModel(TaskFilterViewModel adapterModel) {
		this.mAdapterModel = adapterModel;
		synchronized(this) {
			// Bit 1 makes the next pass fetch filterModelsData from the new model and move the
			// slot 0 observer to it.
			mDirtyFlags |= 0x2L;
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
			// Copying and clearing under the lock keeps any bits set during binding for the next
			// pass.
			mDirtyFlags = 0;
		}
		java.util.List<cn.velteto.housekeeper.data.model.FilterModel> adapterModelFilterModelsDataGetValue = null;
		androidx.lifecycle.LiveData<java.util.List<cn.velteto.housekeeper.data.model.FilterModel>> adapterModelFilterModelsData = null;
		TaskFilterViewModel adapterModel = mAdapterModel;

		if ((dirtyFlags & 0x7L) != 0) {


			if (adapterModel != null) {
				// read adapterModel.filterModelsData
				adapterModelFilterModelsData = adapterModel.getFilterModelsData();
			}
			// Called even for a null LiveData, so slot 0 tracks whichever LiveData the current
			// model holds.
			updateLiveDataRegistration(0, adapterModelFilterModelsData);


			if (adapterModelFilterModelsData != null) {
				// read adapterModel.filterModelsData.getValue()
				adapterModelFilterModelsDataGetValue = adapterModelFilterModelsData.getValue();
			}
		}
		// The listeners were built in the constructor and read the model only on click, so they
		// are set only when bit 2 is on.
		if ((dirtyFlags & 0x4L) != 0) {

			BindingAdaptersKt.setDebouncedClick(this.titleView, (android.view.View.OnClickListener) secondListener);
			BindingAdaptersKt.setDebouncedClick(this.emptyView, (android.view.View.OnClickListener) firstListener);
		}
		if ((dirtyFlags & 0x7L) != 0) {

			// With no model, no LiveData or no value, the recycler view receives null.
			BindingAdaptersKt.updateAdapterList((androidx.recyclerview.widget.RecyclerView) this.recyclerView, adapterModelFilterModelsDataGetValue);
		}
	}
	// Listener Stub Implementations
	@Override
	public final void onItemClick(int viewId, android.view.View callbackArg_0) {
		// localize variables for thread safety
		TaskFilterViewModel adapterModel = mAdapterModel;
		boolean androidxDatabindingViewDataBindingSafeUnboxAdapterModel = false;


		// adapterModel != null
		androidxDatabindingViewDataBindingSafeUnboxAdapterModel = (adapterModel) != (null);
		// For example, a tap on emptyView arrives with viewId 1 and calls clearSelections, and a
		// tap on titleView arrives with 2 and calls requestClear. With no model, either tap does
		// nothing.
		switch(viewId) {
			case 1: {
				// adapterModel != null
				if (androidxDatabindingViewDataBindingSafeUnboxAdapterModel) {


					// adapterModel.clearSelections()
					adapterModel.clearSelections();
				}
				break;
			}
			case 2: {
				// adapterModel != null
				if (androidxDatabindingViewDataBindingSafeUnboxAdapterModel) {


					// adapterModel.requestClear()
					adapterModel.requestClear();
				}
				break;
			}
			default: {
			}
		}
	}
	// dirty flag
	public  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): adapterModel.filterModelsData
        flag 1 (0x2L): adapterModel
        flag 2 (0x4L): null
    flag mapping end*/
}
