/*
 * Binds R.layout.activity_reset_password, exposing an email input, a send button and the project's
 * toolbar wrapper, plus one bindable flag for email validity. The email input is itself a
 * ComponentFormTextFieldBinding, so this binding nests a binding for an included layout rather
 * than holding a plain view. The flag goes in through the abstract setEmailValid and is read back
 * by getEmailValid. All inflate and bind overloads reach ViewDataBinding with the same layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public abstract class ResetPasswordBinding extends ViewDataBinding {

  /**
   * The nested binding's own views are reached through this field, not through fields declared
   * here.
   */
  @NonNull
  public final ComponentFormTextFieldBinding emailInput;

  @NonNull
  public final Button sendEmail;

  @NonNull
  public final CustomToolbarWrapper toolbar;

  /**
   * A primitive boolean, unlike the boxed flags elsewhere. It reads false until a value is stored
   * and can never be null.
   */
  @Bindable
  public boolean mEmailValid;

  /**
   * emailInput arrives already built as a binding; the constructor only stores the three
   * references in the order given.
   */
  public ResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComponentFormTextFieldBinding emailInput, Button sendEmail, CustomToolbarWrapper toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailInput = emailInput;
    this.sendEmail = sendEmail;
    this.toolbar = toolbar;
  }

  public abstract void setEmailValid(boolean emailValid);

  public boolean getEmailValid() {
    return mEmailValid;
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns an unattached tree that the caller must add to a
    // parent.
    return ViewDataBinding.<ResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, null, false, component);
  }

  public static ResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view that is the root of activity_reset_password.
    return (ResetPasswordBinding)bind(component, view, R.layout.activity_reset_password);
  }
}
