/*
 * Declares product data operations: product history, search by category, ids, ingredients, brand
 * and text, review search and counts, favourites, coupons, cart summary, recommended keywords and
 * a tooltip flag. Results come in three styles: RxJava Single or Completable, Kotlin Flow, and
 * suspend functions that appear as Object methods taking a Continuation. Three of the search
 * methods return a paging flow paired with a second Flow of Integer. The nested
 * ProductRepositoryDefaults class holds static bridges that replace omitted arguments, as flagged
 * by a bit mask, before forwarding to these methods.
 */
package product2;

import androidx.paging.PagingData;

import app.model4.PaginationBrandsEntity;
import app.catalog.ProductSearchByIngredientParamsEntity;
import app.model5.FavoriteProducts;
import app.product2.ProductEntity;
import app.product.FilterSortQueryMap;
import app.product.ProductCardEntity;
import app.product.ProductCorrectionEntity;
import app.product.ProductHistoryEntity;
import app.product.ProductListSearchByIngredientParams;
import app.product.RecommendProductEntity;
import app.product.SearchBrandProductResultEntity;
import app.product.SearchProductMeta;
import app.ingredient2.SearchResultProduct;
import app.product.SearchReviewFilters;
import app.product.SearchReviewList;
import app.product.TextSearchAll;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;


import io.reactivex.Completable;
import io.reactivex.Single;

public interface ProductRepository {
    /**
     * Deprecated in favour of getProductHistoryFlow, which yields ProductCardEntity lists rather
     * than ProductHistoryEntity lists.
     */
    @kotlin.Deprecated(message = "coroutine flow 사용 지향", replaceWith = @kotlin.ReplaceWith(expression = "getProductHistoryFlow()", imports = {}))
    @NotNull
    Single<List<ProductHistoryEntity>> getProductHistory();

    /**
     * This is a Kotlin suspend function seen from Java, so its result arrives through the
     * continuation. The Object return is either that value or the coroutine suspension marker.
     */
    Object getProductHistoryFlow(@NotNull Continuation<? super Flow<? extends List<ProductCardEntity>>> continuation);

    Object getSearchProductCountByIngredients(@NotNull ProductSearchByIngredientParamsEntity params, @NotNull Continuation<? super Integer> continuation);

    Object requestProductCorrection(@NotNull ProductCorrectionEntity correction, @NotNull Continuation<? super Boolean> continuation);

    @NotNull
    Flow<Integer> getReviewCount(@NotNull String brandId, @NotNull Map<String, ? extends List<String>> filters);

    /**
     * The first Flow of the pair pages results for one category id, and the second emits an
     * Integer alongside it. extraId, sort and filter may be null.
     */
    @NotNull
    Pair<Flow<PagingData<SearchResultProduct>>, Flow<Integer>> getSearchResultPagingByCategory(int id, @org.jetbrains.annotations.Nullable Integer extraId, @NotNull String query, @org.jetbrains.annotations.Nullable String sort, @org.jetbrains.annotations.Nullable String filter, int page, int size);

    /**
     * Works like the category version but takes a list of ids. Here extraIds may also be null.
     */
    @NotNull
    Pair<Flow<PagingData<SearchResultProduct>>, Flow<Integer>> getSearchResultPaging(@NotNull List<Integer> ids, @org.jetbrains.annotations.Nullable List<Integer> extraIds, @NotNull String query, @org.jetbrains.annotations.Nullable String sort, @org.jetbrains.annotations.Nullable String filter, int page, int size);

    @NotNull
    Pair<Flow<PagingData<SearchResultProduct>>, Flow<Integer>> getIngredientSearchResultPaging(@NotNull ProductListSearchByIngredientParams params);

    /**
     * Unlike getReviewCount, these filters map each key to a single string rather than to a list.
     */
    @NotNull
    Flow<SearchReviewList> getSearchReviews(@NotNull String query, @NotNull String sort, @NotNull Map<String, String> filters, @NotNull String option);

    @NotNull
    Flow<TextSearchAll> getTextSearchAll(@NotNull String id);

    /**
     * Emits no value, so a caller learns only whether the call completed or failed.
     */
    @NotNull
    Completable getCartSummary(int id, @org.jetbrains.annotations.Nullable Integer extraId);

    @NotNull
    Flow<Boolean> deleteFavoriteProducts(int id, @NotNull List<Integer> ids);

