/*
 * Binds the loading box layout, whose FrameLayout root holds a default ChannelErrorView and three
 * FrameLayout containers for content, error and progress. inflate produces the tree and hands its
 * root to bind, which resolves the four child ids below the root, throws NullPointerException
 * naming the first absent one, and stores the results. The root is reachable twice, through
 * getRoot and through chRootLoadingBox, and both refer to one object.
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
import io.channel.plugin.android.view.error.ChannelErrorView;

/** View binding of layout/ch_plugin_layout_loading_box.xml, in the form Android's view binding generates. */
public final class ChPluginLayoutLoadingBoxBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ChannelErrorView chErrorLoadingBoxDefault;

  @NonNull
  public final FrameLayout chLayoutLoadingBoxContent;

  @NonNull
  public final FrameLayout chLayoutLoadingBoxError;

  @NonNull
  public final FrameLayout chLayoutLoadingBoxProgress;

  /**
   * Always the same object as rootView, since bind fills both from the view it is given.
   */
  @NonNull
  public final FrameLayout chRootLoadingBox;

  private ChPluginLayoutLoadingBoxBinding(@NonNull FrameLayout rootView, @NonNull ChannelErrorView chErrorLoadingBoxDefault, @NonNull FrameLayout chLayoutLoadingBoxContent, @NonNull FrameLayout chLayoutLoadingBoxError, @NonNull FrameLayout chLayoutLoadingBoxProgress, @NonNull FrameLayout chRootLoadingBox) {
    this.rootView = rootView;
    this.chErrorLoadingBoxDefault = chErrorLoadingBoxDefault;
    this.chLayoutLoadingBoxContent = chLayoutLoadingBoxContent;
    this.chLayoutLoadingBoxError = chLayoutLoadingBoxError;
    this.chLayoutLoadingBoxProgress = chLayoutLoadingBoxProgress;
    this.chRootLoadingBox = chRootLoadingBox;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChPluginLayoutLoadingBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is built without a parent, so its layout_ attributes have no effect until some
    // container adds it with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChPluginLayoutLoadingBoxBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent never reaches the inflater; passing false keeps the return value the layout
    // root, and addView below makes attaching optional.
    View root = inflater.inflate(R.layout.ch_plugin_layout_loading_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChPluginLayoutLoadingBoxBinding bind(@NonNull View rootView) {
    // findChildViewById searches only the descendants of rootView and skips the root itself, so
    // each of these ids must sit on a child view at some depth.
    ChannelErrorView chErrorLoadingBoxDefault = ViewBindings.findChildViewById(rootView, R.id.ch_error_loading_box_default);
    if (chErrorLoadingBoxDefault == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_error_loading_box_default));
    }
    FrameLayout chLayoutLoadingBoxContent = ViewBindings.findChildViewById(rootView, R.id.ch_layout_loading_box_content);
    if (chLayoutLoadingBoxContent == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_layout_loading_box_content));
    }
    FrameLayout chLayoutLoadingBoxError = ViewBindings.findChildViewById(rootView, R.id.ch_layout_loading_box_error);
    if (chLayoutLoadingBoxError == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_layout_loading_box_error));
    }
    FrameLayout chLayoutLoadingBoxProgress = ViewBindings.findChildViewById(rootView, R.id.ch_layout_loading_box_progress);
    if (chLayoutLoadingBoxProgress == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_layout_loading_box_progress));
    }
    // The root's own id cannot be found by findChildViewById, because that call skips the view
    // passed to it, so the root is taken by cast instead; a root that is not a FrameLayout throws
    // ClassCastException here, after all four lookups have succeeded.
    FrameLayout chRootLoadingBox = (FrameLayout) rootView;
    return new ChPluginLayoutLoadingBoxBinding((FrameLayout) rootView, chErrorLoadingBoxDefault, chLayoutLoadingBoxContent, chLayoutLoadingBoxError, chLayoutLoadingBoxProgress, chRootLoadingBox);
  }
}
