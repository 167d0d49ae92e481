/*
 * Abstract data binding for the profile screen, exposing the head, cover and background images,
 * the avatar card, the toolbar, the appoint button and the text views for a person's name, id,
 * contact details, company, position, department, level, tags, social accounts, birthday, gender,
 * age, likes, remarks and states. A ProfileManagerViewModel is attached through the abstract
 * setViewModel and read back through getViewModel. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with the fragment_profile_temp layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.ui.profile.manager.ProfileManagerViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;
import cn.velteto.housekeeper.widgets.NiceImageVIew;

import com.google.android.material.button.MaterialButton;

public abstract class ProfileFragmentBinding extends ViewDataBinding {

    /**
     * Typed as the custom NiceImageVIew, as coverImageView and backgroundImageView are, so callers
     * get that type without a cast.
     */
    public final NiceImageVIew headImageView;
    public final TextView userNameView;
    public final TextView idView;
    public final TextView emailView;
    public final TextView phoneView;
    public final TextView companyView;
    public final TextView positionView;
    public final TextView departmentView;
    public final TextView levelView;
    /**
     * The only button this binding keeps; every other field is an image, a container, the toolbar
     * or a text view.
     */
    public final MaterialButton appointButton;
    public final TextView tagsView;
    public final TextView wechatView;
    public final TextView qqView;
    public final TextView sinaView;
    public final TextView birthdayView;
    public final TextView genderView;
    public final TextView ageView;
    public final TextView likesView;
    public final TextView remarkView;
    /**
     * A MyToolBar, the same toolbar type that the buy record, edit-or-create, show-image and video
     * list bindings in this package hold.
     */
    public final MyToolBar topBar;
    /**
     * Filled from the avatarLayout argument near the end of the constructor's list, not from the
     * avatarCard argument near its start.
     */
    public final androidx.cardview.widget.CardView avatarLayout;

    public final TextView statesView;
    /**
     * Sits among the view fields but is not final: it is assigned after construction and is null
     * until then.
     */
    public ProfileManagerViewModel mViewModel;
    public final NiceImageVIew coverImageView;

    public final NiceImageVIew backgroundImageView;

    /**
     * Takes 65 views after the field count, many of them TextViews in a row, so position alone
     * ties each argument to its field; swapping two TextView arguments still compiles and shows
     * the data in the wrong view.
     */
    public ProfileFragmentBinding(Object bindingComponent, View root, int localFieldCount
            , NiceImageVIew headImageView
            , ImageView avatarBg
            , androidx.cardview.widget.CardView avatarCard
            , TextView nameTitleView
            , androidx.constraintlayout.widget.ConstraintLayout layoutName
            , TextView userNameView
            , TextView idTitleView
            , androidx.constraintlayout.widget.ConstraintLayout layoutId
            , TextView idView
            , TextView emailTitleView
            , TextView emailView
            , TextView phoneTitleView
            , androidx.constraintlayout.widget.ConstraintLayout layoutEmail
            , TextView phoneView
            , TextView companyTitleView
            , TextView positionTitleView
            , androidx.constraintlayout.widget.ConstraintLayout layoutPhone
            , TextView companyView
            , TextView departmentTitleView
            , androidx.constraintlayout.widget.ConstraintLayout layoutCompany
            , TextView positionView
            , TextView levelTitleView
            , TextView departmentView
            , TextView tagsTitleView
            , androidx.constraintlayout.widget.ConstraintLayout layoutPosition
            , TextView levelView
            , TextView subTitleView
            , androidx.cardview.widget.CardView layoutTagDesc
            , androidx.constraintlayout.widget.ConstraintLayout layoutTagTitle
            , androidx.constraintlayout.widget.ConstraintLayout layoutTagContent
            , MaterialButton appointButton
            , androidx.cardview.widget.CardView layoutSubTitle
            , TextView wechatTitleView
            , androidx.constraintlayout.widget.ConstraintLayout layoutDepartment
            , TextView tagsView
            , TextView qqTitleView
            , androidx.constraintlayout.widget.ConstraintLayout layoutWechat
            , TextView wechatView
            , TextView sinaTitleView
            , TextView qqView
            , TextView birthdayTitleView
            , androidx.constraintlayout.widget.ConstraintLayout layoutQq
            , TextView sinaView
            , TextView genderTitleView
            , TextView ageTitleView
            , androidx.constraintlayout.widget.ConstraintLayout layoutSina
            , TextView birthdayView
            , TextView likesTitleView
            , androidx.constraintlayout.widget.ConstraintLayout layoutBirthday
            , TextView genderView
            , TextView remarkTitleView
            , TextView ageView
            , TextView statesTitleView
            , androidx.constraintlayout.widget.ConstraintLayout layoutGender
            , TextView likesView
            , TextView remarkLabelView
            , androidx.cardview.widget.CardView layoutRemarkTitle
            , androidx.constraintlayout.widget.ConstraintLayout layoutRemark1
            , androidx.constraintlayout.widget.ConstraintLayout layoutRemark2
            , TextView remarkView
            , MyToolBar topBar
            , androidx.cardview.widget.CardView avatarLayout
            , TextView statesView
            , NiceImageVIew coverImageView
            , NiceImageVIew backgroundImageView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.headImageView = headImageView;
        this.userNameView = userNameView;
        this.idView = idView;
        this.emailView = emailView;
        this.phoneView = phoneView;
        this.companyView = companyView;
        this.positionView = positionView;
        this.departmentView = departmentView;
        this.levelView = levelView;
        this.appointButton = appointButton;
        this.tagsView = tagsView;
        this.wechatView = wechatView;
        this.qqView = qqView;
        this.sinaView = sinaView;
        this.birthdayView = birthdayView;
        this.genderView = genderView;
        this.ageView = ageView;
        this.likesView = likesView;
        this.remarkView = remarkView;
        this.topBar = topBar;
        this.avatarLayout = avatarLayout;
        this.statesView = statesView;
        this.coverImageView = coverImageView;
        this.backgroundImageView = backgroundImageView;
    }
    /**
     * Returns the public field directly, so it reflects whatever was last assigned to mViewModel,
     * through setViewModel or otherwise.
     */
    public ProfileManagerViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract, so what happens when a null view model is set depends on the concrete binding for
     * fragment_profile_temp.
     */
    public abstract void setViewModel(ProfileManagerViewModel viewModel);

    /**
     * Delegates with the component from androidx.databinding.DataBindingUtil.getDefaultComponent(). Note that the four-argument overload takes
     * its layout id through the fully qualified R class.
     */
    public static ProfileFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the binding component as an Object.
     */
    @Deprecated
    public static ProfileFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The result is cast to ProfileFragmentBinding, so the layout's generated binding must
        // extend this class or the call fails at run time.
        return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, cn.velteto.housekeeper.R.layout.fragment_profile_temp, root, attachToRoot, component);
    }
}
