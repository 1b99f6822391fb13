/*
 * Holds the two views of a photo album thumbnail item, a ChBorderLayout and an ImageView, under a
 * FrameLayout root. inflate turns the layout resource into a tree and passes its root to bind,
 * which resolves each child by id, stops at the first one absent, and only then builds the
 * immutable holder.
 */
package com.zoyi.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zoyi.channel.plugin.android.R;
import io.channel.plugin.android.view.layout.ChBorderLayout;

/** View binding of layout/ch_plugin_item_photo_album_thumbnail.xml, in the form Android's view binding generates. */
public final class ChPluginItemPhotoAlbumThumbnailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ChBorderLayout chBorderPhotoAlbumThumbnailSelected;

  @NonNull
  public final ImageView chImagePhotoAlbumThumbnail;

  private ChPluginItemPhotoAlbumThumbnailBinding(@NonNull FrameLayout rootView, @NonNull ChBorderLayout chBorderPhotoAlbumThumbnailSelected, @NonNull ImageView chImagePhotoAlbumThumbnail) {
    this.rootView = rootView;
    this.chBorderPhotoAlbumThumbnailSelected = chBorderPhotoAlbumThumbnailSelected;
    this.chImagePhotoAlbumThumbnail = chImagePhotoAlbumThumbnail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChPluginItemPhotoAlbumThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // and the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChPluginItemPhotoAlbumThumbnailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false yields layout params that suit that parent but still
    // returns the inflated root, which bind needs; addView then attaches it only if asked.
    View root = inflater.inflate(R.layout.ch_plugin_item_photo_album_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChPluginItemPhotoAlbumThumbnailBinding bind(@NonNull View rootView) {
    // Lookups run in field order, so when the layout lacks both ids the exception names only the
    // border view.
    ChBorderLayout chBorderPhotoAlbumThumbnailSelected = ViewBindings.findChildViewById(rootView, R.id.ch_border_photo_album_thumbnail_selected);
    if (chBorderPhotoAlbumThumbnailSelected == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_border_photo_album_thumbnail_selected));
    }
    ImageView chImagePhotoAlbumThumbnail = ViewBindings.findChildViewById(rootView, R.id.ch_image_photo_album_thumbnail);
    if (chImagePhotoAlbumThumbnail == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_image_photo_album_thumbnail));
    }
    // The cast throws ClassCastException if bind is handed a root that is not a FrameLayout, even
    // when both children were found.
    return new ChPluginItemPhotoAlbumThumbnailBinding((FrameLayout) rootView, chBorderPhotoAlbumThumbnailSelected, chImagePhotoAlbumThumbnail);
  }
}
