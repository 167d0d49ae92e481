/*
 * Gives the profile screen typed access to the views of the fragment_profile layout. These include
 * the avatar and QR images, the name, phone, role, company, address, account, password, version
 * and status texts, several ProfileView rows, a toolbar, a card and a logout button. The data
 * binding runtime builds the tree in inflate and calls the constructor of its concrete subclass
 * with every resolved view, and the constructor stores them in final fields. setViewModel, left to
 * the subclass, attaches the ProfileViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.ui.profile.ProfileViewModel;
import cn.velteto.housekeeper.widgets.MyToolBar;
import cn.velteto.housekeeper.widgets.NiceImageVIew;
import cn.velteto.housekeeper.widgets.ProfileView;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentProfileBinding extends ViewDataBinding {
    /**
     * Null until a model is assigned; getViewModel reads this field directly, so it reflects the
     * last value written here.
     */
    public ProfileViewModel mViewModel;
    public final NiceImageVIew avatarImage;
    public final MaterialButton logoutButton;
    public final TextView nameText;
    public final TextView phoneText;
    public final TextView roleText;
    public final ConstraintLayout companyLayout;
    public final TextView companyText;
    public final TextView addressText;
    public final TextView accountText;
    public final ConstraintLayout accountLayout;
    public final TextView passwordText;
    public final ConstraintLayout passwordLayout;
    public final TextView versionText;
    public final TextView statusText;
    /**
     * Four ProfileView rows, for phone, email, company and address, are held separately so each
     * can be set without a lookup.
     */
    public final ProfileView profileItemPhone;
    public final ProfileView profileItemEmail;
    public final TextView phoneValueText;
    public final TextView emailValueText;
    public final ProfileView profileItemCompany;
    public final TextView updateText;
    public final MyToolBar toolBar;
    public final CardView cardView;
    public final TextView cardTitleText;
    public final NiceImageVIew avatarImageLarge;
    public final NiceImageVIew qrImage;
    public final ProfileView profileItemAddress;

    /**
     * Arguments are positional and many share the TextView or CardView type. A swapped pair in the
     * subclass call would still compile while wiring the wrong view into a field.
     */
    public FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NiceImageVIew avatarImage, MaterialButton logoutButton, TextView nameText, TextView phoneText
        , ConstraintLayout infoLayout, TextView roleText, TextView emailText, ConstraintLayout companyLayout
        , TextView companyText, TextView addressLabel, TextView addressText, TextView directorLabel
        , CardView infoCard, TextView emailLabel, TextView accountLabel, TextView accountText
        , ConstraintLayout accountLayout, TextView passwordLabel, TextView passwordText, ConstraintLayout passwordLayout
        , TextView phoneLabel, TextView versionText, TextView versionLabel, TextView statusText
        , CardView cardView2, ProfileView profileItemPhone, ProfileView profileItemEmail, CardView cardView3
        , TextView phoneValueText, TextView nameLabel, TextView emailLabelText, TextView emailValueText
        , ProfileView profileItemCompany, TextView updateText, MyToolBar toolBar, CardView cardView4
        , TextView cardTitleText, NiceImageVIew avatarImageLarge, NiceImageVIew qrImage
        , ProfileView profileItemAddress, CardView cardView1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.logoutButton = logoutButton;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.roleText = roleText;
        this.companyLayout = companyLayout;
        this.companyText = companyText;
        this.addressText = addressText;
        this.accountText = accountText;
        this.accountLayout = accountLayout;
        this.passwordText = passwordText;
        this.passwordLayout = passwordLayout;
        this.versionText = versionText;
        this.statusText = statusText;
        this.profileItemPhone = profileItemPhone;
        this.profileItemEmail = profileItemEmail;
        this.phoneValueText = phoneValueText;
        this.emailValueText = emailValueText;
        this.profileItemCompany = profileItemCompany;
        this.updateText = updateText;
        this.toolBar = toolBar;
        // The cardView field takes the argument passed as cardView4, not cardView1, cardView2 or
        // cardView3.
        this.cardView = cardView4;
        this.cardTitleText = cardTitleText;
        this.avatarImageLarge = avatarImageLarge;
        this.qrImage = qrImage;
        this.profileItemAddress = profileItemAddress;
    }

    public static FragmentProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component, which is null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast works only because the runtime creates a subclass of this type for
        // fragment_profile; a mismatched layout id fails with a ClassCastException.
        return (FragmentProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, bindingComponent);
    }

    public ProfileViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(ProfileViewModel viewModel);
}
