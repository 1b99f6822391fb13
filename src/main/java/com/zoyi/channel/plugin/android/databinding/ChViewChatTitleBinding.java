/*
 * Binds the chat title layout, whose root is a ChLoadingBox holding an avatar area, either a
 * single AvatarView in its own FrameLayout or a top and bottom pair in another, plus ChTextViews
 * for the title and operation time. Only the three-argument inflate exists; it builds the tree and
 * passes the root to bind, which resolves all eight ids beneath the root and fails on the first
 * one absent. Both avatar variants are bound together, so the layout must contain every one of
 * them, whichever is shown.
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
import com.zoyi.channel.plugin.android.view.textview.ChTextView;
import io.channel.plugin.android.view.ChLoadingBox;
import io.channel.plugin.android.view.avatar.AvatarView;

/** View binding of layout/ch_view_chat_title.xml, in the form Android's view binding generates. */
public final class ChViewChatTitleBinding implements ViewBinding {
  /**
   * The root type is ChLoadingBox, so getRoot returns it directly without a cast by the caller.
   */
  @NonNull
  private final ChLoadingBox rootView;

  @NonNull
  public final FrameLayout chLayoutChatTitleAvatar;

  /**
   * This and the double avatar container are both required; bind throws if either is absent from
   * the layout.
   */
  @NonNull
  public final FrameLayout chLayoutChatTitleSingleAvatar;

  @NonNull
  public final AvatarView chAvatarChatTitleSingleAvatar;

  @NonNull
  public final FrameLayout chLayoutChatTitleDoubleAvatar;

  @NonNull
  public final AvatarView chAvatarChatTitleTopAvatar;

  @NonNull
  public final AvatarView chAvatarChatTitleBottomAvatar;

  @NonNull
  public final ChTextView chTextChatTitleTitle;

  @NonNull
  public final ChTextView chTextChatTitleOperationTime;

  private ChViewChatTitleBinding(@NonNull ChLoadingBox rootView, @NonNull FrameLayout chLayoutChatTitleAvatar, @NonNull FrameLayout chLayoutChatTitleSingleAvatar, @NonNull AvatarView chAvatarChatTitleSingleAvatar, @NonNull FrameLayout chLayoutChatTitleDoubleAvatar, @NonNull AvatarView chAvatarChatTitleTopAvatar, @NonNull AvatarView chAvatarChatTitleBottomAvatar, @NonNull ChTextView chTextChatTitleTitle, @NonNull ChTextView chTextChatTitleOperationTime) {
    this.rootView = rootView;
    this.chLayoutChatTitleAvatar = chLayoutChatTitleAvatar;
    this.chLayoutChatTitleSingleAvatar = chLayoutChatTitleSingleAvatar;
    this.chAvatarChatTitleSingleAvatar = chAvatarChatTitleSingleAvatar;
    this.chLayoutChatTitleDoubleAvatar = chLayoutChatTitleDoubleAvatar;
    this.chAvatarChatTitleTopAvatar = chAvatarChatTitleTopAvatar;
    this.chAvatarChatTitleBottomAvatar = chAvatarChatTitleBottomAvatar;
    this.chTextChatTitleTitle = chTextChatTitleTitle;
    this.chTextChatTitleOperationTime = chTextChatTitleOperationTime;
  }

  @Override
  @NonNull
  public ChLoadingBox getRoot() {
    return rootView;
  }

  /**
   * No single-argument overload is offered, so detached inflation means passing a null parent with
   * attachToParent false.
   */
  @NonNull
  public static ChViewChatTitleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the ChLoadingBox root; attaching, when requested, happens
    // through addView, and a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.ch_view_chat_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChViewChatTitleBinding bind(@NonNull View rootView) {
    // findChildViewById searches every depth below the root, so avatars nested inside their
    // FrameLayout containers are still found by id.
    FrameLayout chLayoutChatTitleAvatar = ViewBindings.findChildViewById(rootView, R.id.ch_layout_chat_title_avatar);
    if (chLayoutChatTitleAvatar == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_layout_chat_title_avatar));
    }
    FrameLayout chLayoutChatTitleSingleAvatar = ViewBindings.findChildViewById(rootView, R.id.ch_layout_chat_title_single_avatar);
    if (chLayoutChatTitleSingleAvatar == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_layout_chat_title_single_avatar));
    }
    // The single avatar is looked up right after its container, following field order, so an
    // absent container is reported before its avatar.
    AvatarView chAvatarChatTitleSingleAvatar = ViewBindings.findChildViewById(rootView, R.id.ch_avatar_chat_title_single_avatar);
    if (chAvatarChatTitleSingleAvatar == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_avatar_chat_title_single_avatar));
    }
    FrameLayout chLayoutChatTitleDoubleAvatar = ViewBindings.findChildViewById(rootView, R.id.ch_layout_chat_title_double_avatar);
    if (chLayoutChatTitleDoubleAvatar == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_layout_chat_title_double_avatar));
    }
    AvatarView chAvatarChatTitleTopAvatar = ViewBindings.findChildViewById(rootView, R.id.ch_avatar_chat_title_top_avatar);
    if (chAvatarChatTitleTopAvatar == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_avatar_chat_title_top_avatar));
    }
    AvatarView chAvatarChatTitleBottomAvatar = ViewBindings.findChildViewById(rootView, R.id.ch_avatar_chat_title_bottom_avatar);
    if (chAvatarChatTitleBottomAvatar == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_avatar_chat_title_bottom_avatar));
    }
    ChTextView chTextChatTitleTitle = ViewBindings.findChildViewById(rootView, R.id.ch_text_chat_title_title);
    if (chTextChatTitleTitle == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_text_chat_title_title));
    }
    // The operation time text is checked last and is reported only when every other id is present.
    ChTextView chTextChatTitleOperationTime = ViewBindings.findChildViewById(rootView, R.id.ch_text_chat_title_operation_time);
    if (chTextChatTitleOperationTime == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_text_chat_title_operation_time));
    }
    // The cast throws ClassCastException when bind is given a root that is not a ChLoadingBox,
    // even though all eight children were found.
    return new ChViewChatTitleBinding((ChLoadingBox) rootView, chLayoutChatTitleAvatar, chLayoutChatTitleSingleAvatar, chAvatarChatTitleSingleAvatar, chLayoutChatTitleDoubleAvatar, chAvatarChatTitleTopAvatar, chAvatarChatTitleBottomAvatar, chTextChatTitleTitle, chTextChatTitleOperationTime);
  }
}
