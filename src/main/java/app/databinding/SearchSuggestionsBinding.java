/*
 * Gives typed access to the two views of the activity_search_suggestions layout, a ComposeView top
 * bar and a FrameLayout content container. It binds no variables, so the instance carries only
 * these two references besides the base class state. The static inflate and bind methods delegate
 * to ViewDataBinding with this layout id and cast the result to this type.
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

public abstract class SearchSuggestionsBinding extends ViewDataBinding {

  /**
   * This binding sets no composable content on the top bar; until setContent is called on it, the
   * view shows nothing.
   */
  @NonNull
  public final ComposeView composeTopBar;

  /**
   * A FrameLayout left empty by this class; its children have to be added by the code that uses
   * the binding.
   */
  @NonNull
  public final FrameLayout contentContainer;

  public SearchSuggestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeTopBar, FrameLayout contentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeTopBar = composeTopBar;
    this.contentContainer = contentContainer;
  }

  public static SearchSuggestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchSuggestionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchSuggestionsBinding)ViewDataBinding.bind(component, view, R.layout.activity_search_suggestions);
  }

  @NonNull
  public static SearchSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the deprecated inflate(LayoutInflater, Object) overload, so the root comes back
    // detached and without parent LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root provides the layout's root LayoutParams; attachToRoot true also adds the
    // view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SearchSuggestionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_suggestions, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SearchSuggestionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_suggestions, null, false, component);
  }
}
