/*
 * Declares two suspending queries over one category's products, narrowed by an optional brand id
 * and by lists of category and property ids. One query yields a Flow of paged ProductEntity data,
 * the other a Flow of the matching count. Both end with a Continuation parameter and return
 * Object, the form suspend functions take when called from Java. The nested Defaults class bridges
 * calls that omit the brand: it applies the mask and then delegates to the interface method.
 */
package app.category.source;

import androidx.paging.PagingData;

import org.jetbrains.annotations.Nullable;

import app.product2.ProductEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface CategoryProductSource {

    // region getCategoryProductList
    Object getCategoryProductList(
        int categoryId,
        @Nullable Integer nowBrandId,
        @NotNull List<Integer> nowCategoryIdList,
        @NotNull List<String> nowPropertyIdList,
        int pageSize,
        int perSize,
        @NotNull Continuation<? super Flow<PagingData<ProductEntity>>> continuation
    );
    // endregion

    // region getCategoryProductCount
    Object getCategoryProductCount(
        int categoryId,
        @Nullable Integer nowBrandId,
        @NotNull List<Integer> nowCategoryIdList,
        @NotNull List<String> nowPropertyIdList,
        @NotNull Continuation<? super Flow<Integer>> continuation
    );
    // endregion

    /**
     * Default-argument bridges: bit 2 of the mask leaves nowBrandId as null.
     */
    final class Defaults {

        /**
         * A non-null handler is rejected before any argument is read. Example: mask 2 with
         * nowBrandId 7 queries with a null brand, while mask 0 or mask 1 keeps 7, because only bit
         * 2 is tested.
         */
        public static Object getCategoryProductCount$default(CategoryProductSource source, int categoryId, Integer nowBrandId, List nowCategoryIdList, List nowPropertyIdList, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCategoryProductCount");
            }
            if ((mask & 2) != 0) {
                nowBrandId = null;
            }
            return source.getCategoryProductCount(categoryId, nowBrandId, nowCategoryIdList, nowPropertyIdList, continuation);
        }

        /**
         * Uses the same mask rule as the count bridge; pageSize, perSize and both id lists pass
         * through unchanged whatever the mask.
         */
        public static Object getCategoryProductList$default(CategoryProductSource source, int categoryId, Integer nowBrandId, List nowCategoryIdList, List nowPropertyIdList, int pageSize, int perSize, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCategoryProductList");
            }
            if ((mask & 2) != 0) {
                nowBrandId = null;
            }
            return source.getCategoryProductList(categoryId, nowBrandId, nowCategoryIdList, nowPropertyIdList, pageSize, perSize, continuation);
        }
    }
}
