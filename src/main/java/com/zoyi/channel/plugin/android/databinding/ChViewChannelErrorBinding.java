/*
 * Binds the channel error layout: a LinearLayout root holding an AvatarView, an ImageView, title
 * and description TextViews, and two ChButtons for refresh and status. inflate turns the layout
 * resource into a tree and always passes its root to bind, which resolves the six ids beneath the
 * root in field order and builds the holder only when all are present. The fields are final, so a
 * binding keeps pointing at the same views for its lifetime.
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
import io.channel.plugin.android.view.avatar.AvatarView;
import io.channel.plugin.android.view.button.ChButton;

/** View binding of layout/ch_view_channel_error.xml, in the form Android's view binding generates. */
public final class ChViewChannelErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView chAvatarChannelError;

  @NonNull
  public final ChButton chButtonChannelErrorRefresh;

  @NonNull
  public final ChButton chButtonChannelErrorStatus;

  @NonNull
  public final ImageView chImageChannelError;

  @NonNull
  public final TextView chTextChannelErrorDescription;

  @NonNull
  public final TextView chTextChannelErrorTitle;

  /**
   * Receives views bind has already checked as non-null; the constructor is private, so bind is
   * the only way in.
   */
  private ChViewChannelErrorBinding(@NonNull LinearLayout rootView, @NonNull AvatarView chAvatarChannelError, @NonNull ChButton chButtonChannelErrorRefresh, @NonNull ChButton chButtonChannelErrorStatus, @NonNull ImageView chImageChannelError, @NonNull TextView chTextChannelErrorDescription, @NonNull TextView chTextChannelErrorTitle) {
    this.rootView = rootView;
    this.chAvatarChannelError = chAvatarChannelError;
    this.chButtonChannelErrorRefresh = chButtonChannelErrorRefresh;
    this.chButtonChannelErrorStatus = chButtonChannelErrorStatus;
    this.chImageChannelError = chImageChannelError;
    this.chTextChannelErrorDescription = chTextChannelErrorDescription;
    this.chTextChannelErrorTitle = chTextChannelErrorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChViewChannelErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root whose layout_ attributes are
    // ignored until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChViewChannelErrorBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the LinearLayout root instead of parent; when
    // attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.ch_view_channel_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChViewChannelErrorBinding bind(@NonNull View rootView) {
    // Each lookup searches all depths below the root but skips the root itself, so these ids must
    // belong to child views.
    AvatarView chAvatarChannelError = ViewBindings.findChildViewById(rootView, R.id.ch_avatar_channel_error);
    if (chAvatarChannelError == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_avatar_channel_error));
    }
    ChButton chButtonChannelErrorRefresh = ViewBindings.findChildViewById(rootView, R.id.ch_button_channel_error_refresh);
    if (chButtonChannelErrorRefresh == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_button_channel_error_refresh));
    }
    ChButton chButtonChannelErrorStatus = ViewBindings.findChildViewById(rootView, R.id.ch_button_channel_error_status);
    if (chButtonChannelErrorStatus == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_button_channel_error_status));
    }
    ImageView chImageChannelError = ViewBindings.findChildViewById(rootView, R.id.ch_image_channel_error);
    if (chImageChannelError == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_image_channel_error));
    }
    TextView chTextChannelErrorDescription = ViewBindings.findChildViewById(rootView, R.id.ch_text_channel_error_description);
    if (chTextChannelErrorDescription == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_text_channel_error_description));
    }
    // The title is looked up last, so it is reported only when every other id is present.
    TextView chTextChannelErrorTitle = ViewBindings.findChildViewById(rootView, R.id.ch_text_channel_error_title);
    if (chTextChannelErrorTitle == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_text_channel_error_title));
    }
    // A root that is not a LinearLayout throws ClassCastException here, after all six lookups have
    // succeeded.
    return new ChViewChannelErrorBinding((LinearLayout) rootView, chAvatarChannelError, chButtonChannelErrorRefresh, chButtonChannelErrorStatus, chImageChannelError, chTextChannelErrorDescription, chTextChannelErrorTitle);
  }
}
