/*
 * Binds the fragment_business_information layout to typed view references and two bindable values,
 * an expanded flag and a BusinessInformation state. Every static factory ends in one of two calls.
 * inflateInternal inflates the layout and builds the binding, while ViewDataBinding.bind wraps a
 * view that is already inflated. Overloads without a component first fetch DataBindingUtil's
 * default one. Setters for the bindable values are abstract, and the getters only read the public
 * m-prefixed fields, so state lives in those fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import businessinformation.BusinessInformation;
import kr.co.dralero.valrazo.presentation.R;

public abstract class BusinessInformationBinding extends ViewDataBinding {

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView businessNameText;

  @NonNull
  public final TextView businessLicenseText;

  @NonNull
  public final TextView ceoText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final LinearLayout companyInfoLayout;

  @NonNull
  public final TextView mailSellingLicenseText;

  @NonNull
  public final TextView serviceCenterText;

  @NonNull
  public final TextView serviceCenterTimeText;

  @NonNull
  public final TextView shopEmailText;

  @NonNull
  public final LinearLayout linearCompanyInfoLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @Bindable
  public boolean mExpanded;

  /**
   * Null until set. getCompanyInfoState returns it unchanged, so callers must handle null.
   */
  @Bindable
  public BusinessInformation mCompanyInfoState;

  /**
   * Views are assigned by position, so callers must pass them in exactly this order. Swapping two
   * TextViews would still compile but show text in the wrong place.
   */
  public BusinessInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView companyAddress, TextView companyBusinessName, TextView companyBusinesslicense,
      TextView companyCeo, TextView companyEmail, LinearLayout companyInfo,
      TextView companyMailsellinglicense, TextView companyServicecenter,
      TextView companyServicecenterTime, TextView companyShopemail,
      LinearLayout linearCompanyInfo, LinearLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = companyAddress;
    this.businessNameText = companyBusinessName;
    this.businessLicenseText = companyBusinesslicense;
    this.ceoText = companyCeo;
    this.emailText = companyEmail;
    this.companyInfoLayout = companyInfo;
    this.mailSellingLicenseText = companyMailsellinglicense;
    this.serviceCenterText = companyServicecenter;
    this.serviceCenterTimeText = companyServicecenterTime;
    this.shopEmailText = companyShopemail;
    this.linearCompanyInfoLayout = linearCompanyInfo;
    this.titleLayout = titleLayout;
  }

  /**
   * Abstract, so this class stores nothing itself. isExpanded reflects a change only if the
   * implementing class assigns mExpanded.
   */
  public abstract void setExpanded(boolean expanded);

  public boolean isExpanded() {
    return mExpanded;
  }

  public abstract void setCompanyInfoState(@Nullable BusinessInformation companyInfoState);

  @Nullable
  public BusinessInformation getCompanyInfoState() {
    return mCompanyInfoState;
  }

  @NonNull
  public static BusinessInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false) with the default component. The layout is built
    // without a parent, so LayoutInflater ignores the root element's layout parameters until the
    // view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BusinessInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BusinessInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root. With a null
    // root, LayoutInflater ignores attachToRoot and returns a detached view.
    return (BusinessInformationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_business_information, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BusinessInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BusinessInformationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_business_information, null, false, component);
  }

  public static BusinessInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_business_information layout.
    return (BusinessInformationBinding)ViewDataBinding.bind(component, view, R.layout.fragment_business_information);
  }
}
