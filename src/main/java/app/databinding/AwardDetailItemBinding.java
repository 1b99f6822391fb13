/*
 * Binds one award product entry from R.layout.item_award_detail_b. It keeps final references to
 * the name, capacity, rating and review-count text views, the product and rank images, and two
 * LinearLayout containers. It also holds a bindable AwardsProducts value. Callers create an
 * instance through the static inflate or bind factories, push data in with setAwardProduct, and
 * read it back with getAwardProduct, which returns the protected field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import award.AwardsProducts;

import androidx.annotation.Nullable;

import kr.co.dralero.valrazo.presentation.R;

public abstract class AwardDetailItemBinding extends ViewDataBinding {

  @NonNull public final TextView brandProductName;

  @NonNull public final TextView capacityText;

  @NonNull public final LinearLayout priceLayout;

  @NonNull public final ImageView productImage;

  @NonNull public final ImageView rankImage;

  @NonNull public final TextView ratingText;

  @NonNull public final TextView reviewCountText;

  @NonNull public final LinearLayout shoppingBadgeLayout;

  /**
   * Stays null until something stores a value in it. The setter is abstract, so getAwardProduct
   * returns non-null only after a subclass's setAwardProduct has assigned this field.
   */
  @Bindable
  protected AwardsProducts awardProduct;

  public AwardDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView brandProductNameTextView, TextView capacityTextView, LinearLayout priceView,
      ImageView productImageView, ImageView rankImageView, TextView ratingView, TextView reviewCountTextView,
      LinearLayout shoppingBadgeImageView) {
    // The eight views are assigned in parameter order, so the caller must pass them in exactly
    // this order. Several parameters share a type, such as the four TextViews and the two
    // ImageViews, so passing them in a different order still compiles but points the fields at the
    // wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.brandProductName = brandProductNameTextView;
    this.capacityText = capacityTextView;
    this.priceLayout = priceView;
    this.productImage = productImageView;
    this.rankImage = rankImageView;
    this.ratingText = ratingView;
    this.reviewCountText = reviewCountTextView;
    this.shoppingBadgeLayout = shoppingBadgeImageView;
  }

  public abstract void setAwardProduct(@Nullable AwardsProducts awardProduct);

  @Nullable
  public AwardsProducts getAwardProduct() {
    return awardProduct;
  }

  @NonNull
  public static AwardDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AwardDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the four-argument overload. That
    // overload hands root and attachToRoot unchanged to inflateInternal with this item's layout
    // id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AwardDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_award_detail_b, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AwardDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated row has no parent layout parameters. It
    // is not in any hierarchy until a container such as a list adapter adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_award_detail_b, null, false, component);
  }

  public static AwardDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AwardDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AwardDetailItemBinding)ViewDataBinding.bind(component, view, R.layout.item_award_detail_b);
  }
}
