/*
 * Gives typed access to three views of the fragment_ingredient layout: a FrameLayout, a plain View
 * and an IngredientDescriptionContainer. No bindable variables are declared, so a caller only
 * creates the binding and uses its fields. bind works on a view already built from that layout,
 * while inflate builds the layout first. The overloads without a component pass DataBindingUtil's
 * default component to the overloads that take one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.productdetail.view.review.ingredient.IngredientDescriptionContainer;

public abstract class IngredientBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final FrameLayout adProductInfo;

  @NonNull
  public final View adTrackingTestView;

  @NonNull
  public final IngredientDescriptionContainer ingredientDescription;

  /**
   * The views are assigned in parameter order. adTrackingTestView is typed as View, so only View
   * methods are available on it without a cast.
   */
  public IngredientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adProductInformation, View adTrackingTestView,
      IngredientDescriptionContainer ingredientDescriptionProductinformation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adProductInfo = adProductInformation;
    this.adTrackingTestView = adTrackingTestView;
    this.ingredientDescription = ingredientDescriptionProductinformation;
  }

  public static IngredientBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IngredientBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
    // The cast holds only if the binding found for the view is an IngredientBinding, which means
    // the view was built from fragment_ingredient.
    return (IngredientBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.fragment_ingredient);
  }

  @NonNull
  public static IngredientBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with the default component. The resulting view has no parent and is not
    // attached to one.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IngredientBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the view is added to root. If it is false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IngredientBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (IngredientBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ingredient, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IngredientBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (IngredientBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ingredient, null, false, component);
  }
}
