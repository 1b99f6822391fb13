/*
 * Binds the bezier toast layout: a LinearLayout root holding a ChImageView icon and a title
 * TextView. inflate builds the tree from the layout resource and passes its root to bind, which
 * resolves both children by id and returns an immutable holder.
 */
package com.zoyi.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zoyi.channel.plugin.android.R;
import io.channel.plugin.android.view.base.ChImageView;

/** View binding of layout/ch_view_bezier_toast.xml, in the form Android's view binding generates. */
public final class ChViewBezierToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChImageView chIconBezierToast;

  @NonNull
  public final TextView chTextBezierToastTitle;

  private ChViewBezierToastBinding(@NonNull LinearLayout rootView, @NonNull ChImageView chIconBezierToast, @NonNull TextView chTextBezierToastTitle) {
    this.rootView = rootView;
    this.chIconBezierToast = chIconBezierToast;
    this.chTextBezierToastTitle = chTextBezierToastTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChViewBezierToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree detached; the caller must attach getRoot() to a container for it to show.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChViewBezierToastBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's result the layout root; a true attachToParent then needs a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ch_view_bezier_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChViewBezierToastBinding bind(@NonNull View rootView) {
    // The icon is checked first, so when both ids are absent the message names the icon's
    // resource.
    ChImageView chIconBezierToast = ViewBindings.findChildViewById(rootView, R.id.ch_icon_bezier_toast);
    if (chIconBezierToast == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_icon_bezier_toast));
    }
    TextView chTextBezierToastTitle = ViewBindings.findChildViewById(rootView, R.id.ch_text_bezier_toast_title);
    if (chTextBezierToastTitle == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_text_bezier_toast_title));
    }
    // A root that is not a LinearLayout throws ClassCastException here, after both lookups
    // succeed.
    return new ChViewBezierToastBinding((LinearLayout) rootView, chIconBezierToast, chTextBezierToastTitle);
  }
}
