/*
 * Fills the family info form from the view model's info LiveData and keeps it in step with
 * changes. setViewModel and LiveData updates set dirty bits. executeBindings reads the model once
 * per pass, pushes strings from its familyDetail into input items and int fields of the model
 * itself into box items, and attaches the back listener on a full invalidate. The LiveData is
 * watched through local field slot 0, so its updates come back through onFieldChange. The click
 * handler reads mViewModel when the back button is pressed, not at bind time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LiveData;

import cn.velteto.housekeeper.data.model.FamilyInfoModel;
import cn.velteto.housekeeper.ui.BaseViewModel;
import cn.velteto.housekeeper.ui.task.detail.faimly.FamilyViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;

import app.filter.BindingAdaptersKt;
import app.ui.click.IndexedClickListener;

import androidx.databinding.DataBindingComponent;

/**
 * Binds the family info form. Input items take strings from familyDetail, box items take int
 * values from the info model, and the toolbar back button calls setLoadingTrue, which the screen
 * takes as going back.
 */
public class FamilyDetailBinding extends FragmentFamilyInfoBinding implements IndexedClickListener.ItemClickHandler {

	public static final IncludedLayouts sIncludes = null;
	/**
	 * Maps the ids of views with no binding expression to slots 20 to 27 of the array mapBindings
	 * fills; slots 0 to 19 hold the root, the toolbar and the bound items.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(cn.velteto.housekeeper.R.id.left_image, 20);
		sViewsWithIds.put(cn.velteto.housekeeper.R.id.title_tv, 21);
		sViewsWithIds.put(cn.velteto.housekeeper.R.id.bedroom_layout, 22);
		sViewsWithIds.put(cn.velteto.housekeeper.R.id.sitting_room_layout, 23);
		sViewsWithIds.put(cn.velteto.housekeeper.R.id.kitchen_layout, 24);
		sViewsWithIds.put(cn.velteto.housekeeper.R.id.bash_room_layout, 25);
		sViewsWithIds.put(cn.velteto.housekeeper.R.id.balcony_layout, 26);
		sViewsWithIds.put(cn.velteto.housekeeper.R.id.update_btn, 27);
	}
	// views
	public final LinearLayout rootLayout;
	public final MyToolBar toolbar;
	// listeners
	public final android.view.View.OnClickListener clickListener;

	public FamilyDetailBinding(DataBindingComponent bindingComponent, View root) {
		// 28 is the array length, one slot for each index from 0 to 27.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
	}
	public FamilyDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 1 is the count of observed local fields, matching the single LiveData slot used in
		// executeBindings.
		super(bindingComponent, root, 1
			, (cn.velteto.housekeeper.widgets.PropertyItemView) bindings[3]
			, (cn.velteto.housekeeper.widgets.PropertyItemView) bindings[19]
			, (cn.velteto.housekeeper.widgets.SelectNumberView) bindings[26]
			, (cn.velteto.housekeeper.widgets.SelectNumberView) bindings[25]
			, (cn.velteto.housekeeper.widgets.SelectNumberView) bindings[22]
			, (cn.velteto.housekeeper.widgets.PropertyItemView) bindings[11]
			, (cn.velteto.housekeeper.widgets.PropertyItemView) bindings[17]
			, (cn.velteto.housekeeper.widgets.PropertyItemView) bindings[15]
			, (cn.velteto.housekeeper.widgets.PropertyItemView) bindings[6]
			, (cn.velteto.housekeeper.widgets.PropertyItemView) bindings[8]
			, (cn.velteto.housekeeper.widgets.PropertyItemView) bindings[14]
			, (cn.velteto.housekeeper.widgets.PropertyItemView) bindings[10]
			, (cn.velteto.housekeeper.widgets.PropertyItemView) bindings[12]
			, (cn.velteto.housekeeper.widgets.PropertyItemView) bindings[13]
			, (cn.velteto.housekeeper.widgets.PropertyItemView) bindings[16]
			, (cn.velteto.housekeeper.widgets.PropertyItemView) bindings[5]
			, (cn.velteto.housekeeper.widgets.SelectNumberView) bindings[24]
			, (android.widget.ImageView) bindings[20]
			, (cn.velteto.housekeeper.widgets.PropertyItemView) bindings[18]
			, (cn.velteto.housekeeper.widgets.PropertyItemView) bindings[7]
			, (cn.velteto.housekeeper.widgets.PropertyItemView) bindings[9]
			, (cn.velteto.housekeeper.widgets.PropertyItemView) bindings[4]
			, (cn.velteto.housekeeper.widgets.PropertyItemView) bindings[2]
			, (cn.velteto.housekeeper.widgets.SelectNumberView) bindings[23]
			, (android.widget.TextView) bindings[21]
			, (android.widget.Button) bindings[27]
			);
		// Clears the tags mapBindings used to find each bound item once it is held in a field.
		this.nameItem.setTag(null);
		this.phoneItem.setTag(null);
		this.addressItem.setTag(null);
		this.birthdayItem.setTag(null);
		this.genderItem.setTag(null);
		this.ageItem.setTag(null);
		this.occupationItem.setTag(null);
		this.educationItem.setTag(null);
		this.maritalItem.setTag(null);
		this.incomeItem.setTag(null);
		this.healthItem.setTag(null);
		this.hobbyItem.setTag(null);
		this.relationItem.setTag(null);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		// The toolbar sits at slot 1 and is kept in this class's own field.
		this.toolbar = (MyToolBar) bindings[1];
		this.toolbar.setTag(null);
		this.emailItem.setTag(null);
		this.idItem.setTag(null);
		this.workItem.setTag(null);
		this.remarkItem.setTag(null);
		this.contactItem.setTag(null);
		setRootTag(root);
		// listeners
		clickListener = new IndexedClickListener(this, 1);
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Sets only bit 2, yet executeBindings treats any of bits 0 to 2 as a reason to
				// reread the model, so a full invalidate redoes both the form and the back
				// listener.
				mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// True from construction until the first executeBindings clears the flags, and again
			// after any later bit is set.
			return mDirtyFlags != 0;
		}
	}
	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// Returns false for any other id so the caller learns this layout has no such variable; an
		// object of another type fails in the cast.
		if (cn.velteto.housekeeper.BR.viewModel == variableId) {
			setViewModel((FamilyViewModel) variable);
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
				// Slot 0 is the info LiveData registered in executeBindings; its updates land
				// here.
				return onFamilyInfoChanged((LiveData<FamilyInfoModel>) object, fieldId);
		}
		return false;
	}
	/**
	 * Sets bit 0 under the same lock that executeBindings uses to copy and clear the flags.
	 */
	public final boolean onFamilyInfoChanged(LiveData<FamilyInfoModel> familyInfo, int fieldId) {
		switch (fieldId) {
			// 0: the whole observed value changed
			case 0: {
				synchronized(this) {
						mDirtyFlags |= 0x1L;
				}
				// Returning true tells the framework the binding needs another pass.
				return true;
			}
		}
		// Any other field id leaves the flags alone and returns false.
		return false;
	}