    @NotNull
    Flow<Boolean> deleteFavoriteProduct(int id);

    @NotNull
    Flow<Boolean> deleteAllFavoriteProducts(int id);

    @NotNull
    Flow<Boolean> postFavoriteProduct(int id, int targetId);

    @NotNull
    Flow<SearchProductMeta> getCouponDetail(@NotNull String id, @NotNull FilterSortQueryMap queryMap);

    Object isSearchProductTooltipShown(@NotNull Continuation<? super Boolean> continuation);

    @NotNull
    Flow<Integer> getSearchReviewsCount(@NotNull String query, @NotNull Map<String, String> filters);

    /**
     * Suspend setter for the flag that isSearchProductTooltipShown reads, and it completes with
     * Unit.
     */
    Object setSearchProductTooltipShown(boolean required, @NotNull Continuation<? super Unit> continuation);

    /**
     * Suspend function that resolves to a pair: a paging flow of ProductEntity and a StateFlow
     * holding the brand search result.
     */
    Object getSearchBrandProductPaging(int page, int size, @NotNull String query, @NotNull String sort, @NotNull Map<String, ? extends List<String>> filters, @NotNull Continuation<? super Pair<? extends Flow<PagingData<ProductEntity>>, ? extends StateFlow<SearchBrandProductResultEntity>>> continuation);

    @NotNull
    Flow<List<RecommendProductEntity>> getRecommendKeywords(int id);

    @NotNull
    Flow<FavoriteProducts> getFavoriteProductsFlow(int id, int page, int size);

    @NotNull
    Flow<PaginationBrandsEntity> getSearchBrands(int id, @org.jetbrains.annotations.Nullable Integer extraId, @org.jetbrains.annotations.Nullable String query, @org.jetbrains.annotations.Nullable String sort);

    @NotNull
    Flow<SearchReviewFilters> getSearchReviewFilters(@NotNull String id);

    // Kotlin default-argument bridges; a set bit in mask means that argument was omitted.
    final class ProductRepositoryDefaults {
        /**
         * Bit 8 replaces sort with null and bit 16 replaces filter with null. Other mask bits have
         * no effect here. For example, mask 24 forwards null for both, while id, extraId, query,
         * page and size pass through unchanged.
         */
        public static Pair getSearchResult$default(ProductRepository repository, int id, Integer extraId, String query, String sort, String filter, int page, int size, int mask, Object marker) {
            // A non-null marker means the bridge was reached through a super call, which it
            // rejects by throwing instead of forwarding.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSearchResult");
            }
            return repository.getSearchResultPagingByCategory(id, extraId, query, (mask & 8) != 0 ? null : sort, (mask & 16) != 0 ? null : filter, page, size);
        }

        /**
         * Bit 2 nulls extraIds, bit 8 nulls sort and bit 16 nulls filter. For example, mask 26
         * passes null for all three and forwards ids, query, page and size unchanged.
         */
        public static Pair getSearchResultFiltered$default(ProductRepository repository, List ids, List extraIds, String query, String sort, String filter, int page, int size, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSearchResult");
            }
            return repository.getSearchResultPaging(ids, (mask & 2) != 0 ? null : extraIds, query, (mask & 8) != 0 ? null : sort, (mask & 16) != 0 ? null : filter, page, size);
        }

        /**
         * Bit 1 belongs to query, which is never replaced. Only bits 2, 4 and 8 are checked.
         */
        public static Flow getSearchReviews$default(ProductRepository repository, String query, String sort, Map filters, String option, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSearchReviews");
            }
            // Omitted sort and option become empty strings rather than null. Filters fall back to
            // MapsKt.emptyMap(), so a mask of 14 replaces all three and keeps only query.
            return repository.getSearchReviews(query, (mask & 2) != 0 ? "" : sort, (mask & 4) != 0 ? MapsKt.emptyMap() : filters, (mask & 8) != 0 ? "" : option);
        }

        /**
         * Bit 2 swaps filters for MapsKt.emptyMap(), and query always passes through. Mask 0
         * forwards both arguments as given.
         */
        public static Flow getSearchReviewsCount$default(ProductRepository repository, String query, Map filters, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSearchReviewsCount");
            }
            return repository.getSearchReviewsCount(query, (mask & 2) != 0 ? MapsKt.emptyMap() : filters);
        }
    }
}
