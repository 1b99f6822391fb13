/*
 * Holds typed references to the views of the ch_alf_reference_item layout. These are a
 * LinearLayout root, a title row with its text and icon, a description text, and a URL row with a
 * favicon avatar, fallback icon, text and icon. inflate only creates the tree and passes it to
 * bind. bind resolves all nine child ids against the root, throws on the first absent one, then
 * wraps everything in the private constructor. bind is the only path to that constructor, so every
 * public field of a returned binding is non-null.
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

/** View binding of layout/ch_alf_reference_item.xml, in the form Android's view binding generates. */
public final class ChAlfReferenceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both row containers and the views inside them are exposed, so a caller can act on a whole row
   * or on one view within it.
   */
  @NonNull
  public final LinearLayout chLayoutAlfReferenceItemTitle;

  @NonNull
  public final TextView chTextAlfReferenceItemTitle;

  @NonNull
  public final ImageView chIconAlfReferenceItemOpenInText;

  @NonNull
  public final TextView chTextAlfReferenceItemDescription;

  @NonNull
  public final LinearLayout chLayoutAlfReferenceItemUrl;

  /**
   * The favicon slot is typed as AvatarView, while the fallback beside it is a plain ImageView.
   * The layout must declare matching types, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AvatarView chIconAlfReferenceItemFavicon;

  @NonNull
  public final ImageView chIconAlfReferenceItemFallback;

  @NonNull
  public final TextView chTextAlfReferenceItemUrl;

  @NonNull
  public final ImageView chIconAlfReferenceItemOpenInUrl;

  private ChAlfReferenceItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout chLayoutAlfReferenceItemTitle, @NonNull TextView chTextAlfReferenceItemTitle, @NonNull ImageView chIconAlfReferenceItemOpenInText, @NonNull TextView chTextAlfReferenceItemDescription, @NonNull LinearLayout chLayoutAlfReferenceItemUrl, @NonNull AvatarView chIconAlfReferenceItemFavicon, @NonNull ImageView chIconAlfReferenceItemFallback, @NonNull TextView chTextAlfReferenceItemUrl, @NonNull ImageView chIconAlfReferenceItemOpenInUrl) {
    this.rootView = rootView;
    this.chLayoutAlfReferenceItemTitle = chLayoutAlfReferenceItemTitle;
    this.chTextAlfReferenceItemTitle = chTextAlfReferenceItemTitle;
    this.chIconAlfReferenceItemOpenInText = chIconAlfReferenceItemOpenInText;
    this.chTextAlfReferenceItemDescription = chTextAlfReferenceItemDescription;
    this.chLayoutAlfReferenceItemUrl = chLayoutAlfReferenceItemUrl;
    this.chIconAlfReferenceItemFavicon = chIconAlfReferenceItemFavicon;
    this.chIconAlfReferenceItemFallback = chIconAlfReferenceItemFallback;
    this.chTextAlfReferenceItemUrl = chTextAlfReferenceItemUrl;
    this.chIconAlfReferenceItemOpenInUrl = chIconAlfReferenceItemOpenInUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChAlfReferenceItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while a given parent still supplies layout params.
    // The optional addView below does the attaching, and it throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.ch_alf_reference_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChAlfReferenceItemBinding bind(@NonNull View rootView) {
    // findChildViewById searches the subtrees of the root's children, not the root itself, so ids
    // nested inside the title and URL rows are still found. If an id appears twice, the match
    // under the earlier child wins.
    LinearLayout chLayoutAlfReferenceItemTitle = ViewBindings.findChildViewById(rootView, R.id.ch_layout_alf_reference_item_title);
    if (chLayoutAlfReferenceItemTitle == null) {
      // The message uses the id's resource name rather than its number, so a failing layout names
      // the view it lacks.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_layout_alf_reference_item_title));
    }
    TextView chTextAlfReferenceItemTitle = ViewBindings.findChildViewById(rootView, R.id.ch_text_alf_reference_item_title);
    if (chTextAlfReferenceItemTitle == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_text_alf_reference_item_title));
    }
    ImageView chIconAlfReferenceItemOpenInText = ViewBindings.findChildViewById(rootView, R.id.ch_icon_alf_reference_item_open_in_text);
    if (chIconAlfReferenceItemOpenInText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_icon_alf_reference_item_open_in_text));
    }
    TextView chTextAlfReferenceItemDescription = ViewBindings.findChildViewById(rootView, R.id.ch_text_alf_reference_item_description);
    if (chTextAlfReferenceItemDescription == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_text_alf_reference_item_description));
    }
    LinearLayout chLayoutAlfReferenceItemUrl = ViewBindings.findChildViewById(rootView, R.id.ch_layout_alf_reference_item_url);
    if (chLayoutAlfReferenceItemUrl == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_layout_alf_reference_item_url));
    }
    AvatarView chIconAlfReferenceItemFavicon = ViewBindings.findChildViewById(rootView, R.id.ch_icon_alf_reference_item_favicon);
    if (chIconAlfReferenceItemFavicon == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_icon_alf_reference_item_favicon));
    }
    ImageView chIconAlfReferenceItemFallback = ViewBindings.findChildViewById(rootView, R.id.ch_icon_alf_reference_item_fallback);
    if (chIconAlfReferenceItemFallback == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_icon_alf_reference_item_fallback));
    }
    TextView chTextAlfReferenceItemUrl = ViewBindings.findChildViewById(rootView, R.id.ch_text_alf_reference_item_url);
    if (chTextAlfReferenceItemUrl == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_text_alf_reference_item_url));
    }
    ImageView chIconAlfReferenceItemOpenInUrl = ViewBindings.findChildViewById(rootView, R.id.ch_icon_alf_reference_item_open_in_url);
    if (chIconAlfReferenceItemOpenInUrl == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_icon_alf_reference_item_open_in_url));
    }
    // The root cast comes last, after all nine lookups, so a root of another type fails with
    // ClassCastException only once every child id was found.
    return new ChAlfReferenceItemBinding((LinearLayout) rootView, chLayoutAlfReferenceItemTitle, chTextAlfReferenceItemTitle, chIconAlfReferenceItemOpenInText, chTextAlfReferenceItemDescription, chLayoutAlfReferenceItemUrl, chIconAlfReferenceItemFavicon, chIconAlfReferenceItemFallback, chTextAlfReferenceItemUrl, chIconAlfReferenceItemOpenInUrl);
  }
}
