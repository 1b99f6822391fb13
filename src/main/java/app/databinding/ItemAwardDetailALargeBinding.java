/*
 * Binds the item_award_detail_a_large layout. It exposes nine views: capacity, company name,
 * product name, rating and review count texts, the product and rank images, a price layout and a
 * shopping badge layout. It also holds one bindable AwardsProducts. Inflate the layout through an
 * overload or wrap an existing root with bind; the shorter overloads supply the default component.
 * The award item reaches the views only through the abstract setter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import award.AwardsProducts;
import kr.co.dralero.valrazo.presentation.R;

public abstract class ItemAwardDetailALargeBinding extends ViewDataBinding {

  @NonNull
  public final TextView capacityText;

  @NonNull
  public final TextView companyNameText;

  /**
   * A container, not a single text, so price content is made of its child views.
   */
  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productNameText;

  @NonNull
  public final ImageView rankImage;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView reviewCountText;

  /**
   * Typed as a LinearLayout, so it can hold child views rather than a single drawable.
   */
  @NonNull
  public final LinearLayout shoppingBadgeImage;

  /**
   * Null until setAwardItem is called. Assigning the field directly does not go through the
   * setter.
   */
  @Bindable
  protected AwardsProducts awardItem;

  /**
   * Arguments are positional and each goes to the field of the same meaning. Swapping two views of
   * the same type, such as two TextViews, compiles but wires the wrong view into a field.
   */
  public ItemAwardDetailALargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView capacityTextView, TextView companyNameTextView,
      LinearLayout layoutPrice, ImageView productImageView, TextView productNameTextView,
      ImageView rankImageView, TextView ratingView, TextView reviewCountTextView,
      LinearLayout shoppingBadgeImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.capacityText = capacityTextView;
    this.companyNameText = companyNameTextView;
    this.priceLayout = layoutPrice;
    this.productImage = productImageView;
    this.productNameText = productNameTextView;
    this.rankImage = rankImageView;
    this.ratingText = ratingView;
    this.reviewCountText = reviewCountTextView;
    this.shoppingBadgeImage = shoppingBadgeImageView;
  }

  /**
   * Accepts null; the getter then returns null as well.
   */
  public abstract void setAwardItem(@Nullable AwardsProducts awardItem);

  @Nullable
  public AwardsProducts getAwardItem() {
    return awardItem;
  }

  @NonNull
  public static ItemAwardDetailALargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAwardDetailALargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAwardDetailALargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides layout params and receives the view only when attachToRoot is true.
    return ViewDataBinding.<ItemAwardDetailALargeBinding>inflateInternal(inflater, R.layout.item_award_detail_a_large, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAwardDetailALargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false: the view comes back detached.
    return ViewDataBinding.<ItemAwardDetailALargeBinding>inflateInternal(inflater, R.layout.item_award_detail_a_large, null, false, component);
  }

  public static ItemAwardDetailALargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAwardDetailALargeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires a root whose binding comes from item_award_detail_a_large.
    return (ItemAwardDetailALargeBinding)ViewDataBinding.bind(component, view, R.layout.item_award_detail_a_large);
  }
}
