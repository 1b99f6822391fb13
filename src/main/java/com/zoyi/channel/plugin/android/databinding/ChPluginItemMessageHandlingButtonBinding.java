/*
 * Binds the ch_plugin_item_message_handling_button layout: a FrameLayout root and a LinearLayout
 * selector inside it. Both inflate overloads reach bind. bind requires the selector and throws
 * NullPointerException naming its id when it is absent, so a returned binding always has both
 * fields.
 */
package com.zoyi.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zoyi.channel.plugin.android.R;

/** View binding of layout/ch_plugin_item_message_handling_button.xml, in the form Android's view binding generates. */
public final class ChPluginItemMessageHandlingButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout chLayoutHandlingButtonSelector;

  private ChPluginItemMessageHandlingButtonBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout chLayoutHandlingButtonSelector) {
    this.rootView = rootView;
    this.chLayoutHandlingButtonSelector = chLayoutHandlingButtonSelector;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate with no parent and no attaching.
   */
  @NonNull
  public static ChPluginItemMessageHandlingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChPluginItemMessageHandlingButtonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // false keeps the returned root as the new view. The addView below attaches only on request
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.ch_plugin_item_message_handling_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChPluginItemMessageHandlingButtonBinding bind(@NonNull View rootView) {
    // The selector is looked up under the root's children, so it cannot be the root itself.
    LinearLayout chLayoutHandlingButtonSelector = ViewBindings.findChildViewById(rootView, R.id.ch_layout_handling_button_selector);
    if (chLayoutHandlingButtonSelector == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_layout_handling_button_selector));
    }
    return new ChPluginItemMessageHandlingButtonBinding((FrameLayout) rootView, chLayoutHandlingButtonSelector);
  }
}
