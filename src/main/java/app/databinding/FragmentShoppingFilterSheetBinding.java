/*
 * Gives typed access to the views of the fragment_shopping_filter_sheet layout, together with the
 * ShoppingFilterViewModel bound to it. The views are a RecyclerView of filter groups, a Lottie
 * loading animation, reset and result buttons, and a title. Instances come from inflate, which
 * builds a new tree, or from bind, which attaches to an existing one; both go through
 * ViewDataBinding with this layout id. Views are fixed in the constructor, and the view model is
 * assigned later through the abstract setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import kr.co.dralero.valrazo.presentation.search.viewmodel.ShoppingFilterViewModel;

public abstract class FragmentShoppingFilterSheetBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Null until a view model is assigned; getViewModel returns it as is.
   */
  @androidx.databinding.Bindable
  public ShoppingFilterViewModel mViewModel;

  @NonNull
  public final RecyclerView filterGroupRecyclerView;

  @NonNull
  public final LottieAnimationView loadingLottieView;

  @NonNull
  public final Button resetButton;

  /**
   * A MaterialButton from the Material components library, unlike resetButton, which is a
   * framework Button. MaterialButton is itself a Button subtype, so both take the same click
   * listeners.
   */
  @NonNull
  public final MaterialButton resultButton;

  @NonNull
  public final TextView titleView;

  /**
   * Arguments map by position. Button and MaterialButton are both TextView subtypes, so either
   * could be passed in titleView's slot without a compile error, which makes their order matter.
   */
  public FragmentShoppingFilterSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView filterGroupRecyclerView,
      LottieAnimationView loadingLottieView, Button resetButton, MaterialButton resultButton,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterGroupRecyclerView = filterGroupRecyclerView;
    this.loadingLottieView = loadingLottieView;
    this.resetButton = resetButton;
    this.resultButton = resultButton;
    this.titleView = titleView;
  }

  /**
   * The body comes from a concrete subclass; the parameter accepts null.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable ShoppingFilterViewModel viewModel);

  @androidx.annotation.Nullable
  public ShoppingFilterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil, which is null when none was registered.
   */
  @NonNull
  public static FragmentShoppingFilterSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * root gives layout params; attachToRoot true adds the sheet view to root at once.
   */
  @NonNull
  public static FragmentShoppingFilterSheetBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShoppingFilterSheetBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (FragmentShoppingFilterSheetBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, kr.co.dralero.valrazo.presentation.R.layout.fragment_shopping_filter_sheet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentShoppingFilterSheetBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (FragmentShoppingFilterSheetBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, kr.co.dralero.valrazo.presentation.R.layout.fragment_shopping_filter_sheet, null, false, component);
  }

  /**
   * For a view previously inflated from fragment_shopping_filter_sheet. The overload below casts
   * the result to this type.
   */
  public static FragmentShoppingFilterSheetBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShoppingFilterSheetBinding bind(@NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (FragmentShoppingFilterSheetBinding)androidx.databinding.ViewDataBinding.bind(component, view, kr.co.dralero.valrazo.presentation.R.layout.fragment_shopping_filter_sheet);
  }
}
