/*
 * Binds the ch_layout_banner layout: a LinearLayout root with a description text and a button,
 * exposed as typed fields. inflate builds the tree and hands it to bind. bind looks up the text,
 * then the button, and throws NullPointerException with the resource name of the first one
 * missing.
 */
package com.zoyi.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zoyi.channel.plugin.android.R;

/** View binding of layout/ch_layout_banner.xml, in the form Android's view binding generates. */
public final class ChLayoutBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chTextBannerDescription;

  @NonNull
  public final Button chButtonBanner;

  private ChLayoutBannerBinding(@NonNull LinearLayout rootView, @NonNull TextView chTextBannerDescription, @NonNull Button chButtonBanner) {
    this.rootView = rootView;
    this.chTextBannerDescription = chTextBannerDescription;
    this.chButtonBanner = chButtonBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChLayoutBannerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true, the addView below does. So
    // the binding's root is the banner rather than the parent, and parent must then be non-null.
    View root = inflater.inflate(R.layout.ch_layout_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChLayoutBannerBinding bind(@NonNull View rootView) {
    TextView chTextBannerDescription = ViewBindings.findChildViewById(rootView, R.id.ch_text_banner_description);
    if (chTextBannerDescription == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_text_banner_description));
    }
    Button chButtonBanner = ViewBindings.findChildViewById(rootView, R.id.ch_button_banner);
    if (chButtonBanner == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_button_banner));
    }
    // Reached only when both children exist; the LinearLayout cast then checks the root type.
    return new ChLayoutBannerBinding((LinearLayout) rootView, chTextBannerDescription, chButtonBanner);
  }
}
