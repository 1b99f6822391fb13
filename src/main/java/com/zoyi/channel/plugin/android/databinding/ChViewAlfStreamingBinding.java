/*
 * Binds the Alf streaming layout, whose LinearLayout root holds two ImageViews, an icon and a
 * chevron, and two TextViews for title and body. inflate always hands the inflated root to bind,
 * which resolves the four ids beneath it in field order and builds the holder only after every
 * lookup succeeds. Because the root is a LinearLayout, getRoot returns that type rather than a
 * FrameLayout.
 */
package com.zoyi.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zoyi.channel.plugin.android.R;

/** View binding of layout/ch_view_alf_streaming.xml, in the form Android's view binding generates. */
public final class ChViewAlfStreamingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chIconAlfStreaming;

  @NonNull
  public final ImageView chIconAlfStreamingChevron;

  @NonNull
  public final TextView chTextAlfStreamingBody;

  @NonNull
  public final TextView chTextAlfStreamingTitle;

  private ChViewAlfStreamingBinding(@NonNull LinearLayout rootView, @NonNull ImageView chIconAlfStreaming, @NonNull ImageView chIconAlfStreamingChevron, @NonNull TextView chTextAlfStreamingBody, @NonNull TextView chTextAlfStreamingTitle) {
    this.rootView = rootView;
    this.chIconAlfStreaming = chIconAlfStreaming;
    this.chIconAlfStreamingChevron = chIconAlfStreamingChevron;
    this.chTextAlfStreamingBody = chTextAlfStreamingBody;
    this.chTextAlfStreamingTitle = chTextAlfStreamingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChViewAlfStreamingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is detached and its layout_ attributes
    // are ignored until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChViewAlfStreamingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so root is the LinearLayout from the layout,
    // never the parent; addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.ch_view_alf_streaming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChViewAlfStreamingBinding bind(@NonNull View rootView) {
    // Each lookup searches every depth below the root but not the root itself, and the first id
    // not found ends bind with NullPointerException.
    ImageView chIconAlfStreaming = ViewBindings.findChildViewById(rootView, R.id.ch_icon_alf_streaming);
    if (chIconAlfStreaming == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_icon_alf_streaming));
    }
    ImageView chIconAlfStreamingChevron = ViewBindings.findChildViewById(rootView, R.id.ch_icon_alf_streaming_chevron);
    if (chIconAlfStreamingChevron == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_icon_alf_streaming_chevron));
    }
    TextView chTextAlfStreamingBody = ViewBindings.findChildViewById(rootView, R.id.ch_text_alf_streaming_body);
    if (chTextAlfStreamingBody == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_text_alf_streaming_body));
    }
    TextView chTextAlfStreamingTitle = ViewBindings.findChildViewById(rootView, R.id.ch_text_alf_streaming_title);
    if (chTextAlfStreamingTitle == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_text_alf_streaming_title));
    }
    // The root is cast to LinearLayout, so binding a view of any other type throws
    // ClassCastException after all four lookups pass.
    return new ChViewAlfStreamingBinding((LinearLayout) rootView, chIconAlfStreaming, chIconAlfStreamingChevron, chTextAlfStreamingBody, chTextAlfStreamingTitle);
  }
}
