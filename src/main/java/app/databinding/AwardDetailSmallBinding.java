/*
 * Gives typed access to nine views of the item_award_detail_a_small layout and one bindable
 * AwardsProducts item. The views are five TextViews, two ImageViews and two LinearLayouts. bind
 * attaches to a view already built from that layout, while inflate builds the layout and then
 * binds it. The overloads without a component add DataBindingUtil's default component and defer to
 * the overloads that take one. The item is set through the abstract setAwardItem and read with
 * getAwardItem. The binding holds no other state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import award.AwardsProducts;
import kr.co.dralero.valrazo.presentation.R;

public abstract class AwardDetailSmallBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Null until setAwardItem is called. A direct write to this field only changes what
   * getAwardItem() returns.
   */
  @androidx.databinding.Bindable
  protected AwardsProducts awardItem;

  @NonNull
  public final TextView capacityText;

  @NonNull
  public final TextView companyNameText;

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

  @NonNull
  public final LinearLayout shoppingBadgeLayout;

  /**
   * Assignment is by position, and most parameters share a type with another: five TextView, two
   * ImageView and two LinearLayout. A swapped pair of the same type still compiles and binds the
   * wrong view. The last parameter, a LinearLayout, becomes shoppingBadgeLayout.
   */
  public AwardDetailSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView capacityTextView, TextView companyNameTextView, LinearLayout priceView,
      ImageView productImageView, TextView productNameTextView, ImageView rankImageView,
      TextView ratingView, TextView reviewCountTextView, LinearLayout shoppingBadgeImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.capacityText = capacityTextView;
    this.companyNameText = companyNameTextView;
    this.priceLayout = priceView;
    this.productImage = productImageView;
    this.productNameText = productNameTextView;
    this.rankImage = rankImageView;
    this.ratingText = ratingView;
    this.reviewCountText = reviewCountTextView;
    this.shoppingBadgeLayout = shoppingBadgeImageView;
  }

  /**
   * This passes DataBindingUtil's default component, which is null unless one was set, to the
   * two-argument bind.
   */
  public static AwardDetailSmallBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AwardDetailSmallBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
    // The cast holds only when the binding found for the view belongs to this class, meaning the
    // view was built from item_award_detail_a_small.
    return (AwardDetailSmallBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.item_award_detail_a_small);
  }

  /**
   * This is the same as the deprecated two-argument inflate with the default component: no parent,
   * and no attachment.
   */
  @NonNull
  public static AwardDetailSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is true, the inflated view is added to root. If it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static AwardDetailSmallBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AwardDetailSmallBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (AwardDetailSmallBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_award_detail_a_small, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AwardDetailSmallBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With a null root, layout parameters declared on the layout's root element are not resolved
    // against a parent until the caller adds the view somewhere.
    return (AwardDetailSmallBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_award_detail_a_small, null, false, component);
  }

  /**
   * This is abstract, so a subclass supplies the body. A null argument is allowed.
   */
  public abstract void setAwardItem(@androidx.annotation.Nullable AwardsProducts awardItem);

  @androidx.annotation.Nullable
  public AwardsProducts getAwardItem() {
    return awardItem;
  }
}
