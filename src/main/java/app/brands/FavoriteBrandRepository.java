/*
 * Declares data access for favorite brands, mixing Kotlin suspend functions (a Continuation
 * parameter with an Object return), RxJava Flowable and Single streams, and a Kotlin Flow of
 * BrandDetail. The nested DefaultImpls holder fills in default arguments for getFavoriteBrands and
 * then forwards to the interface method on the given repository.
 */
package app.brands;

import androidx.paging.PagingData;

import org.jetbrains.annotations.Nullable;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import app.goods.entity.BrandDetail;
import app.model4.BrandEntity;
import io.reactivex.Flowable;
import io.reactivex.Single;

public interface FavoriteBrandRepository {
    Object getBrandDetail(int brandId, @NotNull Continuation<? super BrandEntity> continuation);

    @NotNull
    Flowable<PagingData<BrandEntity>> getFavoriteBrands(int page, int pageSize);

    @NotNull
    Single<Boolean> getFavoriteStatus();

    Object isBrandFavorite(int brandId, @NotNull Continuation<? super Boolean> continuation);

    @NotNull
    Single<Boolean> isFavoriteAll(@NotNull List<Integer> list);

    @NotNull
    Flow<BrandDetail> observeBrand(int brandId);

    public static final class DefaultImpls {
        // Fills in the default page and page size for the bits set in the mask.
        public static Flowable getFavoriteBrands$default(FavoriteBrandRepository favoriteBrandRepository, int page, int pageSize, int mask, Object handler) {
            // A non-null handler marks a super call, which this bridge cannot serve, so it throws
            // instead of forwarding.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getFavoriteBrands");
            }
            // Each mask bit marks an omitted argument: mask 3 calls getFavoriteBrands(0, 30),
            // while mask 2 keeps the caller's page and uses a page size of 30.
            if ((mask & 1) != 0) {
                page = 0;
            }
            if ((mask & 2) != 0) {
                pageSize = 30;
            }
            return favoriteBrandRepository.getFavoriteBrands(page, pageSize);
        }
    }
}
