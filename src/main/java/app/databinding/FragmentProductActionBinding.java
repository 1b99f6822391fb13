/*
 * Holds the views of the fragment_product_action layout together with the ProductDetailViewModel
 * the layout binds to. The views are compare and favorite buttons, a Compose host, a divider, a
 * button row and an included compare-products section. Inflate creates the hierarchy and bind
 * wraps an existing one, both through ViewDataBinding with this layout id. Views are set once in
 * the constructor, and the view model is assigned afterwards through the abstract setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel;

public abstract class FragmentProductActionBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Null until assigned; getViewModel returns it unchanged.
   */
  @androidx.databinding.Bindable
  public ProductDetailViewModel mViewModel;

  @NonNull
  public final LinearLayout btnCompare;

  @NonNull
  public final LinearLayout btnFavorite;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final View dividerCommonAction;

  @NonNull
  public final LinearLayout layoutButtons;

  /**
   * An included layout exposed as its own binding, so its child views are reached through this
   * field.
   */
  @NonNull
  public final ProductCompareContentBinding layoutCompareProducts;

  /**
   * Arguments fill fields by position. With three LinearLayout parameters, a reordering could
   * still compile and bind the wrong views.
   */
  public FragmentProductActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnCompare, LinearLayout btnFavorite, ComposeView composeView,
      View dividerCommonAction, LinearLayout layoutButtons,
      ProductCompareContentBinding layoutCompareProducts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCompare = btnCompare;
    this.btnFavorite = btnFavorite;
    this.composeView = composeView;
    this.dividerCommonAction = dividerCommonAction;
    this.layoutButtons = layoutButtons;
    this.layoutCompareProducts = layoutCompareProducts;
  }

  /**
   * The body comes from a concrete subclass; the parameter accepts null.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable ProductDetailViewModel viewModel);

  @androidx.annotation.Nullable
  public ProductDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Falls back to the default component registered with DataBindingUtil, which may be null.
   */
  @NonNull
  public static FragmentProductActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params; attachToRoot true also adds the view to root.
   */
  @NonNull
  public static FragmentProductActionBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductActionBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (FragmentProductActionBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, kr.co.dralero.valrazo.presentation.R.layout.fragment_product_action, root, attachToRoot, component);
  }

  /**
   * This deprecated overload inflates with no parent and passes the given component through
   * unchanged.
   */
  @Deprecated
  @NonNull
  public static FragmentProductActionBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (FragmentProductActionBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, kr.co.dralero.valrazo.presentation.R.layout.fragment_product_action, null, false, component);
  }

  /**
   * For a view inflated earlier from fragment_product_action; the overload below casts the result
   * to this type.
   */
  public static FragmentProductActionBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductActionBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
    return (FragmentProductActionBinding)androidx.databinding.ViewDataBinding.bind(component, view, kr.co.dralero.valrazo.presentation.R.layout.fragment_product_action);
  }
}
