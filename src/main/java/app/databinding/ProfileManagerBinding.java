/*
 * Binds a manager profile screen's views to a ProfileManagerViewModel through eight LiveData
 * sources: two training videos, two permission flags, a sales and service charge record, the
 * profile, and two video-count flags. Each source owns one bit of mDirtyFlags, which onFieldChange
 * sets when that source emits, while setViewModel and invalidateAll set two higher bits and
 * request a rebind. executeBindings takes and clears the flags under the lock, re-registers and
 * reads only the sources whose own bit, or the view-model or full-rebind bit, is set, and then
 * pushes text, images and visibility into the views. Four IndexedClickListener instances route
 * clicks back through onItemClick, which calls the view model's setLoadingTrue or updateShareLink.
 * The constructor must end with invalidateAll so that the first pass fills every view and installs
 * the listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.filter.BindingAdaptersKt;
import app.ui.click.IndexedClickListener;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.ManagerProfileModel;
import cn.velteto.housekeeper.data.model.SaleTypes;
import cn.velteto.housekeeper.data.model.SalesAndServiceCharge;
import cn.velteto.housekeeper.data.model.TrainVideoModel;
import cn.velteto.housekeeper.ui.profile.manager.ProfileManagerViewModel;

/**
 * Extends ProfileFragmentBinding, which holds most of the view fields and mViewModel, and serves
 * as the click handler for its own IndexedClickListener instances, so all click handling for this
 * layout lands in onItemClick.
 */
