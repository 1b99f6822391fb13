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
import app.product.SearchResultProduct;
import app.product.SearchReviewFilters;
import app.product.SearchReviewList;
import app.product.TextSearchAll;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.x0_2;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.t0_2;

import org.jetbrains.annotations.NotNull;

import sn.l_2;
import sn.y0_2;

import vm.c_2;
import vm.k0_2;

public interface ProductRepository {
    /**
     * Callers are directed to the suspending getProductHistoryFlow instead of this stream.
     */
    @l_2(message = "coroutine flow 사용 지향", replaceWith = @y0_2(expression = "getProductHistoryFlow()", imports = {}))
    @NotNull
    k0_2<List<ProductHistoryEntity>> getProductHistory();

    /**
     * Suspending Kotlin function: the result arrives through the continuation, and the Object
     * return may be the suspension marker.
     */
    @e80.l_2
    Object getProductHistoryFlow(@NotNull Continuation<? super Flow<? extends List<ProductCardEntity>>> continuation);

    @e80.l_2
    Object getSearchResultCount(@NotNull ProductSearchByIngredientParamsEntity params, @NotNull Continuation<? super Integer> continuation);

    @e80.l_2
    Object saveProductCorrection(@NotNull ProductCorrectionEntity correction, @NotNull Continuation<? super Boolean> continuation);

    @NotNull
    Flow<Integer> getReviewCount(@NotNull String brandId, @NotNull Map<String, ? extends List<String>> filters);

    /**
     * The paged results and a separate Integer flow are returned together as one pair.
     */
    @NotNull
    Pair<Flow<PagingData<SearchResultProduct>>, Flow<Integer>> getSearchResult(int id, @e80.l_2 Integer extraId, @NotNull String query, @e80.l_2 String sort, @e80.l_2 String filter, int page, int size);

    @NotNull
    Pair<Flow<PagingData<SearchResultProduct>>, Flow<Integer>> getSearchResultFiltered(@NotNull List<Integer> ids, @e80.l_2 List<Integer> extraIds, @NotNull String query, @e80.l_2 String sort, @e80.l_2 String filter, int page, int size);

    @NotNull
    Pair<Flow<PagingData<SearchResultProduct>>, Flow<Integer>> getProductReviewsPaging(@NotNull ProductListSearchByIngredientParams params);

    @NotNull
    Flow<SearchReviewList> getSearchReviews(@NotNull String query, @NotNull String sort, @NotNull Map<String, String> filters, @NotNull String option);

    @NotNull
    Flow<TextSearchAll> getProductDetail(@NotNull String id);

    @NotNull
    c_2 getCartSummary(int id, @e80.l_2 Integer extraId);

    @NotNull
    Flow<Boolean> isInCart(int id, @NotNull List<Integer> ids);

    @NotNull
    Flow<Boolean> isBookmarked(int id);

    @NotNull
    Flow<Boolean> isFavorited(int id);

    @NotNull
    Flow<Boolean> isFollowing(int id, int targetId);

    @NotNull
    Flow<SearchProductMeta> getCouponDetail(@NotNull String id, @NotNull FilterSortQueryMap queryMap);

    @e80.l_2
    Object checkReviewEligibility(@NotNull Continuation<? super Boolean> continuation);

    @NotNull
    Flow<Integer> getSearchReviewsCount(@NotNull String query, @NotNull Map<String, String> filters);

    @e80.l_2
    Object setRefreshRequired(boolean required, @NotNull Continuation<? super Unit> continuation);

    @e80.l_2
    Object getSearchProducts(int page, int size, @NotNull String query, @NotNull String sort, @NotNull Map<String, ? extends List<String>> filters, @NotNull Continuation<? super Pair<? extends Flow<PagingData<ProductEntity>>, ? extends t0_2<SearchBrandProductResultEntity>>> continuation);

    @NotNull
    Flow<List<RecommendProductEntity>> getCategoryList(int id);

    @NotNull
    Flow<FavoriteProducts> getDeliveryStatus(int id, int page, int size);

    @NotNull
    Flow<PaginationBrandsEntity> getPointHistoryPaging(int id, @e80.l_2 Integer extraId, @e80.l_2 String query, @e80.l_2 String sort);

    @NotNull
    Flow<SearchReviewFilters> getStoreInfo(@NotNull String id);

    // Kotlin default-argument bridges; a set bit in mask means that argument was omitted.
    final class ProductRepositoryDefaults {
        public static Pair getSearchResult$default(ProductRepository repository, int id, Integer extraId, String query, String sort, String filter, int page, int size, int mask, Object marker) {
            // A non-null marker means the call came through super, which these bridges reject
            // instead of applying defaults.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSearchResult");
            }
            // Mask bits follow parameter position from 1: id, extraId, query, sort is 8 and filter
            // is 16. A mask of 24 omits both and passes null for sort and filter. The other
            // arguments are always passed as given.
            return repository.getSearchResult(id, extraId, query, (mask & 8) != 0 ? null : sort, (mask & 16) != 0 ? null : filter, page, size);
        }

        public static Pair getSearchResultFiltered$default(ProductRepository repository, List ids, List extraIds, String query, String sort, String filter, int page, int size, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSearchResult");
            }
            // Bit 2 is extraIds, so a mask of 26 nulls extraIds, sort and filter while keeping ids
            // and query.
            return repository.getSearchResultFiltered(ids, (mask & 2) != 0 ? null : extraIds, query, (mask & 8) != 0 ? null : sort, (mask & 16) != 0 ? null : filter, page, size);
        }

        public static Flow getSearchReviews$default(ProductRepository repository, String query, String sort, Map filters, String option, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSearchReviews");
            }
            // Omitted sort and option become empty strings rather than null. Filters fall back to
            // x0_2.z(), so a mask of 14 replaces all three and keeps only query.
            return repository.getSearchReviews(query, (mask & 2) != 0 ? "" : sort, (mask & 4) != 0 ? x0_2.z() : filters, (mask & 8) != 0 ? "" : option);
        }

        public static Flow getSearchReviewsCount$default(ProductRepository repository, String query, Map filters, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSearchReviewsCount");
            }
            // Only filters can be omitted here, signalled by bit 2.
            return repository.getSearchReviewsCount(query, (mask & 2) != 0 ? x0_2.z() : filters);
        }
    }
}
