/*
 * Binds the invite friend screen layout, exposing a CustomToolbarWrapper and a ValraZoWebView as
 * final fields. Static bind overloads wrap a view already inflated from
 * R.layout.activity_invite_friend, and static inflate overloads create it through
 * ViewDataBinding.inflateInternal. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which cast the library result
 * to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;
import kr.co.dralero.valrazo.presentation.view.ValraZoWebView;

public abstract class InviteFriendBinding extends ViewDataBinding {

  // views
  @NonNull
  public final CustomToolbarWrapper toolbarWrapper;
  @NonNull
  public final ValraZoWebView webview;

  /**
   * Stores both view arguments under their own names after the superclass receives the root and
   * component; as final fields they cannot be reassigned later.
   */
  public InviteFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomToolbarWrapper toolbarWrapper, ValraZoWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarWrapper = toolbarWrapper;
    this.webview = webview;
  }
  public static InviteFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static InviteFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the library returns a binding of another type for this
    // view.
    return (InviteFriendBinding)ViewDataBinding.bind(component, view, R.layout.activity_invite_friend);
  }
  @NonNull
  public static InviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static InviteFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With root non-null and attachToRoot false, root only supplies layout parameters; with true
    // the inflated views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static InviteFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (InviteFriendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_invite_friend, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static InviteFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the new hierarchy detached, so the caller must add getRoot()
    // to a container.
    return (InviteFriendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_invite_friend, null, false, component);
  }
}
