/*
 * Gives typed access to one tab item whose root is a FrameLayout holding four children. The
 * children are a ChImageView, a plain ImageView, a TextView and a ChTextView. Either inflate
 * overload inflates the layout unattached, optionally adds it to a parent and passes the root to
 * bind. bind looks the four children up in a fixed order and throws a NullPointerException naming
 * the first missing ID. Only after all four are found does it call the private constructor, so
 * each field of a binding is non-null.
 */
package com.zoyi.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zoyi.channel.plugin.android.R;
import com.zoyi.channel.plugin.android.view.textview.ChTextView;
import io.channel.plugin.android.view.base.ChImageView;

/** View binding of layout/ch_view_lounge_navigation_tab_item.xml, in the form Android's view binding generates. */
public final class ChViewLoungeNavigationTabItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ChImageView chImageTabItem;

  @NonNull
  public final ImageView chImageUnread;

  @NonNull
  public final TextView chTextAlert;

  @NonNull
  public final ChTextView chTextTabItem;

  /**
   * Private; bind is the only caller, and it passes views it has already checked.
   */
  private ChViewLoungeNavigationTabItemBinding(@NonNull FrameLayout rootView, @NonNull ChImageView chImageTabItem, @NonNull ImageView chImageUnread, @NonNull TextView chTextAlert, @NonNull ChTextView chTextTabItem) {
    this.rootView = rootView;
    this.chImageTabItem = chImageTabItem;
    this.chImageUnread = chImageUnread;
    this.chTextAlert = chTextAlert;
    this.chTextTabItem = chTextTabItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChViewLoungeNavigationTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChViewLoungeNavigationTabItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off keeps the tab's own root as the returned view; attaching with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.ch_view_lounge_navigation_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChViewLoungeNavigationTabItemBinding bind(@NonNull View rootView) {
    // findChildViewById is generic, so the declared type works as a cast. A view of another class
    // under this ID throws ClassCastException on assignment instead of reaching the null check.
    ChImageView chImageTabItem = ViewBindings.findChildViewById(rootView, R.id.ch_image_tab_item);
    if (chImageTabItem == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_image_tab_item));
    }
    ImageView chImageUnread = ViewBindings.findChildViewById(rootView, R.id.ch_image_unread);
    if (chImageUnread == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_image_unread));
    }
    TextView chTextAlert = ViewBindings.findChildViewById(rootView, R.id.ch_text_alert);
    if (chTextAlert == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_text_alert));
    }
    ChTextView chTextTabItem = ViewBindings.findChildViewById(rootView, R.id.ch_text_tab_item);
    if (chTextTabItem == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_text_tab_item));
    }
    // The root must be a FrameLayout; getRoot returns it as that type.
    return new ChViewLoungeNavigationTabItemBinding((FrameLayout) rootView, chImageTabItem, chImageUnread, chTextAlert, chTextTabItem);
  }
}
