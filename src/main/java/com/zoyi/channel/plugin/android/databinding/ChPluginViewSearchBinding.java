/*
 * Binds the search view layout, exposing its FrameLayout root and the single ChTextField for the
 * keyword. inflate builds the tree and always finishes in bind, which resolves the field by id
 * beneath the root.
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
import com.zoyi.channel.plugin.android.view.text_field.ChTextField;

/** View binding of layout/ch_plugin_view_search.xml, in the form Android's view binding generates. */
public final class ChPluginViewSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ChTextField chTextFieldViewSearchKeyword;

  private ChPluginViewSearchBinding(@NonNull FrameLayout rootView, @NonNull ChTextField chTextFieldViewSearchKeyword) {
    this.rootView = rootView;
    this.chTextFieldViewSearchKeyword = chTextFieldViewSearchKeyword;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChPluginViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChPluginViewSearchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated root, which is what bind needs; attaching happens
    // afterwards only on request.
    View root = inflater.inflate(R.layout.ch_plugin_view_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChPluginViewSearchBinding bind(@NonNull View rootView) {
    // When no descendant carries this id, the exception message holds the id's full resource name
    // from getResourceName, and no binding with a null field is ever returned.
    ChTextField chTextFieldViewSearchKeyword = ViewBindings.findChildViewById(rootView, R.id.ch_text_field_view_search_keyword);
    if (chTextFieldViewSearchKeyword == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ch_text_field_view_search_keyword));
    }
    return new ChPluginViewSearchBinding((FrameLayout) rootView, chTextFieldViewSearchKeyword);
  }
}
