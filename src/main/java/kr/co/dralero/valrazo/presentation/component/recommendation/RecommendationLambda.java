/*
 * Holds every argument for one recommendation product item and replays them into
 * RecommendationProductItemKt.recommendationProductItem whenever it is invoked as a two-argument
 * function. The constructor captures twenty-three values into final fields. Invoke passes them in
 * that same order, then appends its own two arguments cast to Composer and Integer. The fields
 * never change after construction, so each invocation renders from identical inputs, and the same
 * instance can be called again with a fresh Composer.
 */
package kr.co.dralero.valrazo.presentation.component.recommendation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import productlist.ProductListItem;

// Re-invokes the product item composable with the captured arguments.
public final class RecommendationLambda implements Function2 {
    /**
     * One captured value per parameter of recommendationProductItem, in its order up to the
     * Composer. None is validated, so the nullable boxed types (rank, rating, price, discountRate,
     * originalPrice) reach the composable as given, null included.
     */
    public final String title;
    public final ProductListItem.ImageSizeOption imageSize;
    public final String subtitle;
    public final String recentlyViewedLabel;
    public final Function0 onClickProductImage;
    public final Modifier composeModifier;
    public final Integer rank;
    public final boolean isSelected;
    public final String imageUrl;
    public final String brandName;
    public final Float rating;
    public final Integer price;
    public final Integer discountRate;
    public final Integer originalPrice;
    public final int reviewNumberFormat;
    public final List tags;
    public final String status;
    public final boolean isFavorite;
    public final Function0 onFavoriteClick;
    public final boolean isRated;
    public final int tagVisibility;
    public final int reviewVisibility;
    public final int ratingVisibility;

    /**
     * Stores each argument by plain assignment, with no null checks and no copy of the tags list,
     * so later changes to that list are seen by the next invoke.
     */
    public RecommendationLambda(String title, ProductListItem.ImageSizeOption imageSize, String subtitle, String recentlyViewedLabel, Function0 onClickProductImage, Modifier composeModifier, Integer rank, boolean isSelected, String imageUrl, String brandName, Float rating, Integer price, Integer discountRate, Integer originalPrice, int reviewNumberFormat, List tags, String status, boolean isFavorite, Function0 onFavoriteClick, boolean isRated, int tagVisibility, int reviewVisibility, int ratingVisibility) {
        this.title = title;
        this.imageSize = imageSize;
        this.subtitle = subtitle;
        this.recentlyViewedLabel = recentlyViewedLabel;
        this.onClickProductImage = onClickProductImage;
        this.composeModifier = composeModifier;
        this.rank = rank;
        this.isSelected = isSelected;
        this.imageUrl = imageUrl;
        this.brandName = brandName;
        this.rating = rating;
        this.price = price;
        this.discountRate = discountRate;
        this.originalPrice = originalPrice;
        this.reviewNumberFormat = reviewNumberFormat;
        this.tags = tags;
        this.status = status;
        this.isFavorite = isFavorite;
        this.onFavoriteClick = onFavoriteClick;
        this.isRated = isRated;
        this.tagVisibility = tagVisibility;
        this.reviewVisibility = reviewVisibility;
        this.ratingVisibility = ratingVisibility;
    }

    /**
     * p1 must be a Composer and p2 an Integer, or the casts throw ClassCastException. The result
     * is whatever recommendationProductItem returns, handed back unchanged as the function's
     * Object result.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        return RecommendationProductItemKt.recommendationProductItem(this.title, this.imageSize, this.subtitle, this.recentlyViewedLabel, this.onClickProductImage, this.composeModifier, this.rank, this.isSelected, this.imageUrl, this.brandName, this.rating, this.price, this.discountRate, this.originalPrice, this.reviewNumberFormat, this.tags, this.status, this.isFavorite, this.onFavoriteClick, this.isRated, this.tagVisibility, this.reviewVisibility, this.ratingVisibility, (Composer) p1, (Integer) p2);
    }
}
