/*
 * Gives typed access to a settings loading screen whose root is a LinearLayout holding one
 * required GlobalNavigation. Both inflate overloads inflate unattached, attach when asked and pass
 * the root to bind. bind throws a NullPointerException naming the ID if the navigation view is
 * missing, so the single field of a built binding is never null.
 */
package com.zoyi.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zoyi.channel.plugin.android.R;
import com.zoyi.channel.plugin.android.activity.base.navigation.GlobalNavigation;

/** View binding of layout/ch_view_settings_screen_loading.xml, in the form Android's view binding generates. */
public final class ChViewSettingsScreenLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GlobalNavigation chGnbSettingsScreenLoading;

  private ChViewSettingsScreenLoadingBinding(@NonNull LinearLayout rootView, @NonNull GlobalNavigation chGnbSettingsScreenLoading) {
    this.rootView = rootView;
    this.chGnbSettingsScreenLoading = chGnbSettingsScreenLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChViewSettingsScreenLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChViewSettingsScreenLoadingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attach is off in the inflater so that the root, not the parent, reaches bind; attaching with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.ch_view_settings_screen_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChViewSettingsScreenLoadingBinding bind(@NonNull View rootView) {
    GlobalNavigation chGnbSettingsScreenLoading = ViewBindings.findChildViewById(rootView, R.id.ch_gnb_settings_screen_loading);
    if (chGnbSettingsScreenLoading == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_gnb_settings_screen_loading));
    }
    // The root is cast to LinearLayout, and any other root class throws ClassCastException.
    return new ChViewSettingsScreenLoadingBinding((LinearLayout) rootView, chGnbSettingsScreenLoading);
  }
}
