/*
 * Keeps the task detail views in step with a TaskDetailViewModel through a bit mask of pending
 * work. Setting the view model, calling invalidateAll(), or a LiveData change reported through
 * onFieldChange only assigns or ORs bits in mDirtyFlags and asks for a rebind. executeBindings()
 * then takes and clears the mask under the object lock and reads each LiveData whose own bit,
 * 0x100 or 0x200 is set. It re-registers that LiveData under its local field id and pushes the
 * values into the views through the BindingAdaptersKt helpers. One TaskDetailModel, with its
 * Appointment and ServiceDetail parts, fills most views. Two IndexedClickListener objects send
 * clicks back to onItemClick with ids 1 and 2, and it calls the view model only when one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;

import app.filter.BindingAdaptersKt;

/**
 * Binds the task detail screen to TaskDetailViewModel. In mDirtyFlags, bits 0x1 to 0x80 mark the
 * eight LiveData fields by local field id 0 to 7: actualStartDate, servers2, expStartDate, status,
 * taskDetailLiveData, confirmLabel, expEndDate and actualEndDate. 0x100 marks a new view model and
 * 0x200 a full rebind. Each data block in executeBindings() tests its own bit together with 0x300, so 0x301 is
 * 0x1 | 0x100 | 0x200.
 */
public class TaskDetailBinding extends TaskDetailFragmentBinding implements app.ui.click.IndexedClickListener.ItemClickHandler {

    /**
     * No included layouts, so mapBindings is given null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps resource ids to slots 23 to 33 of the bindings array that mapBindings fills. The
        // array has 34 slots, so 33 is the highest valid index, and a view added here also needs
        // that count raised in the two-argument constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.complain_image, 23);
        sViewsWithIds.put(R.id.complain_title_tv, 24);
        sViewsWithIds.put(R.id.manager_visit_way, 25);
        sViewsWithIds.put(R.id.locale_check, 26);
        sViewsWithIds.put(R.id.phone_check, 27);
        sViewsWithIds.put(R.id.wechat_check, 28);
        sViewsWithIds.put(R.id.enclosure_layout, 29);
        sViewsWithIds.put(R.id.left_image, 30);
        sViewsWithIds.put(R.id.title_tv, 31);
        sViewsWithIds.put(R.id.pictures_view, 32);
        sViewsWithIds.put(R.id.update_btn, 33);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    /**
     * contentLayout2 (slot 16) shares the complainShow visibility with recyclerView. typeItem
     * (slot 4) shows the task's type values and areaItem (slot 8) the appointment area.
     */
    public final android.widget.LinearLayout contentLayout2;
    public final cn.velteto.housekeeper.widgets.PropertyItemView typeItem;
    public final cn.velteto.housekeeper.widgets.PropertyItemView areaItem;
    // listeners
    public final View.OnClickListener mCallback1;
    /**
     * mCallback1 (id 1) becomes the toolbar back listener and mCallback2 (id 2) the debounced
     * click on firstButton. Both are attached only in a pass that has 0x200 set.
     */
    public final View.OnClickListener mCallback2;

