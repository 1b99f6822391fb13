/*
 * Binds the Alf thinking layout to its FrameLayout root and the duration TextView. Only the
 * three-argument inflate exists, so callers either name a parent or pass null with false, or call
 * bind on a view they already have.
 */
package com.zoyi.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zoyi.channel.plugin.android.R;

/** View binding of layout/ch_view_alf_thinking.xml, in the form Android's view binding generates. */
public final class ChViewAlfThinkingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView chTextAlfThinkingDuration;

  private ChViewAlfThinkingBinding(@NonNull FrameLayout rootView, @NonNull TextView chTextAlfThinkingDuration) {
    this.rootView = rootView;
    this.chTextAlfThinkingDuration = chTextAlfThinkingDuration;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChViewAlfThinkingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives parent-suited layout params while
    // keeping the returned view the layout root.
    View root = inflater.inflate(R.layout.ch_view_alf_thinking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChViewAlfThinkingBinding bind(@NonNull View rootView) {
    // Fails with NullPointerException naming the id's resource when the duration view is absent,
    // so chTextAlfThinkingDuration is never null.
    TextView chTextAlfThinkingDuration = ViewBindings.findChildViewById(rootView, R.id.ch_text_alf_thinking_duration);
    if (chTextAlfThinkingDuration == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_text_alf_thinking_duration));
    }
    return new ChViewAlfThinkingBinding((FrameLayout) rootView, chTextAlfThinkingDuration);
  }
}
