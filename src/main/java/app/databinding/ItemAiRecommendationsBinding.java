/*
 * Binds one DailySpecialsGoods value to the item_ai_recommendations layout and exposes its badge
 * layouts, image, price and name texts and sold-out views. The value is stored in the @Bindable
 * product field. setProduct is left abstract for a subclass, while getProduct simply returns the
 * field. Instances come from the static factories, which inflate the layout or bind an existing
 * view through ViewDataBinding with the same layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import shopping.model.DailySpecialsGoods;

import kr.co.dralero.valrazo.presentation.R;

import androidx.annotation.Nullable;

public abstract class ItemAiRecommendationsBinding extends ViewDataBinding {

  /**
   * Assigning it directly skips setProduct, the only hook a
   * subclass can use to react to a new value, so always go through the setter.
   */
  @Bindable
  protected DailySpecialsGoods product;

  /**
   * primaryBadges and secondaryBadges are FlexboxLayouts.
   */
  @NonNull
  public final FlexboxLayout primaryBadges;

  @NonNull
  public final FlexboxLayout secondaryBadges;

  @NonNull
  public final ShapeableImageView goodsImage;

  @NonNull
  public final LinearLayout shoppingPoint;

  /**
   * discountPrice, discountPriceWon, discountRate, originalPrice and originalPriceWon are all
   * plain TextViews.
   */
  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final TextView discountPriceWon;

  @NonNull
  public final TextView discountRate;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView originalPriceWon;

  @NonNull
  public final MaterialButton soldOutButton;

  @NonNull
  public final ShapeableImageView soldOutView;

  /**
   * Several names change: fl-, iv- and tv- prefixed arguments lose their prefix, tvName becomes
   * nameText, and tvSoldout, a MaterialButton, and vSoldout, a ShapeableImageView, become
   * soldOutButton and soldOutView. The seven TextViews share a type, so their argument order alone
   * decides which field holds which view.
   */
  public ItemAiRecommendationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexboxLayout flPrimaryBadges, FlexboxLayout flSecondaryBadges,
      ShapeableImageView ivGoodsImage, LinearLayout shoppingPoint, TextView tvDiscountPrice,
      TextView tvDiscountPriceWon, TextView tvDiscountRate, TextView tvName,
      TextView tvOriginalPrice, TextView tvOriginalPriceWon, MaterialButton tvSoldout,
      ShapeableImageView vSoldout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryBadges = flPrimaryBadges;
    this.secondaryBadges = flSecondaryBadges;
    this.goodsImage = ivGoodsImage;
    this.shoppingPoint = shoppingPoint;
    this.discountPrice = tvDiscountPrice;
    this.discountPriceWon = tvDiscountPriceWon;
    this.discountRate = tvDiscountRate;
    this.nameText = tvName;
    this.originalPrice = tvOriginalPrice;
    this.originalPriceWon = tvOriginalPriceWon;
    this.soldOutButton = tvSoldout;
    this.soldOutView = vSoldout;
  }

  /**
   * Accepts null; only the concrete subclass decides how a new value reaches the views.
   */
  public abstract void setProduct(@Nullable DailySpecialsGoods product);

  /**
   * Returns whatever the field currently holds, which is null until something assigns it.
   */
  @Nullable
  public DailySpecialsGoods getProduct() {
    return product;
  }

  @NonNull
  public static ItemAiRecommendationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Root is null and attachToRoot false, so the item's root view comes back unattached.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAiRecommendationsBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAiRecommendationsBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding made for this layout id is not this class.
    return (ItemAiRecommendationsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ai_recommendations, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAiRecommendationsBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemAiRecommendationsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ai_recommendations, null, false, component);
  }

  public static ItemAiRecommendationsBinding bind(@NonNull View view) {
    // No inflation; the view must have come from item_ai_recommendations.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiRecommendationsBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ItemAiRecommendationsBinding)ViewDataBinding.bind(component, view, R.layout.item_ai_recommendations);
  }
}