    /**
     * Fills a 34-slot array from the inflated root, using sViewsWithIds for the views found by id,
     * and passes it to the three-argument constructor.
     */
    public TaskDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast fixes the view class a slot must hold. If the layout puts a different class at a
     * slot, the cast throws ClassCastException while the binding is built.
     */
    public TaskDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed local fields. It matches cases 0 to 7 in onFieldChange and
        // the eight updateLiveDataRegistration ids in executeBindings().
        super(bindingComponent, root, 8
            , (cn.velteto.housekeeper.widgets.PropertyItemView) bindings[13]
            , (cn.velteto.housekeeper.widgets.PropertyItemView) bindings[12]
            , (cn.velteto.housekeeper.widgets.PropertyItemView) bindings[21]
            , (cn.velteto.housekeeper.widgets.PropertyItemView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.widget.Button) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[26]
            , (cn.velteto.housekeeper.widgets.PropertyItemView) bindings[9]
            , (cn.velteto.housekeeper.widgets.PropertyItemView) bindings[18]
            , (cn.velteto.housekeeper.widgets.PropertyItemView) bindings[25]
            , (cn.velteto.housekeeper.widgets.PropertyItemView) bindings[20]
            , (cn.velteto.housekeeper.widgets.PropertyItemView) bindings[11]
            , (cn.velteto.housekeeper.widgets.PropertyItemView) bindings[3]
            , (cn.velteto.housekeeper.widgets.PropertyItemView) bindings[10]
            , (cn.velteto.housekeeper.widgets.PropertyItemView) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[27]
            , (cn.velteto.housekeeper.widgets.PropertyItemView) bindings[7]
            , (cn.velteto.housekeeper.widgets.PicturesView) bindings[32]
            , (cn.velteto.housekeeper.widgets.PropertyItemView) bindings[14]
            , (cn.velteto.housekeeper.widgets.PropertyItemView) bindings[5]
            , (cn.velteto.housekeeper.widgets.PropertyItemView) bindings[15]
            , (cn.velteto.housekeeper.widgets.PropertyItemView) bindings[6]
            , (android.widget.TextView) bindings[31]
            , (cn.velteto.housekeeper.widgets.MyToolBar) bindings[1]
            , (android.widget.Button) bindings[33]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[28]
            );
        // Clears the tag on the root layout and on every view that executeBindings() writes to.
        this.propertyItem1.setTag(null);
        this.propertyItem2.setTag(null);
        this.propertyItem3.setTag(null);
        this.propertyItem4.setTag(null);
        this.recyclerView.setTag(null);
        this.firstButton.setTag(null);
        this.propertyItem5.setTag(null);
        this.propertyItem6.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.contentLayout2 = (android.widget.LinearLayout) bindings[16];
        this.contentLayout2.setTag(null);
        this.typeItem = (cn.velteto.housekeeper.widgets.PropertyItemView) bindings[4];
        this.typeItem.setTag(null);
        this.areaItem = (cn.velteto.housekeeper.widgets.PropertyItemView) bindings[8];
        this.areaItem.setTag(null);
        this.propertyItem7.setTag(null);
        this.propertyItem8.setTag(null);
        this.propertyItem9.setTag(null);
        this.propertyItem10.setTag(null);
        this.propertyItem11.setTag(null);
        this.propertyItem12.setTag(null);
        this.propertyItem13.setTag(null);
        this.propertyItem14.setTag(null);
        this.propertyItem15.setTag(null);
        this.propertyItem16.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.ui.click.IndexedClickListener(this, 1);
        // The second argument is the uiObjectId handed back to onItemClick. Ids 1 and 2 must match
        // its cases; any other id would match no case and the click would do nothing.
        mCallback2 = new app.ui.click.IndexedClickListener(this, 2);
        // Runs last, so the first pass finds every view field and both listeners already assigned.
        invalidateAll();
    }
    /**
     * This assigns rather than ORs, so the flags become 0x200 alone. Every block in executeBindings() has 0x200
     * in its mask, so this pass rewrites every view and also sets the click listeners. It also
     * replaces the all-ones start value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        // Written under the binding's own monitor, the same lock executeBindings() holds while it
        // copies and zeroes the mask. A bit set during a running pass is therefore kept for the
        // next pass rather than lost.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is pending, whether it was set by invalidateAll(), setViewModel or a field
     * change, until executeBindings() clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the writers use, so a bit set on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(cn.velteto.housekeeper.ui.task.detail.TaskDetailViewModel ViewModel) {
        // The field is assigned before the bit is set, so the pass that the bit starts reads the
        // new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in every data mask in executeBindings() but not in the listener mask 0x200. A new view
            // model therefore makes executeBindings() read all eight LiveData again and move their
            // registrations. The click listeners stay as they were, since they read mViewModel
            // when clicked.
            mDirtyFlags |= 0x100L;
        }
        // Listeners on this binding are told that property 8 changed, then a rebind is requested.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.viewModel is accepted. Any other id leaves the binding unchanged and returns
        // false. A non-null value that is not a TaskDetailViewModel makes the cast throw
        // ClassCastException; null passes through to setViewModel.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.velteto.housekeeper.ui.task.detail.TaskDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids must stay in step with the ids given to updateLiveDataRegistration in executeBindings(). An
        // unknown id marks nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelData0((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelData1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelData2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelData3((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelData4((androidx.lifecycle.LiveData<cn.velteto.housekeeper.data.model.TaskDetailModel>) object, fieldId);
            case 5 :
                return onChangeModelData5((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelData6((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModelData7((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * A LiveData reports a new value with fieldId 0. Only then is the bit set and true returned.
     * For actualEndDate the next pass rewrites propertyItem1 alone.
     */
    public final boolean onChangeModelData7(androidx.lifecycle.MutableLiveData<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * For actualStartDate, bit 0x1 makes the next pass reread only that LiveData and rewrite
     * propertyItem2.
     */
    public final boolean onChangeModelData0(androidx.lifecycle.MutableLiveData<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * For confirmLabel, bit 0x20 leads to a pass that sets only the text of firstButton.
     */
    public final boolean onChangeModelData5(androidx.lifecycle.MutableLiveData<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * For expEndDate, bit 0x40 drives propertyItem8.
     */
    public final boolean onChangeModelData6(androidx.lifecycle.MutableLiveData<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * For expStartDate, bit 0x4 drives propertyItem10.
     */
    public final boolean onChangeModelData2(androidx.lifecycle.MutableLiveData<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 1 holds the LiveData returned by getServers(). Bit 0x2 drives propertyItem15.
     */
    public final boolean onChangeModelData1(androidx.lifecycle.MutableLiveData<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * For status, bit 0x8 drives propertyItem14, with the value passed through removeData.
     */
    public final boolean onChangeModelData3(androidx.lifecycle.MutableLiveData<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 4 is the whole task model. Bit 0x10 reruns the widest read block, covering the
     * model, its appointment and its service detail, and rewrites every view in the 0x310 write
     * group.
     */
    public final boolean onChangeModelData4(androidx.lifecycle.LiveData<cn.velteto.housekeeper.data.model.TaskDetailModel> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Ids come from the IndexedClickListener that was clicked: 1 from the toolbar back listener, 2
     * from firstButton. mViewModel is read at click time, so a click before setViewModel does
     * nothing, and a click after a swap reaches the new view model.
     */
    @Override
    public final void onItemClick(int uiObjectId, android.view.View view) {
        switch(uiObjectId) {
            case (1) : {
                // viewModel.setLoadingTrue()
                cn.velteto.housekeeper.ui.BaseViewModel viewModel = mViewModel;
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setLoadingTrue();
                }
                break;
            }
            case (2) : {
                // viewModel.changeConfirm()
                cn.velteto.housekeeper.ui.task.detail.TaskDetailViewModel viewModel = mViewModel;
                final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.changeConfirm();
                }
                break;
            }
        }
    }
    @Override
    public void executeBindings() {
        // The mask is copied and zeroed in one locked step. Changes that arrive during this pass
        // set fresh bits and get their own pass. Every local below starts as null, 0 or false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String actualEndDateViewModelActualEndDateGetValue = null;
        java.lang.String actualStartDateViewModelActualStartDateGetValue = null;
        int taskDetailModelOperatorRemarkShowViewVISIBLEViewGONE = 0;
        java.lang.String servers2ViewModelServers2GetValue = null;
        cn.velteto.housekeeper.data.model.Appointment appointmentData = null;
        androidx.lifecycle.LiveData<cn.velteto.housekeeper.data.model.TaskDetailModel> viewModelTaskDetailLiveData = null;
        cn.velteto.housekeeper.data.model.TaskDetailModel taskDetailModel = null;
        int booleanViewGoneViewVisible = 0;
        java.lang.String tagWeightRatioData = null;
        java.lang.String addressData = null;
        java.lang.String callbackInfoData = null;
        java.lang.String confirmLabelViewModelConfirmLabelGetValue = null;
        java.lang.String expEndDateViewModelExpEndDateGetValue = null;
        cn.velteto.housekeeper.data.model.ServiceDetail serviceDetailData = null;
        java.lang.String expStartDateViewModelExpStartDateGetValue = null;
        java.lang.String removeData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelExpStartDate = null;
        java.lang.String typeValuesData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelActualStartDate = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelServers2 = null;
        java.lang.String areaData = null;
        int servedViewModelServedViewGONEViewVISIBLE = 0;
        java.lang.String supervisorCallbackInfoData = null;
        int taskDetailModelGetReWorkPropertyItem13AndroidCheckedFalseTrue = 0;
        int booleanPropertyItem12VisibilityViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStatus = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelConfirmLabel = null;
        java.lang.String orderNoData = null;
        java.lang.String operatorRemarkData = null;
        cn.velteto.housekeeper.ui.task.detail.TaskDetailViewModel viewModel = mViewModel;
        java.lang.String nameSignData = null;
        java.lang.String remarkData = null;
        java.lang.String phoneData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExpEndDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelActualEndDate = null;
        long totalDirtyFlags = dirtyFlags;
        // 0x3ff covers the eight field bits plus 0x100 and 0x200. With none of them set, no
        // LiveData is read or re-registered.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {
                // With no view model the LiveData stays null. Registering null for id 0 stops
                // observing any earlier actualStartDate source, and propertyItem2 is then bound
                // with null.
                if(viewModel != null) {
                    // read viewModel.actualStartDate
                    viewModelActualStartDate = viewModel.getActualStartDate();
                }
                // Registration comes before getValue, so any later change of this LiveData reports
                // back as local field 0. If the view model now returns a different LiveData than
                // before, the old one is no longer observed.
                updateLiveDataRegistration(0, viewModelActualStartDate);

                if (viewModelActualStartDate != null) {
                    // read viewModel.actualStartDate.getValue()
                    actualStartDateViewModelActualStartDateGetValue = viewModelActualStartDate.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if(viewModel != null) {
                    // read viewModel.servers2
                    viewModelServers2 = viewModel.getServers();
                }
                updateLiveDataRegistration(1, viewModelServers2);

                if (viewModelServers2 != null) {
                    // read viewModel.servers2.getValue()
                    servers2ViewModelServers2GetValue = viewModelServers2.getValue();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                if(viewModel != null) {
                    // read viewModel.expStartDate
                    viewModelExpStartDate = viewModel.getExpStartDateLive();
                }
                updateLiveDataRegistration(2, viewModelExpStartDate);

                if (viewModelExpStartDate != null) {
                    // read viewModel.expStartDate.getValue()
                    expStartDateViewModelExpStartDateGetValue = viewModelExpStartDate.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                if(viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.getStatus();
                }
                updateLiveDataRegistration(3, viewModelStatus);

                if (viewModelStatus != null) {
                    // read viewModel.status.getValue()
                    removeData = viewModelStatus.getValue();
                }
            }
            // Every value shown from the task model is read in this one block. A single change of
            // taskDetailLiveData therefore refreshes every view in the 0x310 write group below.
            if ((dirtyFlags & 0x310L) != 0) {
                if(viewModel != null) {
                    // read viewModel.taskDetailLiveData
                    viewModelTaskDetailLiveData = viewModel.getTaskDetail();
                }
                updateLiveDataRegistration(4, viewModelTaskDetailLiveData);

                if (viewModelTaskDetailLiveData != null) {
                    // read viewModel.taskDetailLiveData.getValue()
                    taskDetailModel = viewModelTaskDetailLiveData.getValue();
                }

                boolean operatorRemarkShow = false;
                boolean complainShow = false;
                boolean phoneShow = false;
                boolean served = false;
                // With a null model every text stays null and all four flags stay false.
                // propertyItem7, recyclerView, contentLayout2 and propertyItem12 then become GONE,
                // while firstButton becomes VISIBLE.
                if (taskDetailModel != null) {
                    // read taskDetailModel.getOperatorRemarkShow()
                    operatorRemarkShow = taskDetailModel.getOperatorRemarkShow();
                    // read taskDetailModel.getReWork()
                    taskDetailModelGetReWorkPropertyItem13AndroidCheckedFalseTrue = taskDetailModel.getReWork();
                    // read taskDetailModel.getComplainShow()
                    complainShow = taskDetailModel.getComplainShow();
                    // read taskDetailModel.getTypeValues()
                    typeValuesData = taskDetailModel.getTypeValues();
                    // read taskDetailModel.getPhoneShow()
                    phoneShow = taskDetailModel.getPhoneShow();
                    // read taskDetailModel.getNameSign()
                    nameSignData = taskDetailModel.getNameSign();
                    // read taskDetailModel.getAppointment()
                    appointmentData = taskDetailModel.getAppointment();
                    // read taskDetailModel.getServed()
                    served = taskDetailModel.getServed();
                    // read taskDetailModel.getServiceDetail()
                    serviceDetailData = taskDetailModel.getServiceDetail();
                }
                // branch bits; no check below reads them
                if ((dirtyFlags & 0x310L) != 0) {
                    dirtyFlags |= operatorRemarkShow ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0x310L) != 0) {
                    dirtyFlags |= complainShow ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0x310L) != 0) {
                    dirtyFlags |= phoneShow ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0x310L) != 0) {
                    dirtyFlags |= served ? 0x8000L : 0x4000L;
                }
                // read taskDetailModel.getOperatorRemarkShow() ? View.VISIBLE : View.GONE
                taskDetailModelOperatorRemarkShowViewVISIBLEViewGONE = operatorRemarkShow ? View.VISIBLE : View.GONE;
                // read taskDetailModel.getComplainShow() ? View.VISIBLE : View.GONE
                booleanViewGoneViewVisible = complainShow ? View.VISIBLE : View.GONE;
                // read taskDetailModel.getPhoneShow() ? View.VISIBLE : View.GONE
                booleanPropertyItem12VisibilityViewVISIBLEViewGONE = phoneShow ? View.VISIBLE : View.GONE;
                // read taskDetailModel.getServed() ? View.GONE : View.VISIBLE
                servedViewModelServedViewGONEViewVISIBLE = served ? View.GONE : View.VISIBLE;


                // The appointment and service detail are read only when the model is present. If
                // either part is null, its texts stay null and the views bound to them are given
                // null.
                if (appointmentData != null) {
                    // read appointmentData.getAddress()
                    addressData = appointmentData.getAddress();
                    // read appointmentData.getOrderNo()
                    orderNoData = appointmentData.getOrderNo();
                    // read appointmentData.getPhone()
                    phoneData = appointmentData.getPhone();
                    // read appointmentData.getArea()
                    areaData = appointmentData.getArea();
                }


                if (serviceDetailData != null) {
                    // read serviceDetailData.getTagWeightRatio()
                    tagWeightRatioData = serviceDetailData.getTagWeightRatio();
                    // read serviceDetailData.getCallbackInfo()
                    callbackInfoData = serviceDetailData.getCallbackInfo();
                    // read serviceDetailData.getRemark()
                    remarkData = serviceDetailData.getRemark();
                    // read serviceDetailData.getSupervisorCallbackInfo()
                    supervisorCallbackInfoData = serviceDetailData.getSupervisorCallbackInfo();
                    // read serviceDetailData.getOperatorRemark()
                    operatorRemarkData = serviceDetailData.getOperatorRemark();
                }
            }
            // confirmLabel feeds only firstButton's text. firstButton's visibility comes from
            // served in the 0x310 block, so the two can change in separate passes.
            if ((dirtyFlags & 0x320L) != 0) {
                if(viewModel != null) {
                    // read viewModel.confirmLabel
                    viewModelConfirmLabel = viewModel.getConfirmLabel();
                }
                updateLiveDataRegistration(5, viewModelConfirmLabel);

                if (viewModelConfirmLabel != null) {
                    // read viewModel.confirmLabel.getValue()
                    confirmLabelViewModelConfirmLabelGetValue = viewModelConfirmLabel.getValue();
                }
            }
            // expEndDate is read into a MutableLiveData local, but the same rule applies as for
            // the other fields: register under id 6, then read its value only if it is non-null.
            if ((dirtyFlags & 0x340L) != 0) {
                if(viewModel != null) {
                    // read viewModel.expEndDate
                    viewModelExpEndDate = viewModel.getExpEndDate();
                }
                updateLiveDataRegistration(6, viewModelExpEndDate);

                if (viewModelExpEndDate != null) {
                    // read viewModel.expEndDate.getValue()
                    expEndDateViewModelExpEndDateGetValue = viewModelExpEndDate.getValue();
                }
            }
            // The last field, id 7, follows the same register-then-read order. Its value reaches
            // only propertyItem1.
            if ((dirtyFlags & 0x380L) != 0) {
                if(viewModel != null) {
                    // read viewModel.actualEndDate
                    viewModelActualEndDate = viewModel.getActualEndDate();
                }
                updateLiveDataRegistration(7, viewModelActualEndDate);

                if (viewModelActualEndDate != null) {
                    // read viewModel.actualEndDate.getValue()
                    actualEndDateViewModelActualEndDateGetValue = viewModelActualEndDate.getValue();
                }
            }
        }
        // Each write group tests the same mask as the block that computed its values. A value left
        // at its default because its block was skipped is therefore never written to a view.
        if ((totalDirtyFlags & 0x380L) != 0) {

            BindingAdaptersKt.bindContentInfo(this.propertyItem1, actualEndDateViewModelActualEndDateGetValue);
        }
        // Example: a new actualStartDate sets 0x1. 0x1 & 0x301 is nonzero, so propertyItem2 is
        // written. 0x1 & 0x380 is 0, so propertyItem1 above keeps its text.
        if ((totalDirtyFlags & 0x301L) != 0) {

            BindingAdaptersKt.bindContentInfo(this.propertyItem2, actualStartDateViewModelActualStartDateGetValue);
        }
        // All of these views depend on the one task model. propertyItem7 and propertyItem12
        // receive both their content and their visibility in the same pass.
        if ((totalDirtyFlags & 0x310L) != 0) {

            BindingAdaptersKt.bindInputData(this.propertyItem3, remarkData);
            BindingAdaptersKt.bindInputData(this.propertyItem4, callbackInfoData);
            this.recyclerView.setVisibility(booleanViewGoneViewVisible);
            this.firstButton.setVisibility(servedViewModelServedViewGONEViewVISIBLE);
            BindingAdaptersKt.bindContentInfo(this.propertyItem5, addressData);
            BindingAdaptersKt.bindInputData(this.propertyItem6, supervisorCallbackInfoData);
            this.contentLayout2.setVisibility(booleanViewGoneViewVisible);
            BindingAdaptersKt.bindContentInfo(this.typeItem, typeValuesData);
            BindingAdaptersKt.bindContentInfo(this.areaItem, areaData);
            BindingAdaptersKt.bindInputData(this.propertyItem7, operatorRemarkData);
            this.propertyItem7.setVisibility(taskDetailModelOperatorRemarkShowViewVISIBLEViewGONE);
            BindingAdaptersKt.bindContentInfo(this.propertyItem9, orderNoData);
            BindingAdaptersKt.bindContentInfo(this.propertyItem11, tagWeightRatioData);
            BindingAdaptersKt.bindContentInfo(this.propertyItem12, phoneData);
            this.propertyItem12.setVisibility(booleanPropertyItem12VisibilityViewVISIBLEViewGONE);
            BindingAdaptersKt.bindBoxCheck(this.propertyItem13, taskDetailModelGetReWorkPropertyItem13AndroidCheckedFalseTrue);
            BindingAdaptersKt.bindContentInfo(this.propertyItem16, nameSignData);
        }
        // Runs on 0x20, 0x100 or 0x200. A new view model therefore also resets the button label,
        // to null if it has no confirmLabel value.
        if ((totalDirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstButton, confirmLabelViewModelConfirmLabelGetValue);
        }
        // The listener objects are final and built in the constructor, so one attach per full
        // rebind serves every later view model.
        if ((totalDirtyFlags & 0x200L) != 0) {

            BindingAdaptersKt.setDebouncedClick(this.firstButton, this.mCallback2);
            BindingAdaptersKt.setBackListener(this.toolbar, this.mCallback1);
        }
        // Only expEndDate changes, a new view model or a full rebind rewrite propertyItem8.
        if ((totalDirtyFlags & 0x340L) != 0) {

            BindingAdaptersKt.bindContentInfo(this.propertyItem8, expEndDateViewModelExpEndDateGetValue);
        }
        // propertyItem10 takes the expected start date on 0x4, 0x100 or 0x200.
        if ((totalDirtyFlags & 0x304L) != 0) {

            BindingAdaptersKt.bindContentInfo(this.propertyItem10, expStartDateViewModelExpStartDateGetValue);
        }
        // propertyItem14 shows the status value, which is held in removeData.
        if ((totalDirtyFlags & 0x308L) != 0) {

            BindingAdaptersKt.bindContentInfo(this.propertyItem14, removeData);
        }
        // propertyItem15 shows the value of the LiveData registered as local field 1.
        if ((totalDirtyFlags & 0x302L) != 0) {

            BindingAdaptersKt.bindContentInfo(this.propertyItem15, servers2ViewModelServers2GetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
