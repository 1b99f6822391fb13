/*
 * Binds the bubble form layout, whose ChCardView root holds an image, a title and description pair
 * of TextViews, and a FrameLayout badge area containing an alert TextView and an unread ImageView.
 * inflate builds the tree and hands its root to bind, which resolves six child ids beneath the
 * root and takes the card from the root itself. The root is exposed twice, through getRoot and
 * chCardBubbleForm, and both refer to one object.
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
import io.channel.plugin.android.view.base.ChCardView;
import io.channel.plugin.android.view.base.ChImageView;

/** View binding of layout/ch_view_bubble_form.xml, in the form Android's view binding generates. */
public final class ChViewBubbleFormBinding implements ViewBinding {
  @NonNull
  private final ChCardView rootView;

  @NonNull
  public final TextView chBadgeBubbleFormAlert;

  @NonNull
  public final ImageView chBadgeBubbleFormUnread;

  /**
   * Same object as rootView; bind assigns both from the view it receives.
   */
  @NonNull
  public final ChCardView chCardBubbleForm;

  @NonNull
  public final ChImageView chImageBubbleForm;

  @NonNull
  public final FrameLayout chLayoutBubbleFormBadge;

  @NonNull
  public final TextView chTextBubbleFormDescription;

  @NonNull
  public final TextView chTextBubbleFormTitle;

  private ChViewBubbleFormBinding(@NonNull ChCardView rootView, @NonNull TextView chBadgeBubbleFormAlert, @NonNull ImageView chBadgeBubbleFormUnread, @NonNull ChCardView chCardBubbleForm, @NonNull ChImageView chImageBubbleForm, @NonNull FrameLayout chLayoutBubbleFormBadge, @NonNull TextView chTextBubbleFormDescription, @NonNull TextView chTextBubbleFormTitle) {
    this.rootView = rootView;
    this.chBadgeBubbleFormAlert = chBadgeBubbleFormAlert;
    this.chBadgeBubbleFormUnread = chBadgeBubbleFormUnread;
    this.chCardBubbleForm = chCardBubbleForm;
    this.chImageBubbleForm = chImageBubbleForm;
    this.chLayoutBubbleFormBadge = chLayoutBubbleFormBadge;
    this.chTextBubbleFormDescription = chTextBubbleFormDescription;
    this.chTextBubbleFormTitle = chTextBubbleFormTitle;
  }

  @Override
  @NonNull
  public ChCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChViewBubbleFormBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card root gets no layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChViewBubbleFormBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the ChCardView from the layout rather than parent;
    // addView below attaches on request.
    View root = inflater.inflate(R.layout.ch_view_bubble_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChViewBubbleFormBinding bind(@NonNull View rootView) {
    // Lookups run in a fixed order and the first absent id ends bind with NullPointerException
    // naming that id's resource.
    TextView chBadgeBubbleFormAlert = ViewBindings.findChildViewById(rootView, R.id.ch_badge_bubble_form_alert);
    if (chBadgeBubbleFormAlert == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_badge_bubble_form_alert));
    }
    ImageView chBadgeBubbleFormUnread = ViewBindings.findChildViewById(rootView, R.id.ch_badge_bubble_form_unread);
    if (chBadgeBubbleFormUnread == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_badge_bubble_form_unread));
    }
    // The card is the root itself, which findChildViewById would skip, so it is cast rather than
    // looked up; this cast runs after the two badge lookups, so a root of the wrong type fails
    // here with ClassCastException before the remaining ids are checked.
    ChCardView chCardBubbleForm = (ChCardView) rootView;
    ChImageView chImageBubbleForm = ViewBindings.findChildViewById(rootView, R.id.ch_image_bubble_form);
    if (chImageBubbleForm == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_image_bubble_form));
    }
    FrameLayout chLayoutBubbleFormBadge = ViewBindings.findChildViewById(rootView, R.id.ch_layout_bubble_form_badge);
    if (chLayoutBubbleFormBadge == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_layout_bubble_form_badge));
    }
    TextView chTextBubbleFormDescription = ViewBindings.findChildViewById(rootView, R.id.ch_text_bubble_form_description);
    if (chTextBubbleFormDescription == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_text_bubble_form_description));
    }
    TextView chTextBubbleFormTitle = ViewBindings.findChildViewById(rootView, R.id.ch_text_bubble_form_title);
    if (chTextBubbleFormTitle == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_text_bubble_form_title));
    }
    // The root is cast again for the rootView field, yielding the same object already held in
    // chCardBubbleForm.
    return new ChViewBubbleFormBinding((ChCardView) rootView, chBadgeBubbleFormAlert, chBadgeBubbleFormUnread, chCardBubbleForm, chImageBubbleForm, chLayoutBubbleFormBadge, chTextBubbleFormDescription, chTextBubbleFormTitle);
  }
}
