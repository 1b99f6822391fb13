/*
 * Gives typed access to a chat button whose root is a FrameLayout holding eight required children.
 * Two of them are CardViews, two are LinearLayouts, and the rest are images and texts. Callers
 * reach a binding only through bind, directly or via either inflate overload, which inflates
 * unattached, attaches when asked and then binds. bind checks the eight IDs one by one in field
 * order and throws a NullPointerException naming the first one missing. The constructor therefore
 * never sees a null, and every field stays non-null for the binding's life.
 */
package com.zoyi.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zoyi.channel.plugin.android.R;
import com.zoyi.channel.plugin.android.view.textview.ChTextView;
import io.channel.plugin.android.view.base.ChImageView;

/** View binding of layout/ch_view_new_chat_button.xml, in the form Android's view binding generates. */
public final class ChViewNewChatButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Despite the word button in its name, this field is declared a LinearLayout. Callers get
   * LinearLayout methods, and the view under this ID must be one.
   */
  @NonNull
  public final LinearLayout chButtonOutOfOperationButton;

  /**
   * One of two CardViews here; the other is chLayoutOutOfOperationButton.
   */
  @NonNull
  public final CardView chCardChatStartButton;

  @NonNull
  public final ChImageView chImageNewChatButtonIcon;

  @NonNull
  public final ImageView chImageOutOfOperationIcon;

  @NonNull
  public final LinearLayout chLayoutChatStartButton;

  /**
   * Despite the word layout in its name, this field is declared a CardView. The view found under
   * its ID must be a CardView, or bind fails on the assignment with ClassCastException.
   */
  @NonNull
  public final CardView chLayoutOutOfOperationButton;

  @NonNull
  public final ChTextView chTextNewChatButton;

  @NonNull
  public final TextView chTextOutOfOperation;

  /**
   * Private, with its parameters in the same order that bind looks them up, so the constructor's
   * arguments line up with those checks.
   */
  private ChViewNewChatButtonBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout chButtonOutOfOperationButton, @NonNull CardView chCardChatStartButton, @NonNull ChImageView chImageNewChatButtonIcon, @NonNull ImageView chImageOutOfOperationIcon, @NonNull LinearLayout chLayoutChatStartButton, @NonNull CardView chLayoutOutOfOperationButton, @NonNull ChTextView chTextNewChatButton, @NonNull TextView chTextOutOfOperation) {
    this.rootView = rootView;
    this.chButtonOutOfOperationButton = chButtonOutOfOperationButton;
    this.chCardChatStartButton = chCardChatStartButton;
    this.chImageNewChatButtonIcon = chImageNewChatButtonIcon;
    this.chImageOutOfOperationIcon = chImageOutOfOperationIcon;
    this.chLayoutChatStartButton = chLayoutChatStartButton;
    this.chLayoutOutOfOperationButton = chLayoutOutOfOperationButton;
    this.chTextNewChatButton = chTextNewChatButton;
    this.chTextOutOfOperation = chTextOutOfOperation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChViewNewChatButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChViewNewChatButtonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the button's root; the root is added
    // afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ch_view_new_chat_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChViewNewChatButtonBinding bind(@NonNull View rootView) {
    // Lookups run in field order, so when several IDs are missing the message names only the
    // first. For example, with both CardViews absent it names ch_card_chat_start_button, because
    // that lookup comes before ch_layout_out_of_operation_button.
    LinearLayout chButtonOutOfOperationButton = ViewBindings.findChildViewById(rootView, R.id.ch_button_out_of_operation_button);
    if (chButtonOutOfOperationButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_button_out_of_operation_button));
    }
    CardView chCardChatStartButton = ViewBindings.findChildViewById(rootView, R.id.ch_card_chat_start_button);
    if (chCardChatStartButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_card_chat_start_button));
    }
    ChImageView chImageNewChatButtonIcon = ViewBindings.findChildViewById(rootView, R.id.ch_image_new_chat_button_icon);
    if (chImageNewChatButtonIcon == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_image_new_chat_button_icon));
    }
    ImageView chImageOutOfOperationIcon = ViewBindings.findChildViewById(rootView, R.id.ch_image_out_of_operation_icon);
    if (chImageOutOfOperationIcon == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_image_out_of_operation_icon));
    }
    LinearLayout chLayoutChatStartButton = ViewBindings.findChildViewById(rootView, R.id.ch_layout_chat_start_button);
    if (chLayoutChatStartButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_layout_chat_start_button));
    }
    CardView chLayoutOutOfOperationButton = ViewBindings.findChildViewById(rootView, R.id.ch_layout_out_of_operation_button);
    if (chLayoutOutOfOperationButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_layout_out_of_operation_button));
    }
    ChTextView chTextNewChatButton = ViewBindings.findChildViewById(rootView, R.id.ch_text_new_chat_button);
    if (chTextNewChatButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_text_new_chat_button));
    }
    TextView chTextOutOfOperation = ViewBindings.findChildViewById(rootView, R.id.ch_text_out_of_operation);
    if (chTextOutOfOperation == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_text_out_of_operation));
    }
    // Reached only once all eight lookups have found views. The root is cast to FrameLayout, and a
    // root of another class throws ClassCastException here.
    return new ChViewNewChatButtonBinding((FrameLayout) rootView, chButtonOutOfOperationButton, chCardChatStartButton, chImageNewChatButtonIcon, chImageOutOfOperationIcon, chLayoutChatStartButton, chLayoutOutOfOperationButton, chTextNewChatButton, chTextOutOfOperation);
  }
}
