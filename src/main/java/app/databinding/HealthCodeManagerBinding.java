/*
 * Declares the views and the two variables of the health code manager item, a certificate and a
 * view model, which a subclass sets through setCertificate and setViewModel. The inflate overloads
 * build it from the item_health_code_manager layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import cn.velteto.housekeeper.R;
import cn.velteto.housekeeper.data.model.CertificateHousekeeperBean;
import cn.velteto.housekeeper.ui.health_code_manager.HealthCodeManagerViewModel;

import androidx.databinding.DataBindingUtil;

public abstract class HealthCodeManagerBinding extends ViewDataBinding {

  public final AppCompatImageView firstImage;

  public final AppCompatImageView secondImage;

  public final AppCompatImageView thirdImage;

  public final AppCompatTextView firstText;

  public final AppCompatImageView fourthImage;

  public final AppCompatTextView secondText;

  /**
   * Holds the bean last given to setCertificate; it is null until a subclass stores one.
   */
  public CertificateHousekeeperBean mCertificate;

  /**
   * Holds the model given to setViewModel, read back by getViewModel.
   */
  public HealthCodeManagerViewModel mViewModel;

  /**
   * The six views are stored as given, in the order the subclass passes them.
   */
  public HealthCodeManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView firstImage, AppCompatImageView secondImage, AppCompatImageView thirdImage,
      AppCompatTextView firstText, AppCompatImageView fourthImage, AppCompatTextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.firstText = firstText;
    this.fourthImage = fourthImage;
    this.secondText = secondText;
  }

  public CertificateHousekeeperBean getCertificate() {
    return mCertificate;
  }

  public abstract void setCertificate(CertificateHousekeeperBean certificate);

  public HealthCodeManagerViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(HealthCodeManagerViewModel viewModel);

  public static HealthCodeManagerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HealthCodeManagerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast relies on item_health_code_manager producing a HealthCodeManagerBinding subclass;
    // anything else throws ClassCastException.
    return (HealthCodeManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_health_code_manager, root, attachToRoot, component);
  }
}
