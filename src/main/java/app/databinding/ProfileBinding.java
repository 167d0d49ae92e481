/*
 * A ProfileViewModel's user record, two video LiveData sources and two boolean flags are bound to
 * text, image, progress and visibility on a large profile layout. A LiveData change reaches
 * onFieldChange with its slot number. The matching handler ORs a bit into mDirtyFlags, and
 * executeBindings later takes and clears those bits under the lock on this. It then rereads and
 * re-registers only the sources whose masks the bits hit, and writes only the views under those
 * same masks. Clicks go through nine fixed-id listeners into onItemClick, which reads the current
 * view model at the moment of the click.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.ui.click.IndexedClickListener;
import app.filter.BindingAdaptersKt;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.BR;
import cn.velteto.housekeeper.data.model.TrainVideoModel;
import cn.velteto.housekeeper.data.model.UserModel;
import cn.velteto.housekeeper.ui.BaseViewModel;
import cn.velteto.housekeeper.ui.profile.ProfileViewModel;
import cn.velteto.housekeeper.widgets.OrderNumberProgress;

/**
 * Binds a ProfileViewModel and observes five LiveData slots. Every click listener is an
 * IndexedClickListener that reports its source id back to onItemClick.
 */
public class ProfileBinding extends FragmentProfileBinding implements IndexedClickListener.Listener  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Layout ids map to indexes 30 to 46 of the 47-entry bindings array. Indexes 0 to 29 hold
        // the root and the other bound views that the constructor casts.
        sViewsWithIds.put(R.id.server_stand_tv, 30);
        sViewsWithIds.put(R.id.last_month_order_card, 31);
        sViewsWithIds.put(R.id.last_month_order_tv, 32);
        sViewsWithIds.put(R.id.last_month_label_tv, 33);
        sViewsWithIds.put(R.id.last_all_day_layout, 34);
        sViewsWithIds.put(R.id.last_late_label_tv, 35);
        sViewsWithIds.put(R.id.last_punish_day_label_tv, 36);
        sViewsWithIds.put(R.id.last_work_time_card, 37);
        sViewsWithIds.put(R.id.last_month_time_tv, 38);
        sViewsWithIds.put(R.id.last_work_day_label_tv, 39);
        sViewsWithIds.put(R.id.last_rest_day_label_tv, 40);
        sViewsWithIds.put(R.id.last_leave_day_label_tv, 41);
        sViewsWithIds.put(R.id.month_order_card, 42);
        sViewsWithIds.put(R.id.month_order_tv, 43);
        sViewsWithIds.put(R.id.work_time_card, 44);
        sViewsWithIds.put(R.id.month_time_tv, 45);
        sViewsWithIds.put(R.id.exit_login, 46);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout infoLayout2;
    @NonNull
    public final OrderNumberProgress orderProgress;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView trainImage;

    /**
     * This field is shared by setViewModel, the five change handlers, invalidateAll and
     * executeBindings, and each of them reads or writes it only while holding the lock on this. It
     * starts at -1, with every bit set, and the constructor's invalidateAll replaces that with
     * 0x20.
     */
    public long mDirtyFlags = -1;
    /**
     * Each of the nine listeners is final, is built once in the constructor and carries a fixed
     * id. The action a click runs is chosen by that id in onItemClick, not by the field name.
     */
    public final View.OnClickListener onSecondaryTabClick;
    public final View.OnClickListener onPhoneClick;
    public final View.OnClickListener onAvatarClick;
    public final View.OnClickListener onSettingClick;
    public final View.OnClickListener onInfoClick;
    public final View.OnClickListener onOrderClick;
    public final View.OnClickListener onLogoutClick;
    public final View.OnClickListener onBackClick;
    public final View.OnClickListener onProfileClick;
    /**
     * mapBindings walks root and fills 47 entries, placing indexes 30 to 46 through sViewsWithIds.
     * The three-argument constructor then casts each entry to its view type.
     */
    public ProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(@Nullable cn.velteto.housekeeper.ui.profile.ProfileViewModel ViewModel) {
        // The field is assigned before the flag is set, so the next pass reads the new model. Bit
        // 0x10 is part of every compute mask (0x31, 0x32, 0x34, 0x38, 0x4030), so all five
        // LiveData sources are reread and registered again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        // A rebind is requested so that the next pass sees bit 0x10. The click listeners need no
        // update, because they read mViewModel only when clicked.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, which tells the caller that this layout has no such
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((cn.velteto.housekeeper.ui.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 is
        // userInfo, 1 hasVideos, 2 trainVideo, 3 hasMultipleVideos and 4 secondVideo. Each handler sets
        // the dirty bit for its slot.
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfo((LiveData<UserModel>) object, fieldId);
            case 1 :
                return onChangeHasVideos((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeTrainVideo((LiveData<TrainVideoModel>) object, fieldId);
            case 3 :
                return onChangeLoadingState((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeSecondVideo((LiveData<TrainVideoModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets slot 0's bit 0x1 and returns true. Any other id returns false and leaves
     * the flags alone. Bit 0x1 lies within mask 0x31 only, so the whole user block is redone and
     * no video view is touched.
     */
    public final boolean onChangeUserInfo(LiveData<UserModel> UserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 hits mask 0x34 and no other mask, so a new first-video value rewrites titleText and
     * nothing else.
     */
    public final boolean onChangeTrainVideo(LiveData<TrainVideoModel> TrainVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 hits only mask 0x4030, so the subtitleText text is rewritten. That view's
     * visibility is left to bit 0x8.
     */
    public final boolean onChangeSecondVideo(LiveData<TrainVideoModel> SecondVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * This handler serves slot 3, which executeBindings fills from getHasMultipleVideos. Bit 0x8
     * sets one shared visibility on subtitleText, trainImage and qrImage.
     */
    public final boolean onChangeLoadingState(LiveData<Boolean> LoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the visibility of cardView and nothing else.
     */
    public final boolean onChangeHasVideos(LiveData<Boolean> HasVideos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * mViewModel is read when the click happens. With no model set, a click does nothing, and a
     * model set later takes effect without rebinding any listener. Example: avatarImageLarge
     * carries id 8, so a click on it lands in case 8 and calls navigate(1).
     */
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // Id 1 belongs to onLogoutClick, which is wired to the toolbar's back listener. The
            // local is typed as BaseViewModel, and that type is enough here because only
            // setLoadingTrue is called on it.
            case 1: {
                // viewModel.setLoadingTrue()
                BaseViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setLoadingTrue();
                }
                break;
            }
            case 2: {
                // viewModel.editProfile()
                cn.velteto.housekeeper.ui.profile.ProfileViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.editProfile();
                }
                break;
            }
            case 3: {
                // viewModel.changeEmail()
                cn.velteto.housekeeper.ui.profile.ProfileViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.changeEmail();
                }
                break;
            }
            case 4: {
                // viewModel.bindPhone()
                cn.velteto.housekeeper.ui.profile.ProfileViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.bindPhone();
                }
                break;
            }
            case 5: {
                // viewModel.editAvatar()
                cn.velteto.housekeeper.ui.profile.ProfileViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.editAvatar();
                }
                break;
            }
            case 6: {
                // viewModel.changeLanguage()
                cn.velteto.housekeeper.ui.profile.ProfileViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.changeLanguage();
                }
                break;
            }
            // Ids 7, 8 and 9 differ only in the index passed to navigate: 0, 1 and 2 in that
            // order.
            case 7: {
                // viewModel.navigate(0)
                cn.velteto.housekeeper.ui.profile.ProfileViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.navigate(0);
                }
                break;
            }
            case 8: {
                // viewModel.navigate(1)
                cn.velteto.housekeeper.ui.profile.ProfileViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.navigate(1);
                }
                break;
            }
            case 9: {
                // viewModel.navigate(2)
                cn.velteto.housekeeper.ui.profile.ProfileViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.navigate(2);
                }
                break;
            }
        }
    }
    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives while this
        // pass runs therefore sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once for the whole pass. A setViewModel call made during the pass sets
        // 0x10, and the next pass handles it.
        ProfileViewModel viewModel = this.mViewModel;
        // Every string starts as null and every visibility as 0. Each value is written to a view
        // only under the same mask that computed it, so these defaults never reach a view by
        // themselves.
        int viewModelUserInfoValueIntegralShownVisibility = 0;
        java.lang.String javaLangStringViewModelUserInfoValueLeavingDays = null;
        java.lang.String javaLangStringViewModelUserInfoValueHeadimg = null;
        java.lang.String javaLangStringViewModelUserInfoValuePreviousMonthHoursNumber = null;
        java.lang.String javaLangStringViewModelUserInfoValueRestDays = null;
        java.lang.String javaLangStringViewModelUserInfoValueBonus = null;
        java.lang.String javaLangStringViewModelUserInfoValueAttendanceStr = null;
        java.lang.String javaLangStringViewModelUserInfoValueCurrentMonthLateTimes = null;
        java.lang.String javaLangStringViewModelUserInfoValuePreviousMonthLateTimes = null;
        java.lang.String javaLangStringViewModelUserInfoValueWorkingDays = null;
        java.lang.String javaLangStringViewModelUserInfoValuePreviousMonthComplaint = null;
        java.lang.String javaLangStringViewModelUserInfoValuePreviousMonthRestDays = null;
        java.lang.String javaLangStringViewModelUserInfoValueCurrentMonthHours = null;
        java.lang.String javaLangStringViewModelUserInfoValueLabel = null;
        java.lang.String javaLangStringViewModelUserInfoValueCurrentMonthHoursNumber = null;
        java.lang.String javaLangStringViewModelUserInfoValueName = null;
        java.lang.String javaLangStringViewModelUserInfoValuePreviousMonthWorkingDays = null;
        int viewModelHasVideosVisibility = 0;
        int viewModelUserInfoValueLabelShownVisibility = 0;
        java.lang.String javaLangStringViewModelUserInfoValuePreviousMonthLeavingDays = null;
        java.lang.String javaLangStringViewModelTrainVideoValueTitle = null;
        java.lang.String javaLangStringViewModelSecondVideoValueTitle = null;
        int viewModelHasMultipleVideosVisibility = 0;

        // bits 0x1..0x8 and 0x4000 mark the five LiveData sources, 0x10 the view model, 0x20 a full rebind
        if ((dirtyFlags & 0x403fL) != 0) {

            // This block runs on 0x1, 0x10 or 0x20. Registering slot 0 again moves the observer
            // onto whatever LiveData the current model returns. With no model, null is registered
            // and every value below stays at its default.
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<UserModel> viewModelUserInfo = null;
                if (viewModel != null) {
                    // read viewModel.userInfo
                    viewModelUserInfo = viewModel.getUser();
                }
                updateLiveDataRegistration(0, viewModelUserInfo);

                UserModel viewModelUserInfoValue = null;
                if (viewModelUserInfo != null) {
                    // read viewModel.userInfo.getValue()
                    viewModelUserInfoValue = viewModelUserInfo.getValue();
                }

                boolean viewModelUserInfoValueIntegralShown = false;
                boolean viewModelUserInfoValueLabelShown = false;
                // With no UserModel value, every string stays null and both flags stay false.
                // Example: a null value clears all the user texts and sets both nameText and
                // phoneText to INVISIBLE.
                if (viewModelUserInfoValue != null) {
                    javaLangStringViewModelUserInfoValueHeadimg = viewModelUserInfoValue.getHeadimg();
                    javaLangStringViewModelUserInfoValuePreviousMonthHoursNumber = viewModelUserInfoValue.getPreviousMonthHoursNumber();
                    viewModelUserInfoValueIntegralShown = viewModelUserInfoValue.getIntegralShown();
                    javaLangStringViewModelUserInfoValueRestDays = viewModelUserInfoValue.getRestDays();
                    javaLangStringViewModelUserInfoValueBonus = viewModelUserInfoValue.getBonus();
                    javaLangStringViewModelUserInfoValueAttendanceStr = viewModelUserInfoValue.getAttendanceStr();
                    javaLangStringViewModelUserInfoValueCurrentMonthLateTimes = viewModelUserInfoValue.getCurrentMonthLateTimes();
                    javaLangStringViewModelUserInfoValuePreviousMonthLeavingDays = viewModelUserInfoValue.getPreviousMonthLeavingDays();
                    javaLangStringViewModelUserInfoValuePreviousMonthLateTimes = viewModelUserInfoValue.getPreviousMonthLateTimes();
                    viewModelUserInfoValueLabelShown = viewModelUserInfoValue.getLabelShown();
                    javaLangStringViewModelUserInfoValueWorkingDays = viewModelUserInfoValue.getWorkingDays();
                    javaLangStringViewModelUserInfoValuePreviousMonthComplaint = viewModelUserInfoValue.getPreviousMonthComplaint();
                    javaLangStringViewModelUserInfoValuePreviousMonthRestDays = viewModelUserInfoValue.getPreviousMonthRestDays();
                    javaLangStringViewModelUserInfoValueCurrentMonthHours = viewModelUserInfoValue.getCurrentMonthHours();
                    javaLangStringViewModelUserInfoValueLabel = viewModelUserInfoValue.getLabel();
                    javaLangStringViewModelUserInfoValueCurrentMonthHoursNumber = viewModelUserInfoValue.getCurrentMonthHoursNumber();
                    javaLangStringViewModelUserInfoValueName = viewModelUserInfoValue.getName();
                    javaLangStringViewModelUserInfoValuePreviousMonthWorkingDays = viewModelUserInfoValue.getPreviousMonthWorkingDays();
                    javaLangStringViewModelUserInfoValueLeavingDays = viewModelUserInfoValue.getLeavingDays();
                }
                // The 0x800/0x400 and 0x200/0x100 pairs record which branch was taken. They change
                // only the local dirtyFlags copy, not mDirtyFlags.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModelUserInfoValueIntegralShown) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModelUserInfoValueLabelShown) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // INVISIBLE keeps the hidden view's layout space, unlike the GONE used for
                // cardView below.
                viewModelUserInfoValueIntegralShownVisibility = viewModelUserInfoValueIntegralShown ? View.VISIBLE : View.INVISIBLE;
                viewModelUserInfoValueLabelShownVisibility = viewModelUserInfoValueLabelShown ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<Boolean> viewModelHasVideos = null;
                if (viewModel != null) {
                    // read viewModel.hasVideos
                    viewModelHasVideos = viewModel.getHasVideos();
                }
                updateLiveDataRegistration(1, viewModelHasVideos);

                // read viewModel.hasVideos.getValue()
                boolean viewModelHasVideosValue = safeUnbox(viewModelHasVideos != null ? viewModelHasVideos.getValue() : null);
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModelHasVideosValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                viewModelHasVideosVisibility = viewModelHasVideosValue ? View.VISIBLE : View.GONE;
            }
            // This block runs on 0x4, 0x10 or 0x20. Slot 2 is filled from getFirstVideo.
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<TrainVideoModel> viewModelTrainVideo = null;
                if (viewModel != null) {
                    // read viewModel.trainVideo
                    viewModelTrainVideo = viewModel.getFirstVideo();
                }
                updateLiveDataRegistration(2, viewModelTrainVideo);

                TrainVideoModel viewModelTrainVideoValue = null;
                if (viewModelTrainVideo != null) {
                    // read viewModel.trainVideo.getValue()
                    viewModelTrainVideoValue = viewModelTrainVideo.getValue();
                }
                // With no video value, the title stays null, and titleText is cleared.
                if (viewModelTrainVideoValue != null) {
                    // read viewModel.trainVideo.getValue().title
                    javaLangStringViewModelTrainVideoValueTitle = viewModelTrainVideoValue.getTitle();
                }
            }
            // This block runs on 0x8, 0x10 or 0x20. A null source or value gives false, which
            // hides all three dependent views as INVISIBLE.
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<Boolean> viewModelHasMultipleVideos = null;
                if (viewModel != null) {
                    // read viewModel.hasMultipleVideos
                    viewModelHasMultipleVideos = viewModel.getHasMultipleVideos();
                }
                updateLiveDataRegistration(3, viewModelHasMultipleVideos);

                // read viewModel.hasMultipleVideos.getValue()
                boolean viewModelHasMultipleVideosValue = safeUnbox(viewModelHasMultipleVideos != null ? viewModelHasMultipleVideos.getValue() : null);
                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModelHasMultipleVideosValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                viewModelHasMultipleVideosVisibility = viewModelHasMultipleVideosValue ? View.VISIBLE : View.INVISIBLE;
            }
            // This block runs on 0x4000, 0x10 or 0x20. The first-video and flag bits do not
            // trigger it.
            if ((dirtyFlags & 0x4030L) != 0) {
                LiveData<TrainVideoModel> viewModelSecondVideo = null;
                if (viewModel != null) {
                    // read viewModel.secondVideo
                    viewModelSecondVideo = viewModel.getSecondVideo();
                }
                // Slot 4 maps to bit 0x4000 in onFieldChange.
                updateLiveDataRegistration(4, viewModelSecondVideo);

                TrainVideoModel viewModelSecondVideoValue = null;
                if (viewModelSecondVideo != null) {
                    // read viewModel.secondVideo.getValue()
                    viewModelSecondVideoValue = viewModelSecondVideo.getValue();
                }
                if (viewModelSecondVideoValue != null) {
                    // read viewModel.secondVideo.getValue().title
                    javaLangStringViewModelSecondVideoValueTitle = viewModelSecondVideoValue.getTitle();
                }
            }
        }

        // Views are paired with getters as written here, not by matching names. For example,
        // phoneText shows getBonus, emailValueText shows getName and phoneValueText shows
        // getCurrentMonthHoursNumber. Example: userInfo emits with integralShown true and
        // labelShown false. That sets 0x1, so phoneText becomes VISIBLE with the bonus text and
        // nameText becomes INVISIBLE with the label.
        if ((dirtyFlags & 0x31L) != 0) {
            BindingAdaptersKt.loadHeadIcon(this.avatarImage, javaLangStringViewModelUserInfoValueHeadimg);
            TextViewBindingAdapter.setText(this.nameText, javaLangStringViewModelUserInfoValueLabel);
            this.nameText.setVisibility(viewModelUserInfoValueLabelShownVisibility);
            this.phoneText.setVisibility(viewModelUserInfoValueIntegralShownVisibility);
            TextViewBindingAdapter.setText(this.phoneText, javaLangStringViewModelUserInfoValueBonus);
            TextViewBindingAdapter.setText(this.roleText, javaLangStringViewModelUserInfoValueAttendanceStr);
            TextViewBindingAdapter.setText(this.statusText, javaLangStringViewModelUserInfoValuePreviousMonthLateTimes);
            TextViewBindingAdapter.setText(this.companyText, javaLangStringViewModelUserInfoValuePreviousMonthLeavingDays);
            TextViewBindingAdapter.setText(this.addressText, javaLangStringViewModelUserInfoValuePreviousMonthHoursNumber);
            TextViewBindingAdapter.setText(this.accountText, javaLangStringViewModelUserInfoValuePreviousMonthComplaint);
            TextViewBindingAdapter.setText(this.passwordText, javaLangStringViewModelUserInfoValuePreviousMonthRestDays);
            TextViewBindingAdapter.setText(this.versionText, javaLangStringViewModelUserInfoValuePreviousMonthWorkingDays);
            BindingAdaptersKt.bindCommonValue(this.profileItemPhone, javaLangStringViewModelUserInfoValueCurrentMonthLateTimes);
            BindingAdaptersKt.bindCommonValue(this.profileItemEmail, javaLangStringViewModelUserInfoValueLeavingDays);
            // The progress widget receives getCurrentMonthHours as a string through bindNumber.
            BindingAdaptersKt.bindNumber(this.orderProgress, javaLangStringViewModelUserInfoValueCurrentMonthHours);
            TextViewBindingAdapter.setText(this.phoneValueText, javaLangStringViewModelUserInfoValueCurrentMonthHoursNumber);
            TextViewBindingAdapter.setText(this.emailValueText, javaLangStringViewModelUserInfoValueName);
            BindingAdaptersKt.bindCommonValue(this.profileItemCompany, javaLangStringViewModelUserInfoValueRestDays);
            BindingAdaptersKt.bindCommonValue(this.profileItemAddress, javaLangStringViewModelUserInfoValueWorkingDays);
        }
        // Only 0x20 binds listeners, and only invalidateAll sets 0x20. The listeners pair with
        // views and actions as follows: companyLayout 3 changeEmail, accountLayout 2 editProfile,
        // passwordLayout 4 bindPhone, profileItemPhone 6 changeLanguage, infoLayout2 5 editAvatar,
        // toolbar back 1 setLoadingTrue, cardTitleText 7 navigate(0), avatarImageLarge 8
        // navigate(1), qrImage 9 navigate(2).
        if ((dirtyFlags & 0x20L) != 0) {
            BindingAdaptersKt.setDebouncedClick(this.companyLayout, onAvatarClick);
            this.accountLayout.setOnClickListener(onProfileClick);
            BindingAdaptersKt.setDebouncedClick(this.passwordLayout, onPhoneClick);
            BindingAdaptersKt.setDebouncedClick(this.profileItemPhone, onOrderClick);
            this.infoLayout2.setOnClickListener(onInfoClick);
            BindingAdaptersKt.setBackListener(this.toolBar, onLogoutClick);
            this.cardTitleText.setOnClickListener(onBackClick);
            this.avatarImageLarge.setOnClickListener(onSecondaryTabClick);
            this.qrImage.setOnClickListener(onSettingClick);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, javaLangStringViewModelTrainVideoValueTitle);
        }
        // The text of subtitleText follows 0x4030 and its visibility follows 0x38, so either can
        // change without the other.
        if ((dirtyFlags & 0x4030L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, javaLangStringViewModelSecondVideoValueTitle);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.subtitleText.setVisibility(viewModelHasMultipleVideosVisibility);
            this.trainImage.setVisibility(viewModelHasMultipleVideosVisibility);
            this.qrImage.setVisibility(viewModelHasMultipleVideosVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.cardView.setVisibility(viewModelHasVideosVisibility);
        }
    }
    /**
     * This returns true while any bit waits, for example 0x20 from construction until the first
     * pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 0x20 is part of every mask, so the next pass recomputes all five sources and binds the
     * listeners. Plain assignment is used because this one bit already covers every other bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    public ProfileBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots the base class reserves. It matches slots 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5
        , (cn.velteto.housekeeper.widgets.NiceImageVIew) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[46]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[35]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[41]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[33]
        , (androidx.cardview.widget.CardView) bindings[31]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (android.widget.TextView) bindings[40]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[39]
        , (android.widget.TextView) bindings[13]
        , (androidx.cardview.widget.CardView) bindings[37]
        , (cn.velteto.housekeeper.widgets.ProfileView) bindings[22]
        , (cn.velteto.housekeeper.widgets.ProfileView) bindings[21]
        , (androidx.cardview.widget.CardView) bindings[42]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[43]
        , (android.widget.TextView) bindings[45]
        , (android.widget.TextView) bindings[3]
        , (cn.velteto.housekeeper.widgets.ProfileView) bindings[20]
        , (android.widget.TextView) bindings[30]
        , (cn.velteto.housekeeper.widgets.MyToolBar) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (cn.velteto.housekeeper.widgets.NiceImageVIew) bindings[25]
        , (cn.velteto.housekeeper.widgets.NiceImageVIew) bindings[27]
        , (cn.velteto.housekeeper.widgets.ProfileView) bindings[19]
        , (androidx.cardview.widget.CardView) bindings[44]
        );
        // Each bound view's tag is cleared once the view has been mapped.
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.roleText.setTag(null);
        this.companyLayout.setTag(null);
        this.statusText.setTag(null);
        this.companyText.setTag(null);
        this.addressText.setTag(null);
        this.accountLayout.setTag(null);
        this.accountText.setTag(null);
        this.passwordLayout.setTag(null);
        this.passwordText.setTag(null);
        this.versionText.setTag(null);
        this.profileItemPhone.setTag(null);
        this.profileItemEmail.setTag(null);
        // These six views are held by this class rather than the parent. Index 18 is the progress
        // widget fed by bindNumber, and indexes 26 and 28 are the two title texts.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.infoLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[16];
        this.infoLayout2.setTag(null);
        this.orderProgress = (cn.velteto.housekeeper.widgets.OrderNumberProgress) bindings[18];
        this.orderProgress.setTag(null);
        this.titleText = (android.widget.TextView) bindings[26];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[28];
        this.subtitleText.setTag(null);
        this.trainImage = (android.widget.ImageView) bindings[29];
        this.trainImage.setTag(null);
        this.phoneValueText.setTag(null);
        this.emailValueText.setTag(null);
        this.profileItemCompany.setTag(null);
        this.toolBar.setTag(null);
        this.cardView.setTag(null);
        this.cardTitleText.setTag(null);
        this.avatarImageLarge.setTag(null);
        this.qrImage.setTag(null);
        this.profileItemAddress.setTag(null);

        setRootTag(root);

        // Each id from 1 to 9 is used once here and must match a case in onItemClick. The
        // listeners are created before invalidateAll so that the first pass, which binds them
        // under 0x20, finds all of them set.
        onSecondaryTabClick = new IndexedClickListener(this, 8);
        onPhoneClick = new IndexedClickListener(this, 4);
        onAvatarClick = new IndexedClickListener(this, 3);
        onSettingClick = new IndexedClickListener(this, 9);
        onInfoClick = new IndexedClickListener(this, 5);
        onOrderClick = new IndexedClickListener(this, 6);
        onLogoutClick = new IndexedClickListener(this, 1);
        onBackClick = new IndexedClickListener(this, 7);
        onProfileClick = new IndexedClickListener(this, 2);
        invalidateAll();
    }

}
