/*
 * Binds the fullscreen error layout: a FrameLayout root containing a CancelButton for closing and
 * a ChannelErrorView. The inflate overloads build the tree from the layout resource and pass its
 * root to bind, which resolves both children by id and builds the holder; the binding keeps only
 * these view references.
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
import io.channel.plugin.android.view.button.CancelButton;
import io.channel.plugin.android.view.error.ChannelErrorView;

/** View binding of layout/ch_plugin_view_fullscreen_error.xml, in the form Android's view binding generates. */
public final class ChPluginViewFullscreenErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CancelButton chButtonErrorFullScreenClose;

  @NonNull
  public final ChannelErrorView chErrorFullScreen;

  private ChPluginViewFullscreenErrorBinding(@NonNull FrameLayout rootView, @NonNull CancelButton chButtonErrorFullScreenClose, @NonNull ChannelErrorView chErrorFullScreen) {
    this.rootView = rootView;
    this.chButtonErrorFullScreenClose = chButtonErrorFullScreenClose;
    this.chErrorFullScreen = chErrorFullScreen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChPluginViewFullscreenErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params and is left unattached for the caller
    // to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChPluginViewFullscreenErrorBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ch_plugin_view_fullscreen_error, parent, false);
    // Reached only when attachToParent is true; with a null parent this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChPluginViewFullscreenErrorBinding bind(@NonNull View rootView) {
    // The close button is looked up first, so when both ids are absent the message names its
    // resource.
    CancelButton chButtonErrorFullScreenClose = ViewBindings.findChildViewById(rootView, R.id.ch_button_error_full_screen_close);
    if (chButtonErrorFullScreenClose == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_button_error_full_screen_close));
    }
    ChannelErrorView chErrorFullScreen = ViewBindings.findChildViewById(rootView, R.id.ch_error_full_screen);
    if (chErrorFullScreen == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_error_full_screen));
    }
    // Casting the root last means a wrong root type shows up as ClassCastException only after both
    // children are found.
    return new ChPluginViewFullscreenErrorBinding((FrameLayout) rootView, chButtonErrorFullScreenClose, chErrorFullScreen);
  }
}
