/*
 * Exposes the four TextViews of the dialog_message layout, plus four bindable texts that the
 * layout displays: the title, the message and the two button labels. An instance comes from
 * inflate, which builds a new view tree, or from bind, which attaches to an existing one; both
 * delegate to ViewDataBinding with the dialog_message layout id. Each text is written through an
 * abstract setter that a subclass implements and is read back through a plain getter that returns
 * the matching m-prefixed field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class DialogMessageBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Typed as CharSequence rather than String, so styled text can be passed in. Each of these four
   * fields is null until its setter is called.
   */
  @androidx.databinding.Bindable
  public CharSequence mTitle;

  @androidx.databinding.Bindable
  public CharSequence mMessage;

  @androidx.databinding.Bindable
  public CharSequence mPositiveText;

  @androidx.databinding.Bindable
  public CharSequence mNegativeText;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMessage;

  /**
   * The button parameters are named btnNegative and btnPositive but are stored in negativeButton
   * and positiveButton. Only their position in the argument list decides which view lands in which
   * field.
   */
  public DialogMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNegative, TextView btnPositive, TextView tvDescription,
      TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.negativeButton = btnNegative;
    this.positiveButton = btnPositive;
    this.tvDescription = tvDescription;
    this.tvMessage = tvMessage;
  }

  /**
   * Like the other three setters, this one gets its body from a concrete subclass. It accepts
   * null, which matches the getter's nullable result.
   */
  public abstract void setTitle(@androidx.annotation.Nullable CharSequence title);

  @androidx.annotation.Nullable
  public CharSequence getTitle() {
    return mTitle;
  }

  public abstract void setMessage(@androidx.annotation.Nullable CharSequence message);

  @androidx.annotation.Nullable
  public CharSequence getMessage() {
    return mMessage;
  }

  public abstract void setPositiveText(@androidx.annotation.Nullable CharSequence positiveText);

  @androidx.annotation.Nullable
  public CharSequence getPositiveText() {
    return mPositiveText;
  }

  public abstract void setNegativeText(@androidx.annotation.Nullable CharSequence negativeText);

  @androidx.annotation.Nullable
  public CharSequence getNegativeText() {
    return mNegativeText;
  }

  /**
   * Passes the default component registered with DataBindingUtil, which may be null.
   */
  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes an explicit component, null included, instead of the default
   * one.
   */
  @Deprecated
  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // With attachToRoot true the dialog view is added to root at once; with false, root only
    // supplies layout params.
    return (DialogMessageBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, kr.co.dralero.valrazo.presentation.R.layout.dialog_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (DialogMessageBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, kr.co.dralero.valrazo.presentation.R.layout.dialog_message, null, false, component);
  }

  /**
   * For a view already inflated from dialog_message. The overload below finds the binding by that
   * layout id.
   */
  public static DialogMessageBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMessageBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
    return (DialogMessageBinding)androidx.databinding.ViewDataBinding.bind(component, view, kr.co.dralero.valrazo.presentation.R.layout.dialog_message);
  }
}
