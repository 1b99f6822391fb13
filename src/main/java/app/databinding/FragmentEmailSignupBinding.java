/*
 * Holds references to the views of the fragment_email_signup layout, together with the
 * EmailSignUpViewModel bound to that layout. The views cover the email and password inputs with
 * their containers and error labels, a Compose host, a keyboard decorator view and a fading-edge
 * scroll view. Static inflate methods create a new hierarchy, and bind wraps an existing one; each
 * hands the layout id to ViewDataBinding. Views are fixed at construction, while the view model is
 * attached later through setViewModel, which a concrete subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

import kr.co.dralero.valrazo.presentation.component.BottomFadingEdgeScrollView;
import kr.co.dralero.valrazo.presentation.component.SoftKeyboardDecoratorView;
import kr.co.dralero.valrazo.presentation.sign.signup.view_model.EmailSignUpViewModel;

public abstract class FragmentEmailSignupBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Null until a view model is assigned; getViewModel returns this field directly.
   */
  @androidx.databinding.Bindable
  public EmailSignUpViewModel mViewModel;

  /**
   * ComposeView lets Compose content sit inside this view-based layout. The constructor fills it
   * from the argument named composeViewNext.
   */
  @NonNull
  public final ComposeView composeView;

  /**
   * Typed as a plain View, so only general View operations are available on it without a cast.
   */
  @NonNull
  public final View forcedScrollArea;

  @NonNull
  public final EditText inputEmail;

  @NonNull
  public final EditText inputPassword;

  @NonNull
  public final SoftKeyboardDecoratorView keyBoardDecoratorView;

  @NonNull
  public final LinearLayout layoutEmail;

  @NonNull
  public final FrameLayout layoutInputEmail;

  @NonNull
  public final FrameLayout layoutInputPassword;

  @NonNull
  public final LinearLayout layoutPassword;

  @NonNull
  public final LinearLayout layoutPasswordVisible;

  @NonNull
  public final BottomFadingEdgeScrollView scrollView;

  @NonNull
  public final TextView tvEmailValidationError;

  @NonNull
  public final TextView tvPasswordValidationError;

  /**
   * Thirteen views are passed by position, and several share a type: two EditTexts, three
   * LinearLayouts, two FrameLayouts and two TextViews. Swapping two arguments of the same type
   * would still compile but bind the wrong view. _localFieldCount goes to the superclass to size
   * its table of observed fields.
   */
  public FragmentEmailSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeViewNext, View forcedScrollArea, EditText inputEmail, EditText inputPassword,
      SoftKeyboardDecoratorView keyBoardDecoratorView, LinearLayout layoutEmail,
      FrameLayout layoutInputEmail, FrameLayout layoutInputPassword, LinearLayout layoutPassword,
      LinearLayout layoutPasswordVisible, BottomFadingEdgeScrollView scrollView,
      TextView tvEmailValidationError, TextView tvPasswordValidationError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeViewNext;
    this.forcedScrollArea = forcedScrollArea;
    this.inputEmail = inputEmail;
    this.inputPassword = inputPassword;
    this.keyBoardDecoratorView = keyBoardDecoratorView;
    this.layoutEmail = layoutEmail;
    this.layoutInputEmail = layoutInputEmail;
    this.layoutInputPassword = layoutInputPassword;
    this.layoutPassword = layoutPassword;
    this.layoutPasswordVisible = layoutPasswordVisible;
    this.scrollView = scrollView;
    this.tvEmailValidationError = tvEmailValidationError;
    this.tvPasswordValidationError = tvPasswordValidationError;
  }

  /**
   * The body comes from a concrete subclass; the parameter is nullable.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable EmailSignUpViewModel viewModel);

  @androidx.annotation.Nullable
  public EmailSignUpViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil, which is null when none was registered.
   */
  @NonNull
  public static FragmentEmailSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * root gives the inflated view its layout params; attachToRoot true also adds the view to root.
   */
  @NonNull
  public static FragmentEmailSignupBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmailSignupBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (FragmentEmailSignupBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, kr.co.dralero.valrazo.presentation.R.layout.fragment_email_signup, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEmailSignupBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (FragmentEmailSignupBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, kr.co.dralero.valrazo.presentation.R.layout.fragment_email_signup, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_email_signup. The layout id passed below selects
   * this binding type.
   */
  public static FragmentEmailSignupBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmailSignupBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
    return (FragmentEmailSignupBinding)androidx.databinding.ViewDataBinding.bind(component, view, kr.co.dralero.valrazo.presentation.R.layout.fragment_email_signup);
  }
}
