/*
 * Binds the activity_following layout to a FrameLayout, a ListView and a toolbar wrapper, with no
 * bindable variables. Factories either inflate the layout through inflateInternal or bind to an
 * existing root view. When no component is given, they fill in DataBindingUtil's default.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public abstract class FollowingBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final CustomToolbarWrapper toolbar;

  public FollowingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout followingEmptyView, ListView followingListView, CustomToolbarWrapper toolbarWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = followingEmptyView;
    this.listView = followingListView;
    this.toolbar = toolbarWrapper;
  }

  @NonNull
  public static FollowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true and a non-null root, the
    // inflated view is added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FollowingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_following, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FollowingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_following, null, false, component);
  }

  public static FollowingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowingBinding bind(@NonNull View view, @Nullable Object component) {
    // Nothing is checked here, so the cast relies on view being the root of activity_following.
    return (FollowingBinding)ViewDataBinding.bind(component, view, R.layout.activity_following);
  }
}
