/*
 * Carries a ProductDetailViewModel into the fragment_food_additional_info layout as its one
 * observable variable and exposes no view fields. The field is protected, so outside code reads it
 * through getViewModel and writes it through setViewModel, which a concrete subclass implements.
 * An instance comes from inflate, which builds the view tree, or from bind, which wraps one that
 * already exists.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel;

public abstract class FragmentFoodAdditionalInfoBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected ProductDetailViewModel viewModel;

  // variable setters
  public abstract void setViewModel(@Nullable ProductDetailViewModel viewModel);

  // variable getters
  @Nullable
  public ProductDetailViewModel getViewModel() {
    // Returns null until setViewModel has run, or after it was called with null, so callers must
    // check before using the view model.
    return this.viewModel;
  }

  /**
   * Only the component, the root and the field count are passed on, since there are no views to
   * keep.
   */
  public FragmentFoodAdditionalInfoBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  @Deprecated
  public static FragmentFoodAdditionalInfoBinding inflate(
      @NonNull final LayoutInflater inflater,
      @Nullable final Object component
  ) {
    // The tree is inflated with no parent and is not attached, so it carries no parent
    // LayoutParams until the caller adds it somewhere.
    return ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_food_additional_info, null, false, component);
  }

  @NonNull
  public static FragmentFoodAdditionalInfoBinding inflate(@NonNull final LayoutInflater inflater) {
    // The default component comes from DataBindingUtil and may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFoodAdditionalInfoBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot,
      @Nullable final Object component
  ) {
    // When attachToRoot is true the new tree is added to root straight away.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_food_additional_info,
        root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFoodAdditionalInfoBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot
  ) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFoodAdditionalInfoBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Binds a view inflated elsewhere; it should be the root of fragment_food_additional_info.
    return (FragmentFoodAdditionalInfoBinding) ViewDataBinding.bind(component, view, R.layout.fragment_food_additional_info);
  }

  public static FragmentFoodAdditionalInfoBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
