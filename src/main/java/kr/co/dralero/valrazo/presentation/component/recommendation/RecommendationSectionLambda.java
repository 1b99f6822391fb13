/*
 * Holds every argument for one recommendation section product item and replays them into
 * RecommendationProductItemKt.recommendationSectionProductItem when invoked with a Composer and an
 * Integer. The constructor captures twenty-six values into final fields, and invoke forwards them
 * in declaration order followed by its two cast arguments. Compared with RecommendationLambda it
 * adds discountAmount, remainingStock, starState, isSoldOut and remainingStockVisibility, and
 * drops originalPrice and status. It also orders imageUrl, isSelected and tags differently, so the
 * two constructors are not interchangeable.
 */
package kr.co.dralero.valrazo.presentation.component.recommendation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import filter.Filter;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import productlist.ProductListItem;

// Re-invokes the section product item composable with the captured arguments.
public final class RecommendationSectionLambda implements Function2 {
    /**
     * Captured values in the parameter order of recommendationSectionProductItem. The boxed
     * Integer and Float fields and starState are passed on without null checks.
     */
    public final String title;
    public final ProductListItem.ImageSizeOption imageSize;
    public final String subtitle;
    public final String recentlyViewedLabel;
    public final Function0 onClickProductImage;
    public final Modifier composeModifier;
    public final Integer rank;
    public final String imageUrl;
    public final boolean isSelected;
    public final List tags;
    public final String brandName;
    public final Float rating;
    public final Integer price;
    public final Integer discountAmount;
    public final Integer discountRate;
    public final Integer remainingStock;
    public final boolean isFavorite;
    public final int reviewNumberFormat;
    public final Filter starState;
    public final boolean isRated;
    public final Function0 onFavoriteClick;
    public final boolean isSoldOut;
    public final int tagVisibility;
    public final int reviewVisibility;
    public final int ratingVisibility;
    public final int remainingStockVisibility;

    /**
     * Several neighbouring parameters share a type: price, discountAmount, discountRate and
     * remainingStock are all Integer, and the four visibility values are all int. Swapping two of
     * them at a call site compiles silently and shows the wrong figure.
     */
    public RecommendationSectionLambda(String title, ProductListItem.ImageSizeOption imageSize, String subtitle, String recentlyViewedLabel, Function0 onClickProductImage, Modifier composeModifier, Integer rank, String imageUrl, boolean isSelected, List tags, String brandName, Float rating, Integer price, Integer discountAmount, Integer discountRate, Integer remainingStock, boolean isFavorite, int reviewNumberFormat, Filter starState, boolean isRated, Function0 onFavoriteClick, boolean isSoldOut, int tagVisibility, int reviewVisibility, int ratingVisibility, int remainingStockVisibility) {
        this.title = title;
        this.imageSize = imageSize;
        this.subtitle = subtitle;
        this.recentlyViewedLabel = recentlyViewedLabel;
        this.onClickProductImage = onClickProductImage;
        this.composeModifier = composeModifier;
        this.rank = rank;
        this.imageUrl = imageUrl;
        this.isSelected = isSelected;
        this.tags = tags;
        this.brandName = brandName;
        this.rating = rating;
        this.price = price;
        this.discountAmount = discountAmount;
        this.discountRate = discountRate;
        this.remainingStock = remainingStock;
        this.isFavorite = isFavorite;
        this.reviewNumberFormat = reviewNumberFormat;
        this.starState = starState;
        this.isRated = isRated;
        this.onFavoriteClick = onFavoriteClick;
        this.isSoldOut = isSoldOut;
        this.tagVisibility = tagVisibility;
        this.reviewVisibility = reviewVisibility;
        this.ratingVisibility = ratingVisibility;
        this.remainingStockVisibility = remainingStockVisibility;
    }

    /**
     * Casts p1 to Composer and p2 to Integer, throwing ClassCastException for other types, and
     * returns the composable's result unchanged.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        return RecommendationProductItemKt.recommendationSectionProductItem(this.title, this.imageSize, this.subtitle, this.recentlyViewedLabel, this.onClickProductImage, this.composeModifier, this.rank, this.imageUrl, this.isSelected, this.tags, this.brandName, this.rating, this.price, this.discountAmount, this.discountRate, this.remainingStock, this.isFavorite, this.reviewNumberFormat, this.starState, this.isRated, this.onFavoriteClick, this.isSoldOut, this.tagVisibility, this.reviewVisibility, this.ratingVisibility, this.remainingStockVisibility, (Composer) p1, (Integer) p2);
    }
}
