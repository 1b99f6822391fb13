/*
 * Abstract binding for a product detail loading layout made of placeholder image views, two
 * constraint guidelines and a shimmer container, plus one bindable view model. The constructor
 * only stores the views a generated subclass passes in, and that subclass supplies setViewModel.
 * The static helpers inflate or bind the layout_loading_product_detail resource through
 * ViewDataBinding, and the non-deprecated ones fill in the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel;

public abstract class LoadingProductDetailBinding extends ViewDataBinding {

  public final @NonNull ImageView badge1;

  public final @NonNull ImageView badge2;

  public final @NonNull ImageView badge3;

  public final @NonNull ImageView box1;

  public final @NonNull ImageView box2;

  public final @NonNull ImageView brand;

  public final @NonNull ImageView brandName;

  public final @NonNull ImageView content1;

  public final @NonNull ImageView content2;

  public final @NonNull ImageView content3;

  public final @NonNull ImageView content4;

  public final @NonNull Guideline guidelineEnd;

  public final @NonNull Guideline guidelineStart;

  public final @NonNull ImageView image;

  public final @NonNull ImageView label1;

  public final @NonNull ImageView label3;

  public final @NonNull ImageView label4;

  public final @NonNull ImageView name;

  public final @NonNull ImageView name2;

  public final @NonNull ImageView price;

  public final @NonNull ImageView priceLabel;

  public final @NonNull ImageView reviewCount;

  /**
   * Container from the Facebook shimmer library that wraps the placeholder views.
   */
  public final @NonNull ShimmerFrameLayout shimmer;

  /**
   * Null by default. getViewModel returns the field as it stands.
   */
  @Bindable public ProductDetailViewModel mViewModel;

  /**
   * The parameters come in a different order from the fields: both guidelines first, then the
   * image views, then the shimmer layout. Each one is stored under a shorter name, for example
   * ivBadge1 in badge1 and glEnd in guidelineEnd. Callers passing views by position must keep this
   * order, because the image views share one type and a swap would still compile.
   */
  public LoadingProductDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline glEnd, Guideline glStart, ImageView ivBadge1,
      ImageView ivBadge2, ImageView ivBadge3, ImageView ivBox1, ImageView ivBox2, ImageView ivBrand,
      ImageView ivBrandName, ImageView ivContent1, ImageView ivContent2, ImageView ivContent3,
      ImageView ivContent4, ImageView ivImage, ImageView ivLabel1, ImageView ivLabel3, ImageView ivLabel4,
      ImageView ivName, ImageView ivName2, ImageView ivPrice, ImageView ivPriceLabel, ImageView ivReviewCount,
      ShimmerFrameLayout shimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge1 = ivBadge1;
    this.badge2 = ivBadge2;
    this.badge3 = ivBadge3;
    this.box1 = ivBox1;
    this.box2 = ivBox2;
    this.brand = ivBrand;
    this.brandName = ivBrandName;
    this.content1 = ivContent1;
    this.content2 = ivContent2;
    this.content3 = ivContent3;
    this.content4 = ivContent4;
    // guidelineEnd takes glEnd, the first view parameter after the field count, and guidelineStart
    // takes the second.
    this.guidelineEnd = glEnd;
    this.guidelineStart = glStart;
    this.image = ivImage;
    this.label1 = ivLabel1;
    this.label3 = ivLabel3;
    this.label4 = ivLabel4;
    this.name = ivName;
    this.name2 = ivName2;
    this.price = ivPrice;
    this.priceLabel = ivPriceLabel;
    this.reviewCount = ivReviewCount;
    this.shimmer = shimmer;
  }

  public abstract void setViewModel(@Nullable ProductDetailViewModel viewModel);

  @Nullable
  public ProductDetailViewModel getViewModel() {
    return mViewModel;
  }

  @Deprecated
  @NonNull
  public static LoadingProductDetailBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component
  ) {
    // Inflates a new view tree. With attachToRoot true the root is added to root; otherwise root
    // only supplies layout params.
    return (LoadingProductDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_loading_product_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LoadingProductDetailBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container.
    return (LoadingProductDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_loading_product_detail, null, false, component);
  }

  @NonNull
  public static LoadingProductDetailBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoadingProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingProductDetailBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for an existing view. The cast assumes the view came from
    // layout_loading_product_detail.
    return (LoadingProductDetailBinding)ViewDataBinding.bind(component, view, R.layout.layout_loading_product_detail);
  }

  public static LoadingProductDetailBinding bind(@NonNull View view) {
    // Passes the globally set default component, which is null unless one has been set.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}
