/*
 * Wraps the ch_alf_reference layout as typed fields: a LinearLayout root holding two avatar views
 * and a fallback icon. inflate builds the view tree and hands it to bind. bind resolves each child
 * by id in a fixed order and throws on the first one missing, so callers get either every field
 * non-null or an exception. There is only one inflate overload, so a parent and an attach flag
 * must always be given.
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
import io.channel.plugin.android.view.avatar.AvatarView;

/** View binding of layout/ch_alf_reference.xml, in the form Android's view binding generates. */
public final class ChAlfReferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView chAvatarAlfReferenceFirst;

  @NonNull
  public final AvatarView chAvatarAlfReferenceSecond;

  @NonNull
  public final ImageView chIconAlfReferenceFallback;

  private ChAlfReferenceBinding(@NonNull LinearLayout rootView, @NonNull AvatarView chAvatarAlfReferenceFirst, @NonNull AvatarView chAvatarAlfReferenceSecond, @NonNull ImageView chIconAlfReferenceFallback) {
    this.rootView = rootView;
    this.chAvatarAlfReferenceFirst = chAvatarAlfReferenceFirst;
    this.chAvatarAlfReferenceSecond = chAvatarAlfReferenceSecond;
    this.chIconAlfReferenceFallback = chIconAlfReferenceFallback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChAlfReferenceBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only borrows the parent's layout params. Attaching
    // happens in addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ch_alf_reference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChAlfReferenceBinding bind(@NonNull View rootView) {
    // Lookups run first avatar, second avatar, then fallback icon. When several ids are missing,
    // the exception names the earliest in that order.
    AvatarView chAvatarAlfReferenceFirst = ViewBindings.findChildViewById(rootView, R.id.ch_avatar_alf_reference_first);
    if (chAvatarAlfReferenceFirst == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_avatar_alf_reference_first));
    }
    AvatarView chAvatarAlfReferenceSecond = ViewBindings.findChildViewById(rootView, R.id.ch_avatar_alf_reference_second);
    if (chAvatarAlfReferenceSecond == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_avatar_alf_reference_second));
    }
    ImageView chIconAlfReferenceFallback = ViewBindings.findChildViewById(rootView, R.id.ch_icon_alf_reference_fallback);
    if (chIconAlfReferenceFallback == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_icon_alf_reference_fallback));
    }
    // The cast runs after every lookup, so a root that is not a LinearLayout throws
    // ClassCastException rather than the missing-view NullPointerException.
    return new ChAlfReferenceBinding((LinearLayout) rootView, chAvatarAlfReferenceFirst, chAvatarAlfReferenceSecond, chIconAlfReferenceFallback);
  }
}
