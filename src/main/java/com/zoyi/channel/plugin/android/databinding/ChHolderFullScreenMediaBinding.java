/*
 * Binds the ch_holder_full_screen_media layout, whose root is itself a FullScreenMediaView with no
 * child ids to resolve. Both inflate overloads end in bind, which only casts the root, so this
 * binding cannot fail on a missing view.
 */
package com.zoyi.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.zoyi.channel.plugin.android.R;
import io.channel.plugin.android.view.media.FullScreenMediaView;

/** View binding of layout/ch_holder_full_screen_media.xml, in the form Android's view binding generates. */
public final class ChHolderFullScreenMediaBinding implements ViewBinding {
  @NonNull
  private final FullScreenMediaView rootView;

  private ChHolderFullScreenMediaBinding(@NonNull FullScreenMediaView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FullScreenMediaView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChHolderFullScreenMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChHolderFullScreenMediaBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ch_holder_full_screen_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChHolderFullScreenMediaBinding bind(@NonNull View rootView) {
    // This cast is the whole check: a root of any other class throws ClassCastException, and any
    // view of the right class is accepted.
    return new ChHolderFullScreenMediaBinding((FullScreenMediaView) rootView);
  }
}
