/*
 * Exposes the ingredient dictionary screen's views: two content containers, a search button, a
 * clear control, the search field and the toolbar. The factories inflate or bind
 * R.layout.activity_ingredient_dictionary through ViewDataBinding and cast the result to this
 * type. The non-deprecated methods supply DataBindingUtil's default component and delegate to
 * their deprecated counterparts.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper;

public abstract class IngredientDictionaryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ingredientBackStackContainer;

  @NonNull
  public final LinearLayout ingredientReplaceContainer;

  @NonNull
  public final ImageView ingredientSearchButton;

  @NonNull
  public final FrameLayout ingredientSearchClear;

  @NonNull
  public final EditText ingredientSearchEditText;

  @NonNull
  public final CustomToolbarWrapper ingredientToolbar;

  /**
   * Parameter names differ from the field names they fill. The first container becomes
   * ingredientBackStackContainer, the second becomes ingredientReplaceContainer, and the remaining
   * views follow in order, so the caller must keep this order.
   */
  public IngredientDictionaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ingreDicContentsContainerWithBackStack, LinearLayout ingreDicContentsContainerWithReplace,
      ImageView ingreDicSearchBtn, FrameLayout ingreDicSearchClear,
      EditText ingreDicSearchEditText, CustomToolbarWrapper toolbarWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ingredientBackStackContainer = ingreDicContentsContainerWithBackStack;
    this.ingredientReplaceContainer = ingreDicContentsContainerWithReplace;
    this.ingredientSearchButton = ingreDicSearchBtn;
    this.ingredientSearchClear = ingreDicSearchClear;
    this.ingredientSearchEditText = ingreDicSearchEditText;
    this.ingredientToolbar = toolbarWrapper;
  }

  @NonNull
  public static IngredientDictionaryBinding inflateView(@NonNull LayoutInflater inflater) {
    // Produces an unattached root. The caller adds binding.getRoot() to a window or parent itself.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IngredientDictionaryBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params even when attachToRoot is false. When attachToRoot is true, root
    // must be non-null.
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of an already inflated activity_ingredient_dictionary layout.
   */
  public static IngredientDictionaryBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated. Use {@link #inflateView(LayoutInflater)} instead.
   *
   * @param bindingComponent the global binding component
   * @see androidx.databinding.DataBindingUtil#setDefaultComponent(androidx.databinding.DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static IngredientDictionaryBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false gives the same detached result as inflateView.
    return (IngredientDictionaryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ingredient_dictionary, null, false, bindingComponent
    );
  }

  /**
   * This method is deprecated. Use {@link #inflateViewAttached(LayoutInflater, ViewGroup, boolean)} instead.
   *
   * @param bindingComponent the global binding component
   * @see androidx.databinding.DataBindingUtil#setDefaultComponent(androidx.databinding.DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static IngredientDictionaryBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Passes the caller's parent and attach flag straight through to the inflater.
    return (IngredientDictionaryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ingredient_dictionary, root,
        attachToRoot, bindingComponent);
  }

  /**
   * This method is deprecated. Use {@link #bindView(View)} instead.
   *
   * @param bindingComponent the global binding component
   * @see androidx.databinding.DataBindingUtil#setDefaultComponent(androidx.databinding.DataBindingComponent)
   */
  @Deprecated
  public static IngredientDictionaryBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on R.layout.activity_ingredient_dictionary being registered to this binding
    // type.
    return (IngredientDictionaryBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_ingredient_dictionary);
  }
}