	@Override
	public void setViewModel(FamilyViewModel viewModel) {
		this.mViewModel = viewModel;
		synchronized(this) {
			// Bit 1 makes the next pass fetch the LiveData again from this model.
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
			// Because the flags are copied and zeroed under the lock, a change that arrives during
			// binding sets fresh bits for a later pass and is not lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		cn.velteto.housekeeper.data.model.FamilyDetail familyInfoGetValueFamilyDetail = null;
		cn.velteto.housekeeper.data.model.FamilyInfoModel familyInfoGetValue = null;
		int familyInfoGetValueHasOld = 0;
		int familyInfoGetValueCookOften = 0;
		java.lang.String familyInfoGetValueFamilyDetailFurnitureColor = null;
		java.lang.String familyInfoGetValueFamilyDetailSpareName1 = null;
		java.lang.String familyInfoGetValueFamilyDetailChildNum = null;
		java.lang.String familyInfoGetValueFamilyDetailPetDetail = null;
		java.lang.String familyInfoGetValueFamilyDetailSparePhone1 = null;
		java.lang.String familyInfoGetValueFamilyDetailOther = null;
		java.lang.String familyInfoGetValueFamilyDetailJob = null;
		java.lang.String familyInfoGetValueFamilyDetailFamilyNum = null;
		java.lang.String familyInfoGetValueFamilyDetailPlace = null;
		java.lang.String familyInfoGetValueFamilyDetailSpareName2 = null;
		java.lang.String familyInfoGetValueFamilyDetailSparePhone2 = null;
		int familyInfoGetValueHasPet = 0;
		java.lang.String familyInfoGetValueFamilyDetailAge = null;
		int familyInfoGetValueSex = 0;
		int familyInfoGetValueCirCumstances = 0;
		java.lang.String familyInfoGetValueFamilyDetailAttentions = null;
		java.lang.String familyInfoGetValueFamilyDetailOldDetail = null;
		java.lang.String familyInfoGetValueFamilyDetailHealthLevel = null;
		androidx.lifecycle.LiveData<cn.velteto.housekeeper.data.model.FamilyInfoModel> viewModelInfoLiveData = null;
		// Read once so every step of this pass sees the same model.
		FamilyViewModel viewModel = mViewModel;

		// Bits 0 to 2 mean the LiveData value changed, the model changed, or everything was
		// invalidated; each case rereads the whole chain.
		if ((dirtyFlags & 0x7L) != 0) {



			if (viewModel != null) {
				// read viewModel.infoLiveData
				viewModelInfoLiveData = viewModel.getInfoLiveData();
			}
			// Runs even when the LiveData is null, so slot 0 follows the LiveData of the current
			// model.
			updateLiveDataRegistration(0, viewModelInfoLiveData);


			// With no model or no LiveData, every local keeps its default (null for strings, 0 for
			// ints), and those defaults are still written to the views below.
			if (viewModelInfoLiveData != null) {
				// read viewModel.infoLiveData.getValue()
				familyInfoGetValue = viewModelInfoLiveData.getValue();
			}


			// These ints feed bindBoxCheck; a null value leaves them all 0.
			if (familyInfoGetValue != null) {
				// read familyInfo.getValue().circumstances
				familyInfoGetValueCirCumstances = familyInfoGetValue.getCircumstances();
				// read familyInfo.getValue().hasPet
				familyInfoGetValueHasPet = familyInfoGetValue.getHasPet();
				// read familyInfo.getValue().hasOld
				familyInfoGetValueHasOld = familyInfoGetValue.getHasOld();
				// read familyInfo.getValue().familyDetail
				familyInfoGetValueFamilyDetail = familyInfoGetValue.getFamilyDetail();
				// read familyInfo.getValue().sex
				familyInfoGetValueSex = familyInfoGetValue.getSex();
				// read familyInfo.getValue().cookOften
				familyInfoGetValueCookOften = familyInfoGetValue.getCookOften();
			}


			// A model with no familyDetail leaves every string null, while its own int fields can
			// still be set.
			if (familyInfoGetValueFamilyDetail != null) {
				// read familyInfo.getValue().familyDetail.furnitureColor
				familyInfoGetValueFamilyDetailFurnitureColor = familyInfoGetValueFamilyDetail.getFurnitureColor();
				// read familyInfo.getValue().familyDetail.spareName1
				familyInfoGetValueFamilyDetailSpareName1 = familyInfoGetValueFamilyDetail.getSpareName1();
				// read familyInfo.getValue().familyDetail.childNum
				familyInfoGetValueFamilyDetailChildNum = familyInfoGetValueFamilyDetail.getChildNum();
				// read familyInfo.getValue().familyDetail.petDetail
				familyInfoGetValueFamilyDetailPetDetail = familyInfoGetValueFamilyDetail.getPetDetail();
				// read familyInfo.getValue().familyDetail.sparePhone1
				familyInfoGetValueFamilyDetailSparePhone1 = familyInfoGetValueFamilyDetail.getSparePhone1();
				// read familyInfo.getValue().familyDetail.other
				familyInfoGetValueFamilyDetailOther = familyInfoGetValueFamilyDetail.getOther();
				// read familyInfo.getValue().familyDetail.job
				familyInfoGetValueFamilyDetailJob = familyInfoGetValueFamilyDetail.getJob();
				// read familyInfo.getValue().familyDetail.familyNum
				familyInfoGetValueFamilyDetailFamilyNum = familyInfoGetValueFamilyDetail.getFamilyNum();
				// read familyInfo.getValue().familyDetail.place
				familyInfoGetValueFamilyDetailPlace = familyInfoGetValueFamilyDetail.getPlace();
				// read familyInfo.getValue().familyDetail.spareName2
				familyInfoGetValueFamilyDetailSpareName2 = familyInfoGetValueFamilyDetail.getSpareName2();
				// read familyInfo.getValue().familyDetail.sparePhone2
				familyInfoGetValueFamilyDetailSparePhone2 = familyInfoGetValueFamilyDetail.getSparePhone2();
				// read familyInfo.getValue().familyDetail.attentions
				familyInfoGetValueFamilyDetailAttentions = familyInfoGetValueFamilyDetail.getAttentions();
				// read familyInfo.getValue().familyDetail.age
				familyInfoGetValueFamilyDetailAge = familyInfoGetValueFamilyDetail.getAge();
				// read familyInfo.getValue().familyDetail.oldDetail
				familyInfoGetValueFamilyDetailOldDetail = familyInfoGetValueFamilyDetail.getOldDetail();
				// read familyInfo.getValue().familyDetail.healthLevel
				familyInfoGetValueFamilyDetailHealthLevel = familyInfoGetValueFamilyDetail.getHealthLevel();
			}
		}
		// Uses the same condition as the read block, so views are written exactly when values were
		// read. For example, setViewModel sets 0x2, 0x2 & 0x7 is nonzero, and both blocks run.
		if ((dirtyFlags & 0x7L) != 0) {

			// Each item gets the value in its second argument: nameItem shows familyDetail's age
			// and phoneItem its attentions, so any change of which field an item shows must be
			// made in this list.
			BindingAdaptersKt.bindInputData(this.nameItem, familyInfoGetValueFamilyDetailAge);
			BindingAdaptersKt.bindInputData(this.phoneItem, familyInfoGetValueFamilyDetailAttentions);
			BindingAdaptersKt.bindInputData(this.addressItem, familyInfoGetValueFamilyDetailChildNum);
			// bindBoxCheck receives the model's int circumstances; a missing model passes 0.
			BindingAdaptersKt.bindBoxCheck(this.birthdayItem, familyInfoGetValueCirCumstances);
			BindingAdaptersKt.bindInputData(this.genderItem, familyInfoGetValueFamilyDetailFurnitureColor);
			BindingAdaptersKt.bindInputData(this.ageItem, familyInfoGetValueFamilyDetailSpareName1);
			BindingAdaptersKt.bindInputData(this.occupationItem, familyInfoGetValueFamilyDetailSpareName2);
			BindingAdaptersKt.bindBoxCheck(this.educationItem, familyInfoGetValueCookOften);
			BindingAdaptersKt.bindInputData(this.maritalItem, familyInfoGetValueFamilyDetailFamilyNum);
			// incomeItem gets two calls, the hasOld int for its box and then the oldDetail string
			// as input; healthItem below does the same with hasPet and petDetail.
			BindingAdaptersKt.bindBoxCheck(this.incomeItem, familyInfoGetValueHasOld);
			BindingAdaptersKt.bindInputData(this.incomeItem, familyInfoGetValueFamilyDetailOldDetail);
			BindingAdaptersKt.bindBoxCheck(this.healthItem, familyInfoGetValueHasPet);
			BindingAdaptersKt.bindInputData(this.healthItem, familyInfoGetValueFamilyDetailPetDetail);
			BindingAdaptersKt.bindInputData(this.hobbyItem, familyInfoGetValueFamilyDetailHealthLevel);
			BindingAdaptersKt.bindInputData(this.relationItem, familyInfoGetValueFamilyDetailJob);
			BindingAdaptersKt.bindInputData(this.emailItem, familyInfoGetValueFamilyDetailOther);
			BindingAdaptersKt.bindInputData(this.idItem, familyInfoGetValueFamilyDetailSparePhone1);
			BindingAdaptersKt.bindInputData(this.workItem, familyInfoGetValueFamilyDetailSparePhone2);
			BindingAdaptersKt.bindInputData(this.remarkItem, familyInfoGetValueFamilyDetailPlace);
			// contactItem's box takes the model's sex value.
			BindingAdaptersKt.bindBoxCheck(this.contactItem, familyInfoGetValueSex);
		}
		// The back listener does not depend on the model, so only a full invalidate sets it again.
		if ((dirtyFlags & 0x4L) != 0) {

			BindingAdaptersKt.setBackListener(this.toolbar, (android.view.View.OnClickListener) clickListener);
		}
	}
	// Listener Stub Implementations
	@Override
	public final void onItemClick(int viewId, android.view.View callbackArg_0) {
		// localize variables for thread safety
		BaseViewModel viewModel = mViewModel;
		boolean viewModelJavaLangObjectNull = false;



		// With no model set, a back press does nothing.
		viewModelJavaLangObjectNull = (viewModel) != (null);
		// viewModel != null
		if (viewModelJavaLangObjectNull) {



			viewModel.setLoadingTrue();
		}
	}
	// dirty flag
	public  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): viewModel.infoLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
