/*
 * Fills one address row from mComponent and sends clicks on the edit text back to mViewHandler.
 * invalidateAll sets dirtyFlags and asks for a rebind. executeBindings then takes and clears those
 * bits under the lock, reads the component once, and pushes text and visibility to the views.
 * onFieldChange never reports a change, so the row is redrawn only after a full invalidation or
 * another rebind request, not when the component's own fields change.
 */
package app.databinding;

import android.view.View;

/**
 * Item binding that shows the address from mComponent, or the container text when addressShow is
 * false. The edit text forwards clicks to viewHandler.onComponentClick with the component.
 */
public class AppointCustomerItemBinding extends ItemAppointCreateAddressBinding implements app.ui.click.IndexedClickListener.ItemClickHandler {

	/**
	 * There are no included layouts and no views found by id, so mapBindings locates all seven
	 * views through their layout tags.
	 */
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
	public static final android.util.SparseIntArray VIEWS_WITH_IDS = null;

	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

	public final android.widget.TextView container;

	public final android.widget.TextView editAddressTextView;

	public final androidx.constraintlayout.widget.Group addressGroup;

	public final View.OnClickListener editClickListener;

	// 0x1 component, 0x2 viewHandler, 0x4 listeners
	public long dirtyFlags = -1;

	public AppointCustomerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
	}

	public AppointCustomerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 0 means this binding observes no fields, which is why onFieldChange has nothing to
		// handle.
		super(bindingComponent, root, 0
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[2]
			, (android.widget.TextView) bindings[3]
		);

		// Clears the layout tag that mapBindings used to locate this view.
		this.addressText.setTag(null);

		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout
			.setTag(null);

		this.container = (android.widget.TextView) bindings[1];
		this.container.setTag(null);

		this.editAddressTextView = (android.widget.TextView) bindings[4];
		this.editAddressTextView.setTag(null);

		this.addressGroup = (androidx.constraintlayout.widget.Group) bindings[6];
		this.addressGroup.setTag(null);

		this.nameText.setTag(null);

		this.phoneText.setTag(null);

		setRootTag(root);

		// onItemClick ignores the sourceId 1, so every click through this listener reaches the
		// same handler call.
		editClickListener = new app.ui.click.IndexedClickListener(this, 1);

		// Replaces the initial -1 with the listener bit, so the first executeBindings both fills
		// the views and installs the click listener.
		invalidateAll();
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
			// Bit 0x4 alone is enough because it falls inside both the 0x5 data mask and the 0x4
			// listener mask, so a full invalidation redoes everything.
			dirtyFlags = 4;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Component fields are not observed, so changing one never schedules a rebind on its own.
		return false;
	}

	@Override
	public final void onItemClick(int sourceId, android.view.View callbackView) {
		// The handler is read when the click happens, so a handler set after binding is still
		// used; while it is null the click is dropped.
		boolean viewModelNotNull = (mViewHandler) != (null);
		if (viewModelNotNull) {
			mViewHandler.onComponentClick(mComponent);
		}
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// The flags are copied and cleared under the lock. A change that arrives while the views
		// are being updated then sets fresh bits and causes another pass instead of being lost.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		int addressShowViewVISIBLEGONE = 0;
		java.lang.String addressName = null;
		java.lang.String editAddressStr = null;
		cn.velteto.housekeeper.data.model.AppointCustomerModel.Component component = mComponent;
		int addressShowViewGONEVISIBLE = 0;
		java.lang.String addressAddress = null;
		java.lang.String addressPhone = null;
		cn.velteto.housekeeper.data.model.AppointCustomerModel.AddressInfo address = null;
		boolean addressShow = false;

		if ((dirtyFlags & 0x5L) != 0) {
			// With a null component every value keeps its default: addressShow is false and all
			// texts are null. The container then shows and the address group hides.
			if (component != null) {
				// read component.editAddressStr
				editAddressStr = component.getEditAddressStr();
				// read component.address
				address = component.getAddress();
				// read component.addressShow
				addressShow = component.getAddressShow();
			}
			if((dirtyFlags & 0x5L) != 0) {
				if(addressShow) {
						dirtyFlags |= 0x10L;
						dirtyFlags |= 0x40L;
				}
				else {
						dirtyFlags |= 0x8L;
						dirtyFlags |= 0x20L;
				}
			}
			// The two visibilities are complementary: addressShow true gives the group VISIBLE and
			// the container GONE, and false gives the reverse.
			addressShowViewVISIBLEGONE = addressShow ? View.VISIBLE : View.GONE;
			addressShowViewGONEVISIBLE = addressShow ? View.GONE : View.VISIBLE;

				if (address != null) {
					// read address.name
					addressName = address.getName();
					// read address.address
					addressAddress = address.getAddress();
					// read address.phone
					addressPhone = address.getPhone();
				}
		}
		if ((dirtyFlags & 0x5L) != 0) {
			this.addressGroup.setVisibility(addressShowViewVISIBLEGONE);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, addressAddress);
			this.container.setVisibility(addressShowViewGONEVISIBLE);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editAddressTextView, editAddressStr);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, addressName);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, addressPhone);
		}
		if ((dirtyFlags & 0x4L) != 0) {
			// Only a full invalidation reinstalls the debounced click listener; data changes leave
			// it in place.
			app.filter.BindingAdaptersKt.setDebouncedClick(this.editAddressTextView, editClickListener);
		}
	}
}
