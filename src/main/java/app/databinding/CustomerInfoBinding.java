/*
 * Binds the customer header: three EditTexts are two-way bound to MutableLiveData keywords of
 * MyCustomerViewModel, two TextViews show the code value of selected CommonCode LiveData, and a
 * button calls refresh. Each observed LiveData owns one slot in updateLiveDataRegistration, whose
 * index matches its onFieldChange case and its dirty bit 1 << index. A change sets that bit, and
 * executeBindings, run later, snapshots and clears the bits and redoes only the sections whose
 * masks they hit. Text typed into an edit flows back through an InverseBindingListener into the
 * matching LiveData, which then marks its own bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.click.IndexedClickListener;
import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.data.model.CommonCode;
import cn.velteto.housekeeper.ui.task.act.mine.MyCustomerViewModel;

public class CustomerInfoBinding extends ItemMyCustomerHeaderBinding implements IndexedClickListener.ItemClickHandler {
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds;
	static {
		// Views with an id but no binding expression take slots 7 to 11 of the array mapBindings
		// fills; the lower slots hold the root and the bound views.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.name_label_tv, 7);
		sViewsWithIds.put(R.id.phone_label_tv, 8);
		sViewsWithIds.put(R.id.address_tag_tv, 9);
		sViewsWithIds.put(R.id.user_tag_label_tv, 10);
		sViewsWithIds.put(R.id.communicate_process_label_tv, 11);
	}
	/**
	 * Fires when nameEdit's text changes and writes the text into getMobileKeyword, the same
	 * LiveData the 0x62 section pushes into nameEdit, which closes the two-way loop; nothing is
	 * written while the view model or that LiveData is null.
	 */
	public InverseBindingListener nameCallback = new InverseBindingListener() {
		@Override
		public void onChange() {
			String keyword = TextViewBindingAdapter.getTextString(nameEdit);
			MyCustomerViewModel viewModel = CustomerInfoBinding.this.mViewModel;
			if ((viewModel != null)) {
				MutableLiveData<String> nameKeyword = viewModel.getMobileKeyword();
				if ((nameKeyword != null)) { nameKeyword.setValue(keyword); }
			}
		}
	};
	/**
	 * Same pattern for phoneEdit, feeding getKeyword, which the 0x64 section shows in phoneEdit.
	 */
	public InverseBindingListener phoneCallback = new InverseBindingListener() {
		@Override
		public void onChange() {
			String keyword = TextViewBindingAdapter.getTextString(phoneEdit);
			MyCustomerViewModel viewModel = CustomerInfoBinding.this.mViewModel;
			if ((viewModel != null)) {
				MutableLiveData<String> chanelName = viewModel.getKeyword();
				if ((chanelName != null)) { chanelName.setValue(keyword); }
			}
		}
	};
	/**
	 * Same pattern for searchEdit, feeding getNameKeyword, which the 0x70 section shows in
	 * searchEdit.
	 */
	public InverseBindingListener addressCallback = new InverseBindingListener() {
		@Override
		public void onChange() {
			String keyword = TextViewBindingAdapter.getTextString(searchEdit);
			MyCustomerViewModel viewModel = CustomerInfoBinding.this.mViewModel;
			if ((viewModel != null)) {
				MutableLiveData<String> targetCode = viewModel.getNameKeyword();
				if ((targetCode != null)) { targetCode.setValue(keyword); }
			}
		}
	};
    // one bit per observed LiveData (0x1..0x10), 0x20 for the view model, 0x40 for a full rebind
    public long dirtyFlags = -1L;
    // views
	public final ConstraintLayout rootLayout;
	public final EditText nameEdit;
	public final EditText phoneEdit;
	public final TextView actionButton;
	public final View.OnClickListener clickListener;
	public CustomerInfoBinding(DataBindingComponent bindingComponent, View root) {
    	this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
	}
	public CustomerInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Five local fields match the registration slots 0 to 4 that executeBindings and onFieldChange
    // use.
    super(bindingComponent, root, 5
        , (TextView) bindings[9]
        , (TextView) bindings[11]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (EditText) bindings[1]
        , (TextView) bindings[10]
        , (TextView) bindings[4]
        );
		this.nameText.setTag(null);
		this.rootLayout = (ConstraintLayout)bindings[0];
		this.rootLayout.setTag(null);
		this.nameEdit = (EditText) bindings[2];
		this.nameEdit.setTag(null);
		this.phoneEdit = (EditText) bindings[3];
		this.phoneEdit.setTag(null);
		this.actionButton = (TextView) bindings[6];
		this.actionButton.setTag(null);
		this.searchEdit.setTag(null);
		this.countText.setTag(null);
		setRootTag(root);
        // listeners
        clickListener = new IndexedClickListener(this, 1);
        // Sets 0x40 so the first executeBindings installs the watchers and the click listener and,
        // because 0x40 is in every section mask, reads every LiveData.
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
		synchronized(this) {dirtyFlags = 0x40L;
		}
		requestRebind();
	}
	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		if (BR.viewModel == variableId) {
			setViewModel((MyCustomerViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot passed to updateLiveDataRegistration, and each case maps slot n
		// to bit 1 << n, for example slot 3 (selectedTag) to 0x8; returning true tells the base
		// class to schedule a rebind.
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelSelectedProcess((MutableLiveData<CommonCode>) object, fieldId);
			case 1 :
				return onChangeViewModelMobileKeyword((MutableLiveData<String>) object, fieldId);
			case 2 :
				return onChangeViewModelKeyword((MutableLiveData<String>) object, fieldId);
			case 3 :
				return onChangeViewModelSelectedTag((MutableLiveData<CommonCode>) object, fieldId);
			case 4 :
				return onChangeViewModelNameKeyword((MutableLiveData<String>) object, fieldId);
		}
		return false;
	}
	public final boolean onChangeViewModelSelectedProcess(MutableLiveData<CommonCode> object, int fieldId) {
		// fieldId 0 means the LiveData value itself changed; any other id is ignored and returns
		// false.
		if (fieldId == 0) {
			synchronized(this) {
					this.dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeViewModelMobileKeyword(MutableLiveData<String> object, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					this.dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeViewModelKeyword(MutableLiveData<String> object, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					this.dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeViewModelSelectedTag(MutableLiveData<CommonCode> object, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					this.dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeViewModelNameKeyword(MutableLiveData<String> object, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					this.dirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	@Override
	public void setViewModel(MyCustomerViewModel viewModel) {
		this.mViewModel = viewModel;
		synchronized(this) {
			// 0x20 is part of every LiveData section mask, so swapping the view model re-reads and
			// re-registers all five LiveData. It does not reinstall the watchers, which read
			// this.mViewModel when the text changes.
			dirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(8);
		super.requestRebind();
	}
	@Override
	public final void onItemClick(int callbackId, View view) {
		MyCustomerViewModel viewModel = this.mViewModel;
		if (viewModel != null) {
			// The callback id is not checked, since actionButton is the only view in this class
			// given this handler's listener.
			viewModel.refresh();
		}
	}
	@Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a change arriving during binding sets
        // fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
		String selectedProcessCodeValue = null;
		String mobileKeywordGetValue = null;
		String keywordGetValue = null;
		String selectedTagCodeValue = null;
		String nameKeywordGetValue = null;
		MyCustomerViewModel viewModel = this.mViewModel;
		// 0x7f is the union of all bits; each inner mask is one LiveData bit plus 0x20 and 0x40,
		// for example 0x61 = 0x40 | 0x20 | 0x1, so a full rebind also refreshes every section.
		if ((dirtyFlags & 0x7fL) != 0) {
			if ((dirtyFlags & 0x61L) != 0) {
				LiveData<CommonCode> selectedProcess = null;
				if (viewModel != null) {
					selectedProcess = viewModel.getSelectedProcess();
				}
		        // Registering a null LiveData drops the observer left from the previous model, so
		        // that model's changes stop marking this binding.
		        updateLiveDataRegistration(0, selectedProcess);
				CommonCode selectedProcessGetValue = null;
				if ((selectedProcess != null)) {
					selectedProcessGetValue = selectedProcess.getValue();
				}
				// A null LiveData or a null value leaves selectedProcessCodeValue null, and null
				// is then passed to setText for nameText.
				if ((selectedProcessGetValue != null)) {
					selectedProcessCodeValue = selectedProcessGetValue.getCodeValue();
				}
			}
			if ((dirtyFlags & 0x62L) != 0) {
				MutableLiveData<String> mobileKeyword = null;
				if (viewModel != null) {
					mobileKeyword = viewModel.getMobileKeyword();
				}
		        updateLiveDataRegistration(1, mobileKeyword);
				if ((mobileKeyword != null)) {
					mobileKeywordGetValue = mobileKeyword.getValue();
				}
			}
			if ((dirtyFlags & 0x64L) != 0) {
				MutableLiveData<String> keyword = null;
				if (viewModel != null) {
					keyword = viewModel.getKeyword();
				}
		        updateLiveDataRegistration(2, keyword);
				if ((keyword != null)) {
					keywordGetValue = keyword.getValue();
				}
			}
			if ((dirtyFlags & 0x68L) != 0) {
				LiveData<CommonCode> selectedTag = null;
				if (viewModel != null) {
					selectedTag = viewModel.getSelectedTag();
				}
		        updateLiveDataRegistration(3, selectedTag);
				CommonCode selectedTagGetValue = null;
				if ((selectedTag != null)) {
					selectedTagGetValue = selectedTag.getValue();
				}
				if ((selectedTagGetValue != null)) {
					selectedTagCodeValue = selectedTagGetValue.getCodeValue();
				}
			}
			if ((dirtyFlags & 0x70L) != 0) {
				MutableLiveData<String> nameKeyword = null;
				if (viewModel != null) {
					nameKeyword = viewModel.getNameKeyword();
				}
		        updateLiveDataRegistration(4, nameKeyword);
				if ((nameKeyword != null)) {
					nameKeywordGetValue = nameKeyword.getValue();
				}
			}
		}
		// Worked example: only selectedTag changes, so dirtyFlags is 0x8; 0x8 & 0x7f enters the
		// read block, only the 0x68 section runs, and of the writes below only countText is
		// updated.
		if ((dirtyFlags & 0x61L) != 0) {
			TextViewBindingAdapter.setText(this.nameText, selectedProcessCodeValue);
		}
		if ((dirtyFlags & 0x62L) != 0) {
			// Pushing back text that the watcher just fed into the LiveData does not loop, because
			// TextViewBindingAdapter.setText skips the write when the contents are unchanged.
			TextViewBindingAdapter.setText(this.nameEdit, mobileKeywordGetValue);
		}
		// Only a full rebind installs the three text watchers and the click listener; each watcher
		// passes null for the before, on and after callbacks and reports changes only through its
		// InverseBindingListener.
		if ((dirtyFlags & 0x40L) != 0) {
			TextViewBindingAdapter.setTextWatcher(
				this.nameEdit
				, (TextViewBindingAdapter.BeforeTextChanged) null
				, (TextViewBindingAdapter.OnTextChanged) null
				, (TextViewBindingAdapter.AfterTextChanged) null
				, nameCallback
				);
			TextViewBindingAdapter.setTextWatcher(
				this.phoneEdit
				, (TextViewBindingAdapter.BeforeTextChanged) null
				, (TextViewBindingAdapter.OnTextChanged) null
				, (TextViewBindingAdapter.AfterTextChanged) null
				, phoneCallback
				);
            actionButton.setOnClickListener( clickListener );
			TextViewBindingAdapter.setTextWatcher(
				this.searchEdit
				, (TextViewBindingAdapter.BeforeTextChanged) null
				, (TextViewBindingAdapter.OnTextChanged) null
				, (TextViewBindingAdapter.AfterTextChanged) null
				, addressCallback
				);
		}
		if ((dirtyFlags & 0x64L) != 0) {
			TextViewBindingAdapter.setText(this.phoneEdit, keywordGetValue);
		}
		if ((dirtyFlags & 0x70L) != 0) {
			TextViewBindingAdapter.setText(this.searchEdit, nameKeywordGetValue);
		}
		if ((dirtyFlags & 0x68L) != 0) {
			// countText shows the code value of selectedTag, or null when the tag or its value is
			// absent.
			TextViewBindingAdapter.setText(this.countText, selectedTagCodeValue);
		}
	}
}