public class ProfileManagerBinding extends ProfileFragmentBinding implements IndexedClickListener.ItemClickHandler {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to create.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids to slots in the bindings array for views that have no binding expressions
     * and are found by id; these fill slots 29 to 70, while slots below 29 hold the bound views
     * whose tags the constructor later clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_image, 29);
        sViewsWithIds.put(R.id.last_month_sale_card, 30);
        sViewsWithIds.put(R.id.last_month_sale_tv, 31);
        sViewsWithIds.put(R.id.last_sale_housekeeping_layout, 32);
        sViewsWithIds.put(R.id.last_month_sale_housekeeping_label_tv, 33);
        sViewsWithIds.put(R.id.last_month_sale_helper_layout, 34);
        sViewsWithIds.put(R.id.last_month_sale_helper_label_tv, 35);
        sViewsWithIds.put(R.id.last_month_sale_dry_clean_layout, 36);
        sViewsWithIds.put(R.id.last_month_sale_dry_clean_label_tv, 37);
        sViewsWithIds.put(R.id.last_month_sale_mall_layout, 38);
        sViewsWithIds.put(R.id.last_month_sale_mall_label_tv, 39);
        sViewsWithIds.put(R.id.last_month_service_card, 40);
        sViewsWithIds.put(R.id.last_month_server_tv, 41);
        sViewsWithIds.put(R.id.last_server_housekeeping_layout, 42);
        sViewsWithIds.put(R.id.last_month_server_housekeeping_label_tv, 43);
        sViewsWithIds.put(R.id.last_month_server_helper_layout, 44);
        sViewsWithIds.put(R.id.last_month_server_helper_label_tv, 45);
        sViewsWithIds.put(R.id.last_month_server_dry_clean_layout, 46);
        sViewsWithIds.put(R.id.last_month_server_dry_clean_label_tv, 47);
        sViewsWithIds.put(R.id.last_month_server_mall_layout, 48);
        sViewsWithIds.put(R.id.last_month_server_mall_label_tv, 49);
        sViewsWithIds.put(R.id.current_month_sale_card, 50);
        sViewsWithIds.put(R.id.current_month_sale_tv, 51);
        sViewsWithIds.put(R.id.current_sale_housekeeping_layout, 52);
        sViewsWithIds.put(R.id.current_month_sale_housekeeping_label_tv, 53);
        sViewsWithIds.put(R.id.current_month_sale_helper_layout, 54);
        sViewsWithIds.put(R.id.current_month_sale_helper_label_tv, 55);
        sViewsWithIds.put(R.id.current_month_sale_dry_clean_layout, 56);
        sViewsWithIds.put(R.id.current_month_sale_dry_clean_label_tv, 57);
        sViewsWithIds.put(R.id.current_month_sale_mall_layout, 58);
        sViewsWithIds.put(R.id.current_month_sale_mall_label_tv, 59);
        sViewsWithIds.put(R.id.current_month_service_card, 60);
        sViewsWithIds.put(R.id.current_month_server_tv, 61);
        sViewsWithIds.put(R.id.current_server_housekeeping_layout, 62);
        sViewsWithIds.put(R.id.current_month_server_housekeeping_label_tv, 63);
        sViewsWithIds.put(R.id.current_month_server_helper_layout, 64);
        sViewsWithIds.put(R.id.current_month_server_helper_label_tv, 65);
        sViewsWithIds.put(R.id.current_month_server_dry_clean_layout, 66);
        sViewsWithIds.put(R.id.current_month_server_dry_clean_label_tv, 67);
        sViewsWithIds.put(R.id.current_month_server_mall_layout, 68);
        sViewsWithIds.put(R.id.current_month_server_mall_label_tv, 69);
        // exit_login takes the last slot, 70, which is why mapBindings is given an array size of
        // 71.
        sViewsWithIds.put(R.id.exit_login, 70);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll overwrites it with 0x200.
     * Bits 0x1 to 0x80 track LiveData local fields 0 to 7, 0x100 a newly set view model and 0x200
     * a full rebind; every later read and write is done under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    /**
     * Views held only by this subclass, taken from bindings slots 0, 25, 27, 28, 4 and 5; each
     * Group applies the visibility set on it to all the views it references in its
     * ConstraintLayout.
     */
    public final RelativeLayout rootLayout;
    public final TextView trainVideoTitleView;
    public final TextView trainVideoTitleTopView;
    public final ImageView trainVideoTopImage;
    public final Group saleGroup;
    public final Group serviceGroup;

    /**
     * Walks root once to collect all 71 views into the bindings array, then hands that array to
     * the main constructor.
     */
    public ProfileManagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 71, sIncludes, sViewsWithIds));
    }
    public ProfileManagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed local fields, which onFieldChange knows as ids 0 to 7; each
        // cast picks the slot mapBindings assigned, and the argument order must match the parent
        // constructor's parameter order.
        super(bindingComponent, root, 8
            , (cn.velteto.housekeeper.widgets.NiceImageVIew) bindings[2]
            , (android.widget.ImageView) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[50]
            , (android.widget.TextView) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[61]
            , (androidx.cardview.widget.CardView) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (com.google.android.material.button.MaterialButton) bindings[70]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (android.widget.TextView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[41]
            , (androidx.cardview.widget.CardView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.TextView) bindings[3]
            , (cn.velteto.housekeeper.widgets.MyToolBar) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (cn.velteto.housekeeper.widgets.NiceImageVIew) bindings[24]
            , (cn.velteto.housekeeper.widgets.NiceImageVIew) bindings[26]
            );
        // Clearing the tags on the bound views removes the binding markers that mapBindings used
        // to find them, leaving each tag free for other use.
        this.headImageView.setTag(null);
        this.userNameView.setTag(null);
        this.idView.setTag(null);
        this.emailView.setTag(null);
        this.phoneView.setTag(null);
        this.companyView.setTag(null);
        this.positionView.setTag(null);
        this.departmentView.setTag(null);
        this.levelView.setTag(null);
        this.tagsView.setTag(null);
        this.wechatView.setTag(null);
        this.qqView.setTag(null);
        this.sinaView.setTag(null);
        this.birthdayView.setTag(null);
        this.genderView.setTag(null);
        this.ageView.setTag(null);
        this.likesView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.trainVideoTitleView = (TextView) bindings[25];
        this.trainVideoTitleView.setTag(null);
        this.trainVideoTitleTopView = (TextView) bindings[27];
        this.trainVideoTitleTopView.setTag(null);
        this.trainVideoTopImage = (ImageView) bindings[28];
        this.trainVideoTopImage.setTag(null);
        this.saleGroup = (Group) bindings[4];
        this.saleGroup.setTag(null);
        this.serviceGroup = (Group) bindings[5];
        this.serviceGroup.setTag(null);
        this.remarkView.setTag(null);
        this.topBar.setTag(null);
        this.avatarLayout.setTag(null);
        this.statesView.setTag(null);
        this.coverImageView.setTag(null);
        this.backgroundImageView.setTag(null);
        // Tags the root view with this binding so that the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        backClickListener = new IndexedClickListener(this, 1);
        // Each listener's id selects its case in onItemClick: back 1, statesView
        // 2, coverImageView 3, backgroundImageView 4.
        titleTopClickListener = new IndexedClickListener(this, 3);
        // The listeners hold no reference to the view model, only this handler and an id, so they
        // stay valid after setViewModel replaces mViewModel.
        videoTopClickListener = new IndexedClickListener(this, 4);
        viewCountClickListener = new IndexedClickListener(this, 2);
        // Replaces the initial all-ones flags with 0x200, so the first executeBindings runs every
        // section, including the listener installation that nothing else triggers.
        invalidateAll();
    }

    /**
     * Reports any unprocessed bit, including the 0x200 that the constructor leaves before the
     * first executeBindings runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 8 is the binding id of the viewModel variable
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((cn.velteto.housekeeper.ui.profile.manager.ProfileManagerViewModel) variable);
        }
        else {
            // Any other id is not a variable of this layout; returning false tells the caller that
            // nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(cn.velteto.housekeeper.ui.profile.manager.ProfileManagerViewModel ViewModel) {
        // Only the 0x100 bit is set here, but every compute mask in executeBindings includes
        // 0x100, so a new model causes all eight LiveData sources to be re-read and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that the viewModel property changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x200 appears in every mask of executeBindings,
                // so any other pending bits are covered; unlike setViewModel, this also makes the
                // listener section run.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a LiveData registered through updateLiveDataRegistration emits; localFieldId
        // is the index used at registration, so these cases must stay aligned with indexes 0 to 7
        // in executeBindings. Returning true asks for a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSecondVideo((androidx.lifecycle.LiveData<cn.velteto.housekeeper.data.model.TrainVideoModel>) object, fieldId);
            case 1 :
                return onChangeCanViewServiced((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSalesCharge((androidx.lifecycle.LiveData<cn.velteto.housekeeper.data.model.SalesAndServiceCharge>) object, fieldId);
            case 3 :
                return onChangeProfileData((androidx.lifecycle.LiveData<cn.velteto.housekeeper.data.model.ManagerProfileModel>) object, fieldId);
            case 4 :
                return onChangeHasVideos((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeHasMultipleVideos((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeCanViewSales((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeFirstVideo((androidx.lifecycle.LiveData<cn.velteto.housekeeper.data.model.TrainVideoModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets the bit 1 << localFieldId, here 0x1, only for fieldId 0, which is the id a LiveData
     * value change reports; any other fieldId returns false and schedules nothing. The seven
     * handlers below follow the same pattern with their own bits.
     */
    public final boolean onChangeSecondVideo(androidx.lifecycle.LiveData<cn.velteto.housekeeper.data.model.TrainVideoModel> viewModelSecondVideo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeCanViewServiced(androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanViewServiced, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeSalesCharge(androidx.lifecycle.LiveData<cn.velteto.housekeeper.data.model.SalesAndServiceCharge> viewModelSalesCharge, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * The profile source uses bit 0x8, and in executeBindings it drives the head icon and the
     * remarkView text.
     */
    public final boolean onChangeProfileData(androidx.lifecycle.LiveData<cn.velteto.housekeeper.data.model.ManagerProfileModel> viewModelProfileData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * The hasVideos source uses bit 0x10, and in executeBindings it drives avatarLayout's
     * visibility.
     */
    public final boolean onChangeHasVideos(androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasVideos, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeHasMultipleVideos(androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasMultipleVideos, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeCanViewSales(androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanViewSales, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeFirstVideo(androidx.lifecycle.LiveData<cn.velteto.housekeeper.data.model.TrainVideoModel> viewModelFirstVideo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the flags under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works on one model; with a null model every LiveData is
        // unregistered and every value stays null or false.
        ProfileManagerViewModel model = mViewModel;
        String profileName = null;
        String headImg = null;
        String firstVideoTitle = null;
        String secondVideoTitle = null;
        // These visibility defaults of 0 equal View.VISIBLE, but each is applied only under the
        // same mask that computes it, so a default is never written to a view.
        int saleGroupVisibility = 0;
        int serviceGroupVisibility = 0;
        int trainVideoCardVisibility = 0;
        int secondVideoVisibility = 0;
        String currentSaleDryClean = null;
        String currentSaleHelper = null;
        String currentSaleHouseKeeping = null;
        String currentSaleMall = null;
        String currentServiceDryClean = null;
        String currentServiceHelper = null;
        String currentServiceHouseKeeping = null;
        String currentServiceMall = null;
        String lastSaleDryClean = null;
        String lastSaleHelper = null;
        String lastSaleHouseKeeping = null;
        String lastSaleMall = null;
        String lastServiceDryClean = null;
        String lastServiceHelper = null;
        String lastServiceHouseKeeping = null;
        String lastServiceMall = null;

        // 0x3ff covers all ten defined dirty bits. Each inner test pairs one source bit with 0x100
        // and 0x200; for example, 0x301 means the second video changed, a new model was set, or a
        // full rebind was requested.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                LiveData<TrainVideoModel> viewModelSecondVideo = null;
                if (model != null) {
                    viewModelSecondVideo = model.getSecondVideo();
                }
                // Registering under index 0 replaces whatever LiveData was observed under that
                // index before; passing null when the model is absent stops observing it.
                updateLiveDataRegistration(0, viewModelSecondVideo);
                TrainVideoModel secondVideo = null;
                if (viewModelSecondVideo != null) {
                    secondVideo = viewModelSecondVideo.getValue();
                }
                if (secondVideo != null) {
                    secondVideoTitle = secondVideo.getTitle();
                }
            }
            long canViewServicedFlags = dirtyFlags & 0x302L;
            if (canViewServicedFlags != 0) {
                LiveData<Boolean> viewModelCanViewServiced = null;
                if (model != null) {
                    viewModelCanViewServiced = model.getCanViewServiced();
                }
                updateLiveDataRegistration(1, viewModelCanViewServiced);
                // safeUnbox turns a null Boolean into false, so a missing LiveData or an unset
                // value hides the service group with GONE.
                boolean canViewServiced = ViewDataBinding.safeUnbox(viewModelCanViewServiced != null ? viewModelCanViewServiced.getValue() : null);
                if (canViewServicedFlags != 0) {
                    dirtyFlags |= canViewServiced ? 0x800L : 0x400L;
                }
                serviceGroupVisibility = canViewServiced ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                LiveData<SalesAndServiceCharge> viewModelSalesCharge = null;
                if (model != null) {
                    viewModelSalesCharge = model.getSalesCharge();
                }
                updateLiveDataRegistration(2, viewModelSalesCharge);
                SalesAndServiceCharge salesCharge = null;
                if (viewModelSalesCharge != null) {
                    salesCharge = viewModelSalesCharge.getValue();
                }
                // When salesCharge is null, all four period records stay null, so the sixteen
                // display strings stay null and are still written to the views below, clearing
                // their earlier text.
                SaleTypes previousMonthlySales = null;
                SaleTypes currentMonthlyServiceCharge = null;
                SaleTypes previousMonthlyServiceCharge = null;
                SaleTypes currentMonthlySales = null;
                if (salesCharge != null) {
                    previousMonthlySales = salesCharge.getPreviousMonthlySales();
                    currentMonthlyServiceCharge = salesCharge.getCurrentMonthlyServiceCharge();
                    previousMonthlyServiceCharge = salesCharge.getPreviousMonthlyServiceCharge();
                    currentMonthlySales = salesCharge.getCurrentMonthlySales();
                }
                if (previousMonthlySales != null) {
                    lastSaleHouseKeeping = previousMonthlySales.getHouseKeepingDisplay();
                    lastSaleHelper = previousMonthlySales.getHelperDisplay();
                    lastSaleMall = previousMonthlySales.getMallDisplay();
                    lastSaleDryClean = previousMonthlySales.getDryCleanDisplay();
                }
                if (currentMonthlyServiceCharge != null) {
                    currentServiceHelper = currentMonthlyServiceCharge.getHelperDisplay();
                    currentServiceDryClean = currentMonthlyServiceCharge.getDryCleanDisplay();
                    currentServiceMall = currentMonthlyServiceCharge.getMallDisplay();
                    currentServiceHouseKeeping = currentMonthlyServiceCharge.getHouseKeepingDisplay();
                }
                if (previousMonthlyServiceCharge != null) {
                    lastServiceDryClean = previousMonthlyServiceCharge.getDryCleanDisplay();
                    lastServiceHouseKeeping = previousMonthlyServiceCharge.getHouseKeepingDisplay();
                    lastServiceHelper = previousMonthlyServiceCharge.getHelperDisplay();
                    lastServiceMall = previousMonthlyServiceCharge.getMallDisplay();
                }
                if (currentMonthlySales != null) {
                    currentSaleDryClean = currentMonthlySales.getDryCleanDisplay();
                    currentSaleHelper = currentMonthlySales.getHelperDisplay();
                    currentSaleHouseKeeping = currentMonthlySales.getHouseKeepingDisplay();
                    currentSaleMall = currentMonthlySales.getMallDisplay();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                LiveData<ManagerProfileModel> viewModelProfileData = null;
                if (model != null) {
                    viewModelProfileData = model.getProfile();
                }
                updateLiveDataRegistration(3, viewModelProfileData);
                ManagerProfileModel profile = null;
                if (viewModelProfileData != null) {
                    profile = viewModelProfileData.getValue();
                }
                if (profile != null) {
                    headImg = profile.getHeadImg();
                    profileName = profile.getName();
                }
            }
            long hasVideosFlags = dirtyFlags & 0x310L;
            if (hasVideosFlags != 0) {
                LiveData<Boolean> viewModelHasVideos = null;
                if (model != null) {
                    viewModelHasVideos = model.getHasVideos();
                }
                updateLiveDataRegistration(4, viewModelHasVideos);
                // A null or false hasVideos value gives GONE, which is later applied to
                // avatarLayout.
                boolean hasVideos = ViewDataBinding.safeUnbox(viewModelHasVideos != null ? viewModelHasVideos.getValue() : null);
                if (hasVideosFlags != 0) {
                    dirtyFlags |= hasVideos ? 0x2000L : 0x1000L;
                }
                trainVideoCardVisibility = hasVideos ? View.VISIBLE : View.GONE;
            }
            long hasMultipleVideosFlags = dirtyFlags & 0x320L;
            if (hasMultipleVideosFlags != 0) {
                LiveData<Boolean> viewModelHasMultipleVideos = null;
                if (model != null) {
                    viewModelHasMultipleVideos = model.getHasMultipleVideos();
                }
                updateLiveDataRegistration(5, viewModelHasMultipleVideos);
                boolean hasMultipleVideos = ViewDataBinding.safeUnbox(viewModelHasMultipleVideos != null ? viewModelHasMultipleVideos.getValue() : null);
                if (hasMultipleVideosFlags != 0) {
                    dirtyFlags |= hasMultipleVideos ? 0x8000L : 0x4000L;
                }
                // INVISIBLE rather than GONE keeps the second video's views occupying layout space
                // when there is only one video.
                secondVideoVisibility = hasMultipleVideos ? View.VISIBLE : View.INVISIBLE;
            }
            long canViewSalesFlags = dirtyFlags & 0x340L;
            if (canViewSalesFlags != 0) {
                LiveData<Boolean> viewModelCanViewSales = null;
                if (model != null) {
                    viewModelCanViewSales = model.getCanViewSales();
                }
                updateLiveDataRegistration(6, viewModelCanViewSales);
                // With a null or false value the sale group becomes GONE, so it is hidden until
                // the view model reports true.
                boolean canViewSales = ViewDataBinding.safeUnbox(viewModelCanViewSales != null ? viewModelCanViewSales.getValue() : null);
                if (canViewSalesFlags != 0) {
                    dirtyFlags |= canViewSales ? 0x20000L : 0x10000L;
                }
                saleGroupVisibility = canViewSales ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x380L) != 0) {
                LiveData<TrainVideoModel> viewModelFirstVideo = null;
                if (model != null) {
                    viewModelFirstVideo = model.getFirstVideo();
                }
                // Index 7 must match case 7 in onFieldChange, which sets bit 0x80, the bit tested
                // in the 0x380 mask above.
                updateLiveDataRegistration(7, viewModelFirstVideo);
                TrainVideoModel firstVideo = null;
                if (viewModelFirstVideo != null) {
                    firstVideo = viewModelFirstVideo.getValue();
                }
                if (firstVideo != null) {
                    firstVideoTitle = firstVideo.getTitle();
                }
            }
        }
        // Writes happen after all reads, each under the same mask as its computation. For example,
        // a profile emission sets 0x8, 0x8 & 0x308 is nonzero, and no other write mask contains
        // 0x8, so only the head icon and remarkView are refreshed.
        if ((dirtyFlags & 0x308L) != 0) {
            BindingAdaptersKt.loadHeadIcon(this.headImageView, headImg);
            TextViewBindingAdapter.setText(this.remarkView, profileName);
        }
        // The sixteen charge strings go to views in a fixed pairing: current sales first, then
        // current service, last month's sales and last month's service, each in dry clean, helper,
        // housekeeping, mall order.
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.userNameView, currentSaleDryClean);
            TextViewBindingAdapter.setText(this.idView, currentSaleHelper);
            TextViewBindingAdapter.setText(this.emailView, currentSaleHouseKeeping);
            TextViewBindingAdapter.setText(this.phoneView, currentSaleMall);
            TextViewBindingAdapter.setText(this.companyView, currentServiceDryClean);
            TextViewBindingAdapter.setText(this.positionView, currentServiceHelper);
            TextViewBindingAdapter.setText(this.departmentView, currentServiceHouseKeeping);
            TextViewBindingAdapter.setText(this.levelView, currentServiceMall);
            TextViewBindingAdapter.setText(this.tagsView, lastSaleDryClean);
            TextViewBindingAdapter.setText(this.wechatView, lastSaleHelper);
            TextViewBindingAdapter.setText(this.qqView, lastSaleHouseKeeping);
            TextViewBindingAdapter.setText(this.sinaView, lastSaleMall);
            TextViewBindingAdapter.setText(this.birthdayView, lastServiceDryClean);
            TextViewBindingAdapter.setText(this.genderView, lastServiceHelper);
            TextViewBindingAdapter.setText(this.ageView, lastServiceHouseKeeping);
            TextViewBindingAdapter.setText(this.likesView, lastServiceMall);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // The first video's title goes to trainVideoTitleView, and the second video's title
            // below goes to trainVideoTitleTopView.
            TextViewBindingAdapter.setText(this.trainVideoTitleView, firstVideoTitle);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.trainVideoTitleTopView, secondVideoTitle);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // backgroundImageView follows the same visibility as the second video's title and image.
            this.trainVideoTitleTopView.setVisibility(secondVideoVisibility);
            this.trainVideoTopImage.setVisibility(secondVideoVisibility);
            this.backgroundImageView.setVisibility(secondVideoVisibility);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.saleGroup.setVisibility(saleGroupVisibility);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.serviceGroup.setVisibility(serviceGroupVisibility);
        }
        // Only a full rebind installs the click listeners, and the constructor guarantees one;
        // setting a new view model alone leaves the existing listeners in place.
        if ((dirtyFlags & 0x200L) != 0) {
            BindingAdaptersKt.setBackListener(this.topBar, backClickListener);
            this.statesView.setOnClickListener(viewCountClickListener);
            this.coverImageView.setOnClickListener(titleTopClickListener);
            this.backgroundImageView.setOnClickListener(videoTopClickListener);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // avatarLayout is shown or hidden by whether any training video exists.
            this.avatarLayout.setVisibility(trainVideoCardVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    @SuppressWarnings("unchecked")
	public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the id given to the IndexedClickListener at construction; an unknown id
        // matches no case and the click does nothing.
        switch(sourceId) {
            case 1: {

                // A click that arrives before a view model is set is ignored rather than failing.
                viewModelJavaLangObjectNull = (mViewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // The topBar back click goes to setLoadingTrue, not to navigation in this
                    // class.
                    mViewModel.setLoadingTrue();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (mViewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // updateShareLink gets 0 from statesView, 1 from coverImageView and 2 from backgroundImageView.
                    mViewModel.updateShareLink(0);
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (mViewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    mViewModel.updateShareLink(1);
                }
                break;
            }
            case 4: {

                viewModelJavaLangObjectNull = (mViewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    mViewModel.updateShareLink(2);
                }
                break;
            }
        }
    }
    // Listeners
    public final View.OnClickListener backClickListener; // callback for topBar
    /**
     * Each listener is created once in the constructor and assigned to its view only during the
     * full-rebind pass of executeBindings.
     */
    public final View.OnClickListener titleTopClickListener; // callback for coverImageView
    public final View.OnClickListener videoTopClickListener; // callback for backgroundImageView
    public final View.OnClickListener viewCountClickListener; // callback for statesView

}
