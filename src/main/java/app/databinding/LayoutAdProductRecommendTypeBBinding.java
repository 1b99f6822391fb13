/*
 * Declares the view holder for the layout_ad_product_recommend_type_b layout, which carries image,
 * text and guideline views, a nested title binding and one bindable ProductView. A concrete
 * subclass must implement setProduct, and getProduct returns whatever is held in mProduct.
 * Instances come from the static bind and inflate overloads. Each overload routes through the base
 * class with this layout id and, unless given a component, with DataBindingUtil's default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.product.view.ProductView;

public abstract class LayoutAdProductRecommendTypeBBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout brandImage;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final TextView rating;

  @NonNull
  public final ImageView ratingImage;

  @NonNull
  public final TextView reviewCount;

  /**
   * Holds a binding object, not a single view, so the title's views are reached through its fields
   * rather than directly from this class.
   */
  @NonNull
  public final ComponentContentsTitleBinding title;

  /**
   * Stays null until a value is stored, for example by the subclass's setProduct; getProduct
   * returns it unchanged.
   */
  @Bindable
  public ProductView mProduct;

  /**
   * Parameter names differ from the fields they fill: brandImg feeds brandImage, glEnd feeds
   * endGuideline, glStart feeds startGuideline and productImg feeds productImage.
   */
  public LayoutAdProductRecommendTypeBBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout brandImg, Guideline glEnd,
      Guideline glStart, ImageView productImg, TextView productName,
      TextView productTitle, TextView rating, ImageView ratingImage, TextView reviewCount,
      ComponentContentsTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandImage = brandImg;
    this.endGuideline = glEnd;
    this.startGuideline = glStart;
    this.productImage = productImg;
    this.productName = productName;
    this.productTitle = productTitle;
    this.rating = rating;
    this.ratingImage = ratingImage;
    this.reviewCount = reviewCount;
    this.title = title;
  }

  /**
   * Abstract, so the concrete binding decides how the value is stored and which views refresh.
   */
  public abstract void setProduct(@Nullable ProductView product);

  @Nullable
  public ProductView getProduct() {
    return mProduct;
  }

  public static LayoutAdProductRecommendTypeBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAdProductRecommendTypeBBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutAdProductRecommendTypeBBinding) bind(component, view, R.layout.layout_ad_product_recommend_type_b);
  }

  @NonNull
  public static LayoutAdProductRecommendTypeBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAdProductRecommendTypeBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAdProductRecommendTypeBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutAdProductRecommendTypeBBinding) inflateInternal(inflater, R.layout.layout_ad_product_recommend_type_b,root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutAdProductRecommendTypeBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and returns a detached root.
    return (LayoutAdProductRecommendTypeBBinding) inflateInternal(inflater, R.layout.layout_ad_product_recommend_type_b, null, false, component);
  }
}
