/*
 * Gives typed access to a banner whose root is a LinearLayout, holding its image button and its
 * ChTextView so callers need no ID lookups. Both inflate overloads end in bind. The one-argument
 * form passes a null parent. The three-argument form inflates, attaches the root if asked, then
 * binds it. bind checks each required child before it builds anything, so every field of an
 * existing binding is set; a missing child stops it with a NullPointerException naming the
 * resource ID.
 */
package com.zoyi.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zoyi.channel.plugin.android.R;
import com.zoyi.channel.plugin.android.view.textview.ChTextView;

/** View binding of layout/ch_view_expandable_text_banner.xml, in the form Android's view binding generates. */
public final class ChViewExpandableTextBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chButtonExpandableTextBanner;

  @NonNull
  public final ChTextView chTextExpandableTextBanner;

  /**
   * Private, so the only way in is bind, after both children have passed their null check.
   */
  private ChViewExpandableTextBannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView chButtonExpandableTextBanner, @NonNull ChTextView chTextExpandableTextBanner) {
    this.rootView = rootView;
    this.chButtonExpandableTextBanner = chButtonExpandableTextBanner;
    this.chTextExpandableTextBanner = chTextExpandableTextBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChViewExpandableTextBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChViewExpandableTextBannerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, because attaching would make it return the parent instead
    // of the layout's root. The root is added by hand afterwards, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ch_view_expandable_text_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChViewExpandableTextBannerBinding bind(@NonNull View rootView) {
    ImageView chButtonExpandableTextBanner = ViewBindings.findChildViewById(rootView, R.id.ch_button_expandable_text_banner);
    if (chButtonExpandableTextBanner == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_button_expandable_text_banner));
    }
    ChTextView chTextExpandableTextBanner = ViewBindings.findChildViewById(rootView, R.id.ch_text_expandable_text_banner);
    if (chTextExpandableTextBanner == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_text_expandable_text_banner));
    }
    // The cast takes the root for a LinearLayout; a root of another class fails here with
    // ClassCastException.
    return new ChViewExpandableTextBannerBinding((LinearLayout) rootView, chButtonExpandableTextBanner, chTextExpandableTextBanner);
  }
}
