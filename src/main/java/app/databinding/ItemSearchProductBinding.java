/*
 * Binding for the item_search_product layout. It holds eleven view references (eight TextViews, an
 * ImageView, a MaxLineFlexboxLayout and a LinearLayout) plus four bindable variables: a badge, a
 * ProductCardEntity, a sold-out flag and a tag string. The constructor stores the views it is
 * given. The inflate and bind overloads create or wrap an instance for the layout id, using the
 * default binding component unless one is passed.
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

import androidx.annotation.Nullable;
import app.product.ProductCardEntity;
import kr.co.dralero.valrazo.presentation.R;
import kr.co.dralero.valrazo.presentation.view.MaxLineFlexboxLayout;

public abstract class ItemSearchProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView capacityText;

  /**
   * Typed as MaxLineFlexboxLayout rather than a plain ViewGroup, so callers reach that class's own
   * API without a cast.
   */
  @NonNull
  public final MaxLineFlexboxLayout tagsLayout;

  @NonNull
  public final TextView noSaleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productNameText;

  @NonNull
  public final TextView reviewCountText;

  @NonNull
  public final TextView reviewRatingsText;

  @NonNull
  public final LinearLayout shoppingBadgeLayout;

  @NonNull
  public final TextView slashText;

  @NonNull
  public final TextView wonPriceText;

  /**
   * A boxed Integer rather than an int, so null is a state distinct from 0. Code that unboxes
   * getBadge() while it is null throws NullPointerException.
   */
  @Bindable
  public Integer badge;

  @Bindable
  public ProductCardEntity product;

  /**
   * soldOut is false and tagText, product and badge are null until their setters are called.
   */
  @Bindable
  public boolean soldOut;

  @Bindable
  public String tagText;

  /**
   * Arguments are matched to fields purely by position. Eight of them are TextViews, so swapping
   * two of those still compiles but leaves the fields pointing at the wrong views. Callers must
   * keep this exact order.
   */
  public ItemSearchProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView capacityTextView, MaxLineFlexboxLayout layoutTags, TextView noSaleView,
      TextView priceTextView, ImageView productImageView, TextView productNameTextView,
      TextView reviewCountTextView, TextView reviewRatingsView, LinearLayout shoppingBadgeImageView,
      TextView slashTextView, TextView wonPriceTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.capacityText = capacityTextView;
    this.tagsLayout = layoutTags;
    this.noSaleText = noSaleView;
    this.priceText = priceTextView;
    this.productImage = productImageView;
    this.productNameText = productNameTextView;
    this.reviewCountText = reviewCountTextView;
    this.reviewRatingsText = reviewRatingsView;
    this.shoppingBadgeLayout = shoppingBadgeImageView;
    this.slashText = slashTextView;
    this.wonPriceText = wonPriceTextView;
  }

  @Nullable
  public String getTagText() {
    return this.tagText;
  }

  /**
   * The getter sits apart from the setter, but both work on the public tagText field. A direct
   * write to that field bypasses this abstract setter.
   */
  public abstract void setTagText(@Nullable String tagText);

  @Nullable
  public Integer getBadge() {
    return this.badge;
  }

  public abstract void setBadge(@Nullable Integer badge);

  @Nullable
  public ProductCardEntity getProduct() {
    return this.product;
  }

  public abstract void setProduct(@Nullable ProductCardEntity product);

  public boolean isSoldOut() {
    return this.soldOut;
  }

  public abstract void setSoldOut(boolean soldOut);

  @NonNull
  public static ItemSearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same path as the other binding files: inflateInternal builds the views from
    // item_search_product and returns this binding for the root.
    return inflateInternal(inflater, R.layout.item_search_product, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_search_product, null, false, component);
  }

  public static ItemSearchProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that was already inflated from item_search_product. The cast narrows the
    // generic result to this class.
    return (ItemSearchProductBinding)bind(component, view, R.layout.item_search_product);
  }
}
