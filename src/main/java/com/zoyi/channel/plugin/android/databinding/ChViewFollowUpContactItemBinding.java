/*
 * Gives typed access to a contact-entry row whose root is a LinearLayout, holding one TextView for
 * the key and one for the value. Only the three-argument inflate is offered, so callers always
 * state a parent, which may be null when nothing is attached, and the attach flag. It inflates
 * without attaching, adds the root to the parent when asked, then passes it to bind. bind checks
 * both TextViews and throws a NullPointerException naming the first missing ID.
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

/** View binding of layout/ch_view_follow_up_contact_item.xml, in the form Android's view binding generates. */
public final class ChViewFollowUpContactItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chTextFollowUpContactEntryKey;

  @NonNull
  public final TextView chTextFollowUpContactEntryValue;

  private ChViewFollowUpContactItemBinding(@NonNull LinearLayout rootView, @NonNull TextView chTextFollowUpContactEntryKey, @NonNull TextView chTextFollowUpContactEntryValue) {
    this.rootView = rootView;
    this.chTextFollowUpContactEntryKey = chTextFollowUpContactEntryKey;
    this.chTextFollowUpContactEntryValue = chTextFollowUpContactEntryValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChViewFollowUpContactItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Attaching happens on the next lines, so the
    // returned view is the row's root and not the parent.
    View root = inflater.inflate(R.layout.ch_view_follow_up_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChViewFollowUpContactItemBinding bind(@NonNull View rootView) {
    // The key is looked up before the value, so when both are missing the exception names only the
    // key's ID.
    TextView chTextFollowUpContactEntryKey = ViewBindings.findChildViewById(rootView, R.id.ch_text_follow_up_contact_entry_key);
    if (chTextFollowUpContactEntryKey == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_text_follow_up_contact_entry_key));
    }
    TextView chTextFollowUpContactEntryValue = ViewBindings.findChildViewById(rootView, R.id.ch_text_follow_up_contact_entry_value);
    if (chTextFollowUpContactEntryValue == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_text_follow_up_contact_entry_value));
    }
    // The cast expects a LinearLayout root; any other root class throws ClassCastException.
    return new ChViewFollowUpContactItemBinding((LinearLayout) rootView, chTextFollowUpContactEntryKey, chTextFollowUpContactEntryValue);
  }
}
