/*
 * Stores the full argument set of one product-list-item call and replays it through
 * ProductListItemKt.forwardProductListItem whenever invoke supplies a Composer and an Integer.
 * Unlike the grid variant it carries no span count, filter or favourite flag, and several numeric
 * values are boxed so they can be absent.
 */
package app.category.list;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProductCardContent implements Function2 {
  public final String brandName;

  public final String productName;

  public final float rating;

  public final int reviewCount;

  public final Modifier modifier;

  public final String imageUrl;

  public final String priceText;

  public final boolean isSelected;

  public final String badgeText;

  /**
   * Boxed Integer, like salePrice, reviewAverage and stockCount, so null is a possible value and
   * is forwarded without any check or default.
   */
  public final Integer originalPrice;

  public final String discountText;

  public final Integer salePrice;

  public final String unitText;

  public final Integer reviewAverage;

  public final Integer stockCount;

  public final List tags;

  public final MoreProducts moreProducts;

  public final Function0 onClick;

  public final int index;

  public final int pageSize;

  public final int position;

  /**
   * Passed straight through to the callee; nothing in this class interprets it.
   */
  public final int mask;

  /**
   * Each argument is assigned once to its final field, and tags is stored by reference, so the
   * list object is the caller's own.
   */
  public ProductCardContent(String brandName, String productName, float rating, int reviewCount, Modifier modifier, String imageUrl, String priceText, boolean isSelected, String badgeText, Integer originalPrice, String discountText, Integer salePrice, String unitText, Integer reviewAverage, Integer stockCount, List tags, MoreProducts moreProducts, Function0 onClick, int index, int pageSize, int position, int mask) {
    this.brandName = brandName;
    this.productName = productName;
    this.rating = rating;
    this.reviewCount = reviewCount;
    this.modifier = modifier;
    this.imageUrl = imageUrl;
    this.priceText = priceText;
    this.isSelected = isSelected;
    this.badgeText = badgeText;
    this.originalPrice = originalPrice;
    this.discountText = discountText;
    this.salePrice = salePrice;
    this.unitText = unitText;
    this.reviewAverage = reviewAverage;
    this.stockCount = stockCount;
    this.tags = tags;
    this.moreProducts = moreProducts;
    this.onClick = onClick;
    this.index = index;
    this.pageSize = pageSize;
    this.position = position;
    this.mask = mask;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    // Arguments go out in the constructor's order. Moving one between same-typed neighbours such
    // as badgeText and discountText would compile yet shift the values. A null second argument
    // passes the Integer cast, while a wrong type throws ClassCastException.
    return ProductListItemKt.forwardProductListItem(this.brandName,
            this.productName,
            this.rating,
            this.reviewCount,
            this.modifier,
            this.imageUrl,
            this.priceText,
            this.isSelected,
            this.badgeText,
            this.originalPrice,
            this.discountText,
            this.salePrice,
            this.unitText,
            this.reviewAverage,
            this.stockCount,
            this.tags,
            this.moreProducts,
            this.onClick,
            this.index,
            this.pageSize,
            this.position,
            this.mask,
            (Composer) object,
            (Integer) object2);
  }
}
