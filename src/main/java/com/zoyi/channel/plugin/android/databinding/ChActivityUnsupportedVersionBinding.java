/*
 * Inflates or wraps the unsupported-version screen and keeps typed handles to its FrameLayout root
 * and its full-screen error view. Both inflate overloads lead to bind. bind looks up the error
 * view and throws at once when it is absent, so a constructed binding always has both fields set.
 */
package com.zoyi.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zoyi.channel.plugin.android.R;
import io.channel.plugin.android.view.error.ChFullScreenErrorView;

/** View binding of layout/ch_activity_unsupported_version.xml, in the form Android's view binding generates. */
public final class ChActivityUnsupportedVersionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ChFullScreenErrorView chFullScreenErrorView;

  private ChActivityUnsupportedVersionBinding(@NonNull FrameLayout rootView, @NonNull ChFullScreenErrorView chFullScreenErrorView) {
    this.rootView = rootView;
    this.chFullScreenErrorView = chFullScreenErrorView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent: no parent layout params are applied and nothing is attached.
   */
  @NonNull
  public static ChActivityUnsupportedVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChActivityUnsupportedVersionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards lets a parent supply layout params without the
    // inflater attaching the view. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.ch_activity_unsupported_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChActivityUnsupportedVersionBinding bind(@NonNull View rootView) {
    ChFullScreenErrorView chFullScreenErrorView = ViewBindings.findChildViewById(rootView, R.id.ch_full_screen_error_view);
    if (chFullScreenErrorView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_full_screen_error_view));
    }
    return new ChActivityUnsupportedVersionBinding((FrameLayout) rootView, chFullScreenErrorView);
  }
}
