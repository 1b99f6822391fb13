/*
 * Gives typed access to a card whose root is a LinearLayout, holding a more button and an inner
 * LinearLayout container that is distinct from the root. The one-argument inflate defers to the
 * three-argument one, which inflates, attaches when asked and hands the root to bind. bind finds
 * both children, throws a NullPointerException naming the missing resource ID if either is absent,
 * and only then builds the binding, so no field is ever null.
 */
package com.zoyi.channel.plugin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zoyi.channel.plugin.android.R;

/** View binding of layout/ch_view_integrated_messenger_card.xml, in the form Android's view binding generates. */
public final class ChViewIntegratedMessengerCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chButtonIntegratedMessengersMore;

  @NonNull
  public final LinearLayout chLayoutIntegratedMessengersContainer;

  private ChViewIntegratedMessengerCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView chButtonIntegratedMessengersMore, @NonNull LinearLayout chLayoutIntegratedMessengersContainer) {
    this.rootView = rootView;
    this.chButtonIntegratedMessengersMore = chButtonIntegratedMessengersMore;
    this.chLayoutIntegratedMessengersContainer = chLayoutIntegratedMessengersContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChViewIntegratedMessengerCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChViewIntegratedMessengerCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflating, not by the inflater, so bind receives the card's root; a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ch_view_integrated_messenger_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChViewIntegratedMessengerCardBinding bind(@NonNull View rootView) {
    // The button is checked first, so with both children missing only its ID appears in the
    // message.
    ImageView chButtonIntegratedMessengersMore = ViewBindings.findChildViewById(rootView, R.id.ch_button_integrated_messengers_more);
    if (chButtonIntegratedMessengersMore == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_button_integrated_messengers_more));
    }
    LinearLayout chLayoutIntegratedMessengersContainer = ViewBindings.findChildViewById(rootView, R.id.ch_layout_integrated_messengers_container);
    if (chLayoutIntegratedMessengersContainer == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_layout_integrated_messengers_container));
    }
    // The root is cast to LinearLayout; a root of another class throws ClassCastException here.
    return new ChViewIntegratedMessengerCardBinding((LinearLayout) rootView, chButtonIntegratedMessengersMore, chLayoutIntegratedMessengersContainer);
  }
}
