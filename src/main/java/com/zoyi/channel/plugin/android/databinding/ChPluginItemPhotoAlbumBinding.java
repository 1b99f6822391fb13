/*
 * Wraps an inflated photo album item: the inflate overloads build the view tree from the layout
 * resource and always end in bind, which finds the PhotoView beneath the FrameLayout root and
 * keeps both in final fields. Callers reach the views through chImagePhotoAlbumPhotoView and
 * getRoot, and a binding never changes after it is built.
 */
package com.zoyi.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zoyi.channel.plugin.android.R;
import com.zoyi.channel.plugin.android.view.external.photoview.PhotoView;

/** View binding of layout/ch_plugin_item_photo_album.xml, in the form Android's view binding generates. */
public final class ChPluginItemPhotoAlbumBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView chImagePhotoAlbumPhotoView;

  private ChPluginItemPhotoAlbumBinding(@NonNull FrameLayout rootView, @NonNull PhotoView chImagePhotoAlbumPhotoView) {
    this.rootView = rootView;
    this.chImagePhotoAlbumPhotoView = chImagePhotoAlbumPhotoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChPluginItemPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChPluginItemPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of the parent, and any
    // attaching is done by hand below; a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.ch_plugin_item_photo_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChPluginItemPhotoAlbumBinding bind(@NonNull View rootView) {
    // The lookup fails fast: a layout without this id throws instead of yielding a binding with a
    // null field.
    PhotoView chImagePhotoAlbumPhotoView = ViewBindings.findChildViewById(rootView, R.id.ch_image_photo_album_photo_view);
    if (chImagePhotoAlbumPhotoView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_image_photo_album_photo_view));
    }
    return new ChPluginItemPhotoAlbumBinding((FrameLayout) rootView, chImagePhotoAlbumPhotoView);
  }
}
