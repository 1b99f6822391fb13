/*
 * Binds the ch_component_cancel_button layout: a FrameLayout root holding an image icon and a card
 * background, both exposed as fields. inflate creates the tree and passes it to bind. bind checks
 * the icon, then the background, and throws NullPointerException naming the first missing id, so a
 * returned binding has both fields set.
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
import io.channel.plugin.android.view.base.ChCardView;
import io.channel.plugin.android.view.base.ChImageView;

/** View binding of layout/ch_component_cancel_button.xml, in the form Android's view binding generates. */
public final class ChComponentCancelButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ChImageView chImageButtonIcon;

  @NonNull
  public final ChCardView chViewButtonBackground;

  private ChComponentCancelButtonBinding(@NonNull FrameLayout rootView, @NonNull ChImageView chImageButtonIcon, @NonNull ChCardView chViewButtonBackground) {
    this.rootView = rootView;
    this.chImageButtonIcon = chImageButtonIcon;
    this.chViewButtonBackground = chViewButtonBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChComponentCancelButtonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView below, and any parent only lends layout params here. If
    // attachToParent is true with no parent, addView fails.
    View root = inflater.inflate(R.layout.ch_component_cancel_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChComponentCancelButtonBinding bind(@NonNull View rootView) {
    ChImageView chImageButtonIcon = ViewBindings.findChildViewById(rootView, R.id.ch_image_button_icon);
    if (chImageButtonIcon == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_image_button_icon));
    }
    ChCardView chViewButtonBackground = ViewBindings.findChildViewById(rootView, R.id.ch_view_button_background);
    if (chViewButtonBackground == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_view_button_background));
    }
    // The FrameLayout cast runs after both lookups, so a wrong root type surfaces as
    // ClassCastException only when both children exist.
    return new ChComponentCancelButtonBinding((FrameLayout) rootView, chImageButtonIcon, chViewButtonBackground);
  }
}
