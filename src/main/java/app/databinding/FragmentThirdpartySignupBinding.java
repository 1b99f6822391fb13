/*
 * Gives typed access to the fragment_thirdparty_signup layout: an email ImageView, a next TextView
 * and a SignUpEmailViewModel variable. Callers get an instance through bindLayout on an already
 * inflated view, or through inflateLayout. Every overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one. The view model
 * is set through the abstract setViewModel, which a concrete subclass supplies, and is read back
 * through getViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.sign.signup.view_model.SignUpEmailViewModel;

public abstract class FragmentThirdpartySignupBinding extends ViewDataBinding {

  @NonNull
  public final ImageView emailIcon;

  @NonNull
  public final TextView nextButton;

  @Bindable
  protected SignUpEmailViewModel viewModel;

  /**
   * Views are assigned by position, so ivEmail must come before tvNext. The base constructor
   * receives the component, root view and field count unchanged.
   */
  public FragmentThirdpartySignupBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivEmail, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailIcon = ivEmail;
    this.nextButton = tvNext;
  }

  public static FragmentThirdpartySignupBinding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThirdpartySignupBinding bindLayout(@NonNull View view,
                                                           @Nullable Object component) {
    // The cast to this type relies on the view having been inflated from
    // fragment_thirdparty_signup.
    return (FragmentThirdpartySignupBinding) ViewDataBinding.bind(component, view, R.layout.fragment_thirdparty_signup);
  }

  @NonNull
  public static FragmentThirdpartySignupBinding inflateLayout(
      @NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentThirdpartySignupBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentThirdpartySignupBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_thirdparty_signup, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentThirdpartySignupBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view has no parent. The layout params
    // of its XML root are therefore not resolved against any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_thirdparty_signup, null, false, component);
  }

  public abstract void setViewModel(@Nullable SignUpEmailViewModel signUpEmailViewModel);

  @Nullable
  public SignUpEmailViewModel getViewModel() {
    // Nothing in this class assigns viewModel, so this returns null until a setViewModel
    // implementation stores a value.
    return viewModel;
  }
}
