/*
 * Binds one worker search result row: six text views show fields of a WorkerInfoModel, and a tap
 * on the root hands that worker to the WorkerSearchViewModel. setWorker and setViewModel store
 * their variable and mark bits 0x1 and 0x2, and invalidateAll, called from the constructor, marks
 * 0x4. executeBindings snapshots and clears the bits, reads the worker and writes the texts when
 * 0x1 or 0x4 is set, and installs the click listener only on 0x4. onItemClick reads both variables
 * at tap time, so a new view model needs no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.filter.BindingAdaptersKt;
import app.ui.click.IndexedClickListener;
import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.data.model.WorkerInfoModel;
import cn.velteto.housekeeper.ui.worker.search.WorkerSearchViewModel;

public class WorkerItemBinding extends ItemWorkerSearchBinding implements IndexedClickListener.ItemClickHandler {
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// The image, split views and label views have ids but no binding expression and occupy
		// slots 7 to 15 of the bindings array; slots 0 to 6 hold the root and the bound text
		// views.
		sViewsWithIds.put(R.id.user_image, 7);
		sViewsWithIds.put(R.id.split_left, 8);
		sViewsWithIds.put(R.id.split_line, 9);
		sViewsWithIds.put(R.id.split_right, 10);
		sViewsWithIds.put(R.id.phone_name_label_tv, 11);
		sViewsWithIds.put(R.id.provider_name_label_tv, 12);
		sViewsWithIds.put(R.id.work_category_label_tv, 13);
		sViewsWithIds.put(R.id.work_type_label_tv, 14);
		sViewsWithIds.put(R.id.server_tag_label_tv, 15);
	}
    // 0x1 worker, 0x2 view model, 0x4 full rebind
    public long dirtyFlags = -1L;
    // views
	public final ConstraintLayout rootLayout;
	public final TextView nameText2;
	public final View.OnClickListener clickListener;
	public WorkerItemBinding(DataBindingComponent bindingComponent, View root) {
    	this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
	}
	public WorkerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    	// Zero local fields: nothing is observed, so onFieldChange always returns false and only
    	// the setters and invalidateAll schedule rebinds.
    	super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[11]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[12]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[15]
        , (AppCompatTextView) bindings[6]
        , (View) bindings[8]
        , (View) bindings[9]
        , (View) bindings[10]
        , (AppCompatImageView) bindings[7]
        , (AppCompatTextView) bindings[13]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[14]
        , (AppCompatTextView) bindings[5]
        );
		this.rootLayout = (ConstraintLayout)bindings[0];
		this.rootLayout.setTag(null);
		this.nameText2 = (TextView) bindings[1];
		this.nameText2.setTag(null);
		this.nameText.setTag(null);
		this.phoneText.setTag(null);
		this.jobText.setTag(null);
		this.statusText.setTag(null);
		this.actionText.setTag(null);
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
		synchronized(this) {dirtyFlags = 0x4L;
		}
		requestRebind();
	}
	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		if (BR.viewModel == variableId) {
			// Two variable ids are accepted, each routed to its setter; any other id returns
			// false.
			setViewModel((WorkerSearchViewModel) variable);
		}
		else if (BR.worker == variableId) {
			setWorker((WorkerInfoModel) variable);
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
	public void setWorker(WorkerInfoModel worker) {
		this.mWorker = worker;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(4);
		super.requestRebind();
	}
	@Override
	public void setViewModel(WorkerSearchViewModel viewModel) {
		this.mViewModel = viewModel;
		synchronized(this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(8);
		super.requestRebind();
	}
	@Override
	public final void onItemClick(int callbackId, View view) {
		// The worker is passed even when null; only a missing view model makes the tap do nothing.
		WorkerInfoModel worker = this.mWorker;
		WorkerSearchViewModel viewModel = this.mViewModel;
		if (viewModel != null) {
			viewModel.selectWorker(worker);
		}
	}
	@Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
		// Read outside the lock; a setWorker racing with this pass sets 0x1 again and so gets its
		// own pass.
		WorkerInfoModel worker = this.mWorker;
		String name = null;
		String phone = null;
		String label = null;
		String workTypeDesc = null;
		String providerName = null;
		String workingCategoryDesc = null;
		// 0x5 is worker plus full rebind, so a new worker or the first pass reads its fields; a
		// null worker leaves all six strings null.
		if ((dirtyFlags & 0x5L) != 0) {
			if ((worker != null)) {
				phone = worker.getPhone();
				label = worker.getLabel();
				name = worker.getName();
				workTypeDesc = worker.getWorkTypeDesc();
				providerName = worker.getProviderName();
				workingCategoryDesc = worker.getWorkingCategoryDesc();
			}
		}
		// Worked example: setViewModel alone leaves dirtyFlags at 0x2, which matches neither 0x5
		// nor 0x4, so this pass changes no view.
		if ((dirtyFlags & 0x4L) != 0) {
			BindingAdaptersKt.setDebouncedClick(rootLayout, clickListener);
		}
		if ((dirtyFlags & 0x5L) != 0) {
			// Each field goes to a fixed view: name to nameText2, phone to nameText, providerName
			// to phoneText, label to jobText, workingCategoryDesc to statusText and workTypeDesc
			// to actionText.
			TextViewBindingAdapter.setText(this.nameText2, name);
			TextViewBindingAdapter.setText(this.nameText, phone);
			TextViewBindingAdapter.setText(this.phoneText, providerName);
			TextViewBindingAdapter.setText(this.jobText, label);
			TextViewBindingAdapter.setText(this.statusText, workingCategoryDesc);
			TextViewBindingAdapter.setText(this.actionText, workTypeDesc);
		}
	}
}
