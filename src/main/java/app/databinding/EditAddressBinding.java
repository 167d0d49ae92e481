/*
 * Binds an address edit form to an EditAddressViewModel in both directions. executeBindings reads
 * five LiveData strings from the view model, registers each in its own observer slot (0 to 4) and
 * writes them into labels and edit texts. When a LiveData changes, onFieldChange maps its slot to
 * one bit of dirtyFlags, so the next pass refreshes only the view fed by it. Typed text flows back
 * through the three InverseBindingListener fields into LiveData, and clicks reach onItemClick
 * through IndexedClickListener. The view model is looked up at each click or keystroke, so a later
 * setViewModel redirects those too.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.ui.appointment.editaddress.EditAddressViewModel;

public class EditAddressBinding extends FragmentEditAddressBinding implements app.ui.click.IndexedClickListener.ItemClickHandler {

	public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
	/**
	 * Five label views are found by id into slots 8 to 12; slots 0 to 7 are found through layout
	 * tags.
	 */
	public static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();

	static {
		VIEWS_WITH_IDS.put(R.id.name_label_tv, 8);
		VIEWS_WITH_IDS.put(R.id.phone_label_tv, 9);
		VIEWS_WITH_IDS.put(R.id.area_label_tv, 10);
		VIEWS_WITH_IDS.put(R.id.address_label_tv, 11);
		VIEWS_WITH_IDS.put(R.id.detail_address_tv, 12);
	}

	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

	public final TextView detailAddressView;

	public final View.OnClickListener addressClickListener;

	public final View.OnClickListener pickClickListener;

	public final View.OnClickListener deleteClickListener;

	public final View.OnClickListener confirmClickListener;

	/**
	 * Copies nameEdit text into viewModel.detailAddress. The value is dropped while the
	 * view model or that LiveData is null.
	 */
	public androidx.databinding.InverseBindingListener nameWatcher = new androidx.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			String detailAddressInputTextString = TextViewBindingAdapter.getTextString(nameEdit);
			EditAddressViewModel viewModel = mViewModel;
			if (viewModel != null) {
				MutableLiveData<String> detailAddress = viewModel.getDetailAddress();
				if (detailAddress != null) {
					// The new value returns through slot 2 and bit 0x4, and executeBindings writes
					// it into nameEdit again. TextViewBindingAdapter.setText leaves the view alone
					// when the text is unchanged, which ends the round trip.
					detailAddress.setValue(detailAddressInputTextString);
				}
			}
		}
	};

	/**
	 * Copies phoneEdit text into viewModel.name. The value is dropped when either is null.
	 */
	public androidx.databinding.InverseBindingListener phoneWatcher = new androidx.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			String nameInputTextString = TextViewBindingAdapter.getTextString(phoneEdit);
			EditAddressViewModel viewModel = mViewModel;
			if (viewModel != null) {
				MutableLiveData<String> name = viewModel.getName();
				if (name != null) {
					// This is the same round trip as nameWatcher: the value comes back to
					// phoneEdit through slot 4 and bit 0x10.
					name.setValue(nameInputTextString);
				}
			}
		}
	};

	/**
	 * Copies addressEdit text into viewModel.phone. The value is dropped when either is null.
	 */
	public androidx.databinding.InverseBindingListener addressWatcher = new androidx.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			String phoneInputTextString = TextViewBindingAdapter.getTextString(addressEdit);
			EditAddressViewModel viewModel = mViewModel;
			if (viewModel != null) {
				MutableLiveData<String> phone = viewModel.getPhone();
				if (phone != null) {
					// This is the same round trip again: the value comes back to addressEdit
					// through slot 0 and bit 0x1.
					phone.setValue(phoneInputTextString);
				}
			}
		}
	};

	// 0x1 phone, 0x2 provinceCityDistrict, 0x4 detailAddress, 0x8 address, 0x10 name, 0x20 viewModel, 0x40 listeners
	public long dirtyFlags = -1;

	public EditAddressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// The 13 slots cover the root, the seven tagged views and the five views found by id.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDES, VIEWS_WITH_IDS));
	}

	public EditAddressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 5 reserves one observer slot for each LiveData that executeBindings registers, slots
		// 0 to 4.
		super(bindingComponent, root, 5
			, (androidx.appcompat.widget.AppCompatTextView) bindings[5]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[11]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[4]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[10]
			, (androidx.appcompat.widget.AppCompatEditText) bindings[6]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[12]
			, (androidx.appcompat.widget.AppCompatEditText) bindings[2]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[8]
			, (androidx.appcompat.widget.AppCompatEditText) bindings[3]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[9]
			, (cn.velteto.housekeeper.widgets.MyToolBar) bindings[1]
		);

		this.nameLabel.setTag(null);

		this.phoneLabel.setTag(null);

		this.nameEdit.setTag(null);

		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout
			.setTag(null);

		this.detailAddressView = (android.widget.TextView) bindings[7];
		this.detailAddressView.setTag(null);

		this.phoneEdit.setTag(null);

		this.addressEdit.setTag(null);

		this.toolBar
			.setTag(null);

		setRootTag(root);

		// The second argument is the sourceId that onItemClick switches on: 3 calls notifyChooseCity, 1
		// setLoadingTrue, 4 submit and 2 notifyPicker.
		addressClickListener = new app.ui.click.IndexedClickListener(this, 3);

		pickClickListener = new app.ui.click.IndexedClickListener(this, 1);

		deleteClickListener = new app.ui.click.IndexedClickListener(this, 4);

		confirmClickListener = new app.ui.click.IndexedClickListener(this, 2);

		// Only 0x40 is set, but every read mask includes 0x40, so the first pass reads all five
		// LiveData and installs every listener and watcher.
		invalidateAll();
	}

	@Override
	public void setViewModel(EditAddressViewModel viewModel) {
		this.mViewModel = viewModel;
		synchronized (this) {
			// 0x20 appears in every read mask (0x61 to 0x70), so a new view model forces all five
			// LiveData to be read again and registered again.
			dirtyFlags |= 32L;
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
			dirtyFlags = 64;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// Any other variable id is refused with false, and the binding is left unchanged.
		if (BR.viewModel == variableId) {
			setViewModel((EditAddressViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slot numbers follow the updateLiveDataRegistration calls: 0 phone, 1
		// provinceCityDistrict, 2 detailAddress, 3 address, 4 name. An unknown slot returns false.
		switch (localFieldId) {
			case 0:
				return onChangeTelephoneData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
			case 1:
				return onChangePhoneData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
			case 2:
				return onChangeAreaData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
			case 3:
				return onChangeDetailData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
			case 4:
				return onChangeAddressData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
		}
		return false;
	}

	public final boolean onChangeTelephoneData(androidx.lifecycle.MutableLiveData<java.lang.String> TelephoneData, int fieldId) {
		// LiveData changes arrive with fieldId 0. Any other id returns false without touching the
		// flags, so no rebind is requested.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangePhoneData(androidx.lifecycle.MutableLiveData<java.lang.String> PhoneData, int fieldId) {
		// A slot 1 change sets 0x2, which only the provinceCityDistrict read and the phoneLabel
		// text test.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 2L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeAreaData(androidx.lifecycle.MutableLiveData<java.lang.String> AreaData, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 4L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeDetailData(androidx.lifecycle.MutableLiveData<java.lang.String> DetailData, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 8L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeAddressData(androidx.lifecycle.MutableLiveData<java.lang.String> AddressData, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 16L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void onItemClick(int sourceId, android.view.View callbackView) {
		// An unknown sourceId matches no case and does nothing. In each case the click is dropped
		// while mViewModel is null.
		boolean viewModelNotNull = false;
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
					mViewModel.notifyPicker();
				}
				break;
			}
			case 3: {
				viewModelNotNull = (mViewModel) != (null);
				if (viewModelNotNull) {
					mViewModel.notifyChooseCity();
				}
				break;
			}
			case 4: {
				viewModelNotNull = (mViewModel) != (null);
				if (viewModelNotNull) {
					mViewModel.submit();
				}
				break;
			}
		}
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// The flags are copied and cleared under the lock, so bits raised during this pass trigger
		// the next one rather than being wiped.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
		cn.velteto.housekeeper.ui.appointment.editaddress.EditAddressViewModel viewModel = mViewModel;
		java.lang.String viewModelPhoneGet = null;
		androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProvinceCityDistrict = null;
		java.lang.String viewModelProvinceCityDistrictGet = null;
		java.lang.String viewModelDetailAddressGet = null;
		androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDetailAddress = null;
		java.lang.String viewModelAddressGet = null;
		java.lang.String viewModelNameGet = null;
		androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress = null;
		androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;

		// Each inner block runs when its own LiveData bit, the view model bit 0x20 or the full bit
		// 0x40 is set. For example, a phone change sets only 0x1, so only the 0x61 block runs and
		// only addressEdit is rewritten.
		if ((dirtyFlags & 0x7fL) != 0) {

			if ((dirtyFlags & 0x61L) != 0) {

				if (viewModel != null) {
					// read viewModel.phone
					viewModelPhone = viewModel.getPhone();
				}
				// Registration runs even when the LiveData is null. Passing null releases the
				// observer held in slot 0, so a LiveData from an earlier view model no longer
				// triggers rebinds.
				updateLiveDataRegistration(0, viewModelPhone);

				// A null LiveData leaves the value null, and the matching view then gets null
				// text.
				if (viewModelPhone != null) {
					// read viewModel.phone.getValue()
					viewModelPhoneGet = viewModelPhone.getValue();
				}
			}
			if ((dirtyFlags & 0x62L) != 0) {

				if (viewModel != null) {
					// read viewModel.provinceCityDistrict
					viewModelProvinceCityDistrict = viewModel.getProvinceCityDistrict();
				}
				updateLiveDataRegistration(1, viewModelProvinceCityDistrict);

				if (viewModelProvinceCityDistrict != null) {
					// read viewModel.provinceCityDistrict.getValue()
					viewModelProvinceCityDistrictGet = viewModelProvinceCityDistrict.getValue();
				}
			}
			if ((dirtyFlags & 0x64L) != 0) {

				if (viewModel != null) {
					// read viewModel.detailAddress
					viewModelDetailAddress = viewModel.getDetailAddress();
				}
				updateLiveDataRegistration(2, viewModelDetailAddress);

				if (viewModelDetailAddress != null) {
					// read viewModel.detailAddress.getValue()
					viewModelDetailAddressGet = viewModelDetailAddress.getValue();
				}
			}
			if ((dirtyFlags & 0x68L) != 0) {

				if (viewModel != null) {
					// read viewModel.address
					viewModelAddress = viewModel.getAddress();
				}
				updateLiveDataRegistration(3, viewModelAddress);

				if (viewModelAddress != null) {
					// read viewModel.address.getValue()
					viewModelAddressGet = viewModelAddress.getValue();
				}
			}
			if ((dirtyFlags & 0x70L) != 0) {

				if (viewModel != null) {
					// read viewModel.name
					viewModelName = viewModel.getName();
				}
				updateLiveDataRegistration(4, viewModelName);

				if (viewModelName != null) {
					// read viewModel.name.getValue()
					viewModelNameGet = viewModelName.getValue();
				}
			}
		}
		// nameLabel shows the address value.
		if ((dirtyFlags & 0x68L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameLabel, viewModelAddressGet);
		}
		if ((dirtyFlags & 0x40L) != 0) {
			// Listeners and watchers are set only on a full invalidation. Click routes by
			// sourceId: nameLabel 3, phoneLabel 2, detailAddressView 4, toolbar back 1.
			app.filter.BindingAdaptersKt.setDebouncedClick(this.nameLabel, addressClickListener);
			app.filter.BindingAdaptersKt.setDebouncedClick(this.phoneLabel, confirmClickListener);
			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameWatcher);
			app.filter.BindingAdaptersKt.setDebouncedClick(this.detailAddressView, deleteClickListener);
			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneWatcher);
			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressWatcher);
			app.filter.BindingAdaptersKt.setBackListener(this.toolBar, pickClickListener);
		}
		// Each setText uses the same mask as the block that read its value. A view is therefore
		// written only in a pass that actually read its value, instead of being blanked with the
		// null default.
		if ((dirtyFlags & 0x62L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneLabel, viewModelProvinceCityDistrictGet);
		}
		if ((dirtyFlags & 0x64L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, viewModelDetailAddressGet);
		}
		if ((dirtyFlags & 0x70L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, viewModelNameGet);
		}
		if ((dirtyFlags & 0x61L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressEdit, viewModelPhoneGet);
		}
	}
}
