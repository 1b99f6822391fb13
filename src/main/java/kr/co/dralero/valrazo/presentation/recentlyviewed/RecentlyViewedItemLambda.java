/*
 * Wraps a product list item's display values into a two-argument function that a Composer-based
 * caller can invoke. The constructor captures the type, texts, image URL, rating, review count,
 * modifier, price, discount rate, click callback and section indexes. invoke forwards them all to
 * RecentlyViewedRecommendProductKt.ProductItemDelegate.
 */
package kr.co.dralero.valrazo.presentation.recentlyviewed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import designsystem.productlist.HdsProductListItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecentlyViewedItemLambda implements Function2 {
    public final HdsProductListItem.ItemType type;
    public final String title;
    public final String brandName;
    public final String imageUrl;
    public final double rating;
    public final int reviewCount;
    public final Modifier modifier;
    public final String badgeText;
    /**
     * price and discountRate are boxed Integer values, so they may be null and are passed on as
     * received.
     */
    public final Integer price;
    public final Integer discountRate;
    public final Function0 onClick;
    public final int indexInSection;
    public final int indexOfSection;
    /**
     * Passed through to ProductItemDelegate unchanged; it is not read here.
     */
    public final int changed;

    public RecentlyViewedItemLambda(HdsProductListItem.ItemType type, String title, String brandName, String imageUrl, double rating, int reviewCount, Modifier modifier, String badgeText, Integer price, Integer discountRate, Function0 onClick, int indexInSection, int indexOfSection, int changed) {
        this.type = type;
        this.title = title;
        this.brandName = brandName;
        this.imageUrl = imageUrl;
        this.rating = rating;
        this.reviewCount = reviewCount;
        this.modifier = modifier;
        this.badgeText = badgeText;
        this.price = price;
        this.discountRate = discountRate;
        this.onClick = onClick;
        this.indexInSection = indexInSection;
        this.indexOfSection = indexOfSection;
        this.changed = changed;
    }

    /**
     * obj must be a Composer and obj2 an Integer, or the casts throw ClassCastException. The
     * result of ProductItemDelegate is returned as is.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return RecentlyViewedRecommendProductKt.ProductItemDelegate(this.type, this.title, this.brandName, this.imageUrl, this.rating, this.reviewCount, this.modifier, this.badgeText, this.price, this.discountRate, this.onClick, this.indexInSection, this.indexOfSection, this.changed, ((Composer) obj), (Integer) obj2);
    }
}
