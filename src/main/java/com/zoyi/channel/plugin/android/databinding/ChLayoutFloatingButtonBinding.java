/*
 * Binds the ch_layout_floating_button layout by keeping only its FrameLayout root. No child ids
 * are resolved, so bind fails only when the root has the wrong type.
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

/** View binding of layout/ch_layout_floating_button.xml, in the form Android's view binding generates. */
public final class ChLayoutFloatingButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ChLayoutFloatingButtonBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChLayoutFloatingButtonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false so that it returns the new root, not the parent.
    // Attaching, when asked, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.ch_layout_floating_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChLayoutFloatingButtonBinding bind(@NonNull View rootView) {
    return new ChLayoutFloatingButtonBinding((FrameLayout) rootView);
  }
}
