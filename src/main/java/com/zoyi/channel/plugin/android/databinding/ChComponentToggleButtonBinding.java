/*
 * Binds the ch_component_toggle_button layout, a FrameLayout root with one image view, as a typed
 * handle on that image. inflate creates the tree and delegates to bind, which throws
 * NullPointerException with the id's resource name when the image is absent.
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
import io.channel.plugin.android.view.base.ChImageView;

/** View binding of layout/ch_component_toggle_button.xml, in the form Android's view binding generates. */
public final class ChComponentToggleButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ChImageView chImageToggleButton;

  private ChComponentToggleButtonBinding(@NonNull FrameLayout rootView, @NonNull ChImageView chImageToggleButton) {
    this.rootView = rootView;
    this.chImageToggleButton = chImageToggleButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChComponentToggleButtonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ch_component_toggle_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChComponentToggleButtonBinding bind(@NonNull View rootView) {
    // The lookup searches below the root, not the root itself, so the image must be a descendant
    // of the FrameLayout. A root that is not a ViewGroup yields null, which leads to the throw.
    ChImageView chImageToggleButton = ViewBindings.findChildViewById(rootView, R.id.ch_image_toggle_button);
    if (chImageToggleButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_image_toggle_button));
    }
    return new ChComponentToggleButtonBinding((FrameLayout) rootView, chImageToggleButton);
  }
}
