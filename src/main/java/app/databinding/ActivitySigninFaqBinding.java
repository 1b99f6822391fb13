/*
 * Binds the sign-in FAQ layout, R.layout.activity_signin_faq, which holds just a frame container
 * and a toolbar wrapper. Callers either inflate the layout through one of the inflate overloads or
 * bind an existing root through bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. All paths end in the
 * base class with the same layout id. No bindable variables are declared.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public abstract class ActivitySigninFaqBinding extends ViewDataBinding {

  // views
  @NonNull
  public final FrameLayout webviewContainer;
  @NonNull
  public final CustomToolbarWrapper toolbar;

  /**
   * The frame container is stored as a plain FrameLayout, so any child placed in it is added at
   * run time by the caller rather than referenced here.
   */
  public ActivitySigninFaqBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flWebviewContainer, CustomToolbarWrapper toolbarWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webviewContainer = flWebviewContainer;
    this.toolbar = toolbarWrapper;
  }

  @NonNull
  public static ActivitySigninFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySigninFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false lets the root's layout_ attributes resolve against
    // root's LayoutParams without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySigninFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivitySigninFaqBinding)inflateInternal(inflater, R.layout.activity_signin_faq, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivitySigninFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivitySigninFaqBinding)inflateInternal(inflater, R.layout.activity_signin_faq, null, false, bindingComponent);
  }

  public static ActivitySigninFaqBinding bind(@NonNull View view) {
    // Only valid on the root view of activity_signin_faq; the lookup below uses that id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySigninFaqBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivitySigninFaqBinding)bind(bindingComponent, view, R.layout.activity_signin_faq);
  }
}
