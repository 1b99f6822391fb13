/*
 * Binds the ch_plugin_item_message_language_change layout, whose root is a single TextView with no
 * children to look up. Both inflate overloads end in bind, which only casts the root.
 */
package com.zoyi.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.zoyi.channel.plugin.android.R;

/** View binding of layout/ch_plugin_item_message_language_change.xml, in the form Android's view binding generates. */
public final class ChPluginItemMessageLanguageChangeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ChPluginItemMessageLanguageChangeBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChPluginItemMessageLanguageChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChPluginItemMessageLanguageChangeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the TextView itself comes back. addView attaches it when asked and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.ch_plugin_item_message_language_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChPluginItemMessageLanguageChangeBinding bind(@NonNull View rootView) {
    // A root of another class throws ClassCastException here; this binding has no missing-view
    // case.
    return new ChPluginItemMessageLanguageChangeBinding((TextView) rootView);
  }
}
