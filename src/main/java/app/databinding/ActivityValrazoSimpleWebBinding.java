/*
 * Gives typed access to the views of the activity_valrazo_simple_web layout and builds the binding
 * by inflating it or by binding an existing root. The public factories add the default binding
 * component and delegate to the component-taking variants. Those variants call inflateInternal or
 * bind with the layout id and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import kr.co.dralero.valrazo.presentation.R;

/**
 * Holds the views of activity_valrazo_simple_web: a ComposeView for the toolbar and a FrameLayout
 * container.
 */
public abstract class ActivityValrazoSimpleWebBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView toolbarCompose;

  @NonNull
  public final FrameLayout webviewContainer;

  /**
   * Arguments are taken by position: the ComposeView goes to toolbarCompose and the FrameLayout
   * goes to webviewContainer.
   */
  public ActivityValrazoSimpleWebBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView composeToolbar, FrameLayout flWebviewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarCompose = composeToolbar;
    this.webviewContainer = flWebviewContainer;
  }

  @NonNull
  public static ActivityValrazoSimpleWebBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are dropped and nothing is attached.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityValrazoSimpleWebBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even when attachToParent is false. It receives the root as
    // a child only when attachToParent is true.
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityValrazoSimpleWebBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. The cast requires that binding
    // to be this type or a subclass.
    return (ActivityValrazoSimpleWebBinding)inflateInternal(inflater, R.layout.activity_valrazo_simple_web, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityValrazoSimpleWebBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the parent variant with a null parent and attachToParent false.
    return (ActivityValrazoSimpleWebBinding)inflateInternal(inflater, R.layout.activity_valrazo_simple_web, null, false, component);
  }

  /**
   * The view must be the root of an activity_valrazo_simple_web layout; the result is cast to this
   * type.
   */
  public static ActivityValrazoSimpleWebBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityValrazoSimpleWebBinding bindWithComponent(@NonNull View view,
                                                                 @Nullable Object component) {
    // The component is passed through to ViewDataBinding.bind together with this layout id.
    return (ActivityValrazoSimpleWebBinding)bind(component, view, R.layout.activity_valrazo_simple_web);
  }
}
