/*
 * Binds the five views of the activity_send_reset_password_email layout: three TextViews, an email
 * ImageView and the toolbar wrapper. Instances are created by inflating the layout or by binding
 * an existing view of it. The parameterless factories pass DataBindingUtil's default component to
 * the deprecated variants, which call inflateInternal or bind with this layout id and cast the
 * result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public abstract class ActivitySendResetPasswordEmailBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView icEmail;

  @NonNull
  public final TextView retryText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CustomToolbarWrapper toolbar;

  /**
   * Three parameters are TextViews, so their order matters: description, then retry, then title.
   * Passing them in another order compiles but swaps the texts.
   */
  public ActivitySendResetPasswordEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, ImageView icEmail, TextView retry,
      TextView title, CustomToolbarWrapper toolbarWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = description;
    this.icEmail = icEmail;
    this.retryText = retry;
    this.titleText = title;
    this.toolbar = toolbarWrapper;
  }

  @NonNull
  public static ActivitySendResetPasswordEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment. The root's XML layout params are therefore
    // not resolved.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySendResetPasswordEmailBinding inflateWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params. The root is added to it only when attachToParent
    // is true.
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySendResetPasswordEmailBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The returned binding's root is the inflated layout root, or the root already added under
    // parent when attachToParent is true.
    return (ActivitySendResetPasswordEmailBinding)inflateInternal(inflater, R.layout.activity_send_reset_password_email, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySendResetPasswordEmailBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivitySendResetPasswordEmailBinding)inflateInternal(inflater, R.layout.activity_send_reset_password_email, null, false, component);
  }

  public static ActivitySendResetPasswordEmailBinding bind(@NonNull View view) {
    // Use this when the view already exists, for example after setContentView, instead of
    // inflating a second copy.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendResetPasswordEmailBinding bindWithComponent(@NonNull View view,
                                                                        @Nullable Object component) {
    // The binding is found through the layout id. A result of another binding type throws
    // ClassCastException.
    return (ActivitySendResetPasswordEmailBinding)bind(component, view, R.layout.activity_send_reset_password_email);
  }
}
