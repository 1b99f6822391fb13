/*
 * Binds activity_text_search_result to a ComposeView for a top bar and a FrameLayout content
 * container, with no bindable variables. Factories inflate the layout through inflateInternal or
 * wrap an existing view through ViewDataBinding.bind. When no component is given, they use
 * DataBindingUtil's default.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;

public abstract class TextSearchResultBinding extends ViewDataBinding {

  /**
   * Shows nothing until Compose content is set on it with setContent.
   */
  @NonNull
  public final ComposeView composeTopBar;

  /**
   * This binding only exposes the container and adds no children to it.
   */
  @NonNull
  public final FrameLayout contentContainer;

  public TextSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeTopBar, FrameLayout contentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeTopBar = composeTopBar;
    this.contentContainer = contentContainer;
  }

  @NonNull
  public static TextSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TextSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TextSearchResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_text_search_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TextSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller decides where the returned root view goes and
    // when its layout parameters apply.
    return (TextSearchResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_text_search_result, null, false, component);
  }

  public static TextSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated activity_text_search_result layout.
    return (TextSearchResultBinding)ViewDataBinding.bind(component, view, R.layout.activity_text_search_result);
  }
}
