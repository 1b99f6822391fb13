/*
 * Exposes the views of the activity_new_signup layout, two ComposeViews and a
 * FragmentContainerView, through a binding created by inflating or by binding an existing view.
 * The plain factories fill in DataBindingUtil's default component and delegate to the
 * component-taking variants. Those variants hand the layout id to inflateInternal or bind and cast
 * the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import kr.co.dralero.valrazo.presentation.R;

public abstract class ActivityNewSignupBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ComposeView topBarCompose;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Both ComposeView parameters have the same type, so swapping the two arguments would still
   * compile but would put the top bar in composeView. Only the argument order keeps
   * composeViewTopBar in topBarCompose.
   */
  public ActivityNewSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView, ComposeView composeViewTopBar,
      FragmentContainerView fragmentContainerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.topBarCompose = composeViewTopBar;
    this.fragmentContainer = fragmentContainerView;
  }

  @NonNull
  public static ActivityNewSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root's layout params from XML are not applied and the caller must
    // attach the view, for example with setContentView.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewSignupBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
    // Behaves like inflate but lets the caller supply a parent for layout params and optionally
    // attach the view to it.
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewSignupBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Returns the binding for the freshly inflated root. With attachToParent true and a non-null
    // parent, the root is already a child of parent when this returns.
    return (ActivityNewSignupBinding)inflateInternal(inflater, R.layout.activity_new_signup, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNewSignupBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                              @Nullable Object component) {
    return (ActivityNewSignupBinding)inflateInternal(inflater, R.layout.activity_new_signup, null, false, component);
  }

  public static ActivityNewSignupBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewSignupBinding bindWithComponent(@NonNull View view,
                                                           @Nullable Object component) {
    // Expects view to be the root of an activity_new_signup hierarchy. A result of another binding
    // type throws ClassCastException at the cast.
    return (ActivityNewSignupBinding)bind(component, view, R.layout.activity_new_signup);
  }
}
