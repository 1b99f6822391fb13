/*
 * Holds typed references to a product detail tab: three ComposeView slots, a LinearLayout
 * container, several FragmentContainerView hosts, a NestedScrollView, divider and shadow views and
 * a business information view. Two bindable view models, a ProductDetailViewModel and a
 * RecommendViewModel, sit in protected fields. Their setters are abstract, so the concrete
 * subclass decides how a new value reaches the layout, while the getters only read the fields
 * back. The bind and inflate overloads resolve to ViewDataBinding with this layout id, using
 * DataBindingUtil's default component unless one is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.productdetail.view.recommend.businessInformation.BusinessInformationView;
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel;
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.RecommendViewModel;

public abstract class FragmentProductDetailTabReviewIngredientBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView adBandBanner;

  @NonNull
  public final ComposeView communityBanner;

  @NonNull
  public final ComposeView productCorrectRequest;

  @NonNull
  public final LinearLayout recommendContainer;

  @NonNull
  public final FragmentContainerView functionalMaterialFragment;

  @NonNull
  public final FragmentContainerView ingredientFragment;

  @NonNull
  public final View divider;

  @NonNull
  public final FragmentContainerView reviewListFragment;

  @NonNull
  public final FragmentContainerView reviewRecommendBannerFragment;

  @NonNull
  public final FragmentContainerView ralreVelFragment;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FragmentContainerView selectedReviewProductFragment;

  @NonNull
  public final View shadow;

  @NonNull
  public final BusinessInformationView businessInformationView;

  @Bindable
  protected ProductDetailViewModel viewModel;

  /**
   * Typed as RecommendViewModel, not ProductDetailViewModel, so the two view model slots cannot be
   * swapped by mistake.
   */
  @Bindable
  protected RecommendViewModel productReviewViewModel;

  /**
   * Several parameters are renamed on the way in: adBandDaBanner becomes adBandBanner,
   * lineNoShadow becomes divider and viewBusinessInformation becomes businessInformationView. Many
   * parameters share a type (six FragmentContainerView, two View), so a swapped pair would still
   * compile. Keep parameter order and assignments aligned when adding or removing a view.
   */
  public FragmentProductDetailTabReviewIngredientBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView adBandDaBanner, ComposeView communityBanner,
      ComposeView composeProductCorrectRequest, LinearLayout containerRecommend,
      FragmentContainerView functionalMaterialFragment, FragmentContainerView ingredientFragment,
      View lineNoShadow, FragmentContainerView reviewListFragment,
      FragmentContainerView reviewRecommendBannerFragment,
      FragmentContainerView ralreVelFragment, NestedScrollView scrollView,
      FragmentContainerView selectedReviewProductFragment, View shadow,
      BusinessInformationView viewBusinessInformation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBandBanner = adBandDaBanner;
    this.communityBanner = communityBanner;
    this.productCorrectRequest = composeProductCorrectRequest;
    this.recommendContainer = containerRecommend;
    this.functionalMaterialFragment = functionalMaterialFragment;
    this.ingredientFragment = ingredientFragment;
    this.divider = lineNoShadow;
    this.reviewListFragment = reviewListFragment;
    this.reviewRecommendBannerFragment = reviewRecommendBannerFragment;
    this.ralreVelFragment = ralreVelFragment;
    this.scrollView = scrollView;
    this.selectedReviewProductFragment = selectedReviewProductFragment;
    this.shadow = shadow;
    this.businessInformationView = viewBusinessInformation;
  }

  /**
   * Abstract, so the concrete subclass decides how the value is stored and applied; the nullable
   * parameter allows clearing it.
   */
  public abstract void setViewModel(@Nullable ProductDetailViewModel viewModel);

  @Nullable
  public ProductDetailViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setProductReviewViewModel(@Nullable RecommendViewModel productReviewViewModel
      );

  @Nullable
  public RecommendViewModel getProductReviewViewModel() {
    return productReviewViewModel;
  }

  /**
   * For a view already inflated from this layout; the cast holds only when ViewDataBinding yields
   * a binding of this type for that layout id.
   */
  public static FragmentProductDetailTabReviewIngredientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductDetailTabReviewIngredientBinding bind(
      @NonNull View view, @Nullable Object _bindingComponent) {
    return (FragmentProductDetailTabReviewIngredientBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.fragment_product_detail_tab_review_ingredient);
  }

  @NonNull
  public static FragmentProductDetailTabReviewIngredientBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProductDetailTabReviewIngredientBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductDetailTabReviewIngredientBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // When root is non-null, LayoutInflater uses it to build the new view's layout parameters; the
    // view is added to root only when attachToRoot is true.
    return (FragmentProductDetailTabReviewIngredientBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_detail_tab_review_ingredient, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentProductDetailTabReviewIngredientBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // Passes a null parent and attachToRoot false, so the root's layout_ attributes are not
    // resolved against any parent.
    return (FragmentProductDetailTabReviewIngredientBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_detail_tab_review_ingredient, null, false, _bindingComponent);
  }
}
