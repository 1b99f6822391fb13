/*
 * Packs the arguments of a normal goods-list row into an object whose invoke later calls
 * GoodsListItemKt.normalGoodsListItemAlias with them, plus the Composer and Integer it is given.
 * The fields are final and set once, so every call of invoke forwards the same captured values.
 */
package app.category.list;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlinx.collections.immutable.ImmutableList;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The fields mirror the grid-item holder, except that badgeText comes before isSelected, matching
 * the order used in invoke.
 */
public final class ProductListContent implements Function2 {
  public final String brandName;

  public final String productName;

  public final float rating;

  public final int reviewCount;

  public final int spanCount;

  public final Modifier modifier;

  public final String imageUrl;

  public final String priceText;

  public final String badgeText;

  public final boolean isSelected;

  public final List tags;

  public final ImmutableList filter;

  public final boolean isFavorite;

  public final int discountRate;

  public final int salePrice;

  public final int reviewAverage;

  public final MoreProducts moreProducts;

  public final Function0 onClick;

  public final int index;

  public final int pageSize;

  public final int position;

  /**
   * Handed to the callee unchanged; its bits are not examined here.
   */
  public final int mask;

  /**
   * The int values reviewCount, spanCount, discountRate, salePrice and reviewAverage, plus index,
   * pageSize, position and mask, are easy to misplace. Any reordering must be made in the
   * constructor, the fields and invoke together.
   */
  public ProductListContent(String brandName, String productName, float rating, int reviewCount, int spanCount, Modifier modifier, String imageUrl, String priceText, String badgeText, boolean isSelected,
  List tags, ImmutableList filter, boolean isFavorite, int discountRate, int salePrice, int reviewAverage, MoreProducts moreProducts, Function0 onClick, int index, int pageSize, int position, int mask) {
    this.brandName = brandName;
    this.productName = productName;
    this.rating = rating;
    this.reviewCount = reviewCount;
    this.spanCount = spanCount;
    this.modifier = modifier;
    this.imageUrl = imageUrl;
    this.priceText = priceText;
    this.badgeText = badgeText;
    this.isSelected = isSelected;
    this.tags = tags;
    this.filter = filter;
    this.isFavorite = isFavorite;
    this.discountRate = discountRate;
    this.salePrice = salePrice;
    this.reviewAverage = reviewAverage;
    this.moreProducts = moreProducts;
    this.onClick = onClick;
    this.index = index;
    this.pageSize = pageSize;
    this.position = position;
    this.mask = mask;
  }

  @Override
  public final Object invoke(Object object, Object object2) {

    // Casts the Compose arguments without checks, so a non-Composer first argument raises
    // ClassCastException; the callee's return value becomes invoke's result.
    return GoodsListItemKt.normalGoodsListItemAlias(
            this.brandName,
            this.productName,
            this.rating,
            this.reviewCount,
            this.spanCount,
            this.modifier,
            this.imageUrl,
            this.priceText,
            this.badgeText,
            this.isSelected,
            this.tags,
            this.filter,
            this.isFavorite,
            this.discountRate,
            this.salePrice,
            this.reviewAverage,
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
