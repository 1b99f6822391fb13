/*
 * Binds the fragment_search_ingredient_autocomplete layout, whose one referenced view is a
 * ListView. It has no bindable variables, so callers fill the list directly, for instance by
 * setting an adapter. The overloads without a component argument fetch DataBindingUtil's default
 * component and forward to the deprecated overloads. Those inflate or bind the layout and cast the
 * result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;

public abstract class SearchIngredientAutocompleteBinding extends ViewDataBinding {

  /**
   * Stores the ListView after the superclass has set up the root; the field is final, so the
   * reference cannot be swapped later.
   */
  public SearchIngredientAutocompleteBinding(final Object bindingComponent, final View root,
      final int localFieldCount, final ListView searchProductAutocompleteKeywordList) {
    super(bindingComponent, root, localFieldCount);
    this.searchProductAutocompleteKeywordList = searchProductAutocompleteKeywordList;
  }

  /**
   * Non-null once the binding exists, so callers can set an adapter without a null check.
   */
  @NonNull
  public final ListView searchProductAutocompleteKeywordList;

  @NonNull
  public static SearchIngredientAutocompleteBinding inflateView(
      @NonNull final LayoutInflater inflater) {
    // Forwards with the default component, inflating with a null parent, so the caller must attach
    // the returned root.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchIngredientAutocompleteBinding inflateView(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchIngredientAutocompleteBinding inflateView(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object bindingComponent) {
    // When root is given, the inflater uses it for the new view's layout parameters; attachToRoot
    // decides whether the view is also added to root.
    return ((SearchIngredientAutocompleteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_ingredient_autocomplete, root, attachToRoot, bindingComponent));
  }

  @Deprecated
  @NonNull
  public static SearchIngredientAutocompleteBinding inflateView(
      @NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
    return ((SearchIngredientAutocompleteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_ingredient_autocomplete, null, false, bindingComponent));
  }

  public static SearchIngredientAutocompleteBinding bindView(@NonNull final View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchIngredientAutocompleteBinding bindView(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // Reuses a view tree already inflated from fragment_search_ingredient_autocomplete; the cast
    // throws ClassCastException if the returned binding is of another type.
    return ((SearchIngredientAutocompleteBinding)bind(bindingComponent, view, R.layout.fragment_search_ingredient_autocomplete));
  }
}
