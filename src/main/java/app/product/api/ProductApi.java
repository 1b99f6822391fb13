package app.product.api;

import org.jetbrains.annotations.Nullable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import award4.AnnualAwardEntity;
import award4.AwardEntity;
import award4.AwardHomeEntity;
import award4.AwardProductsEntity;
import award4.AwardYearEntity;
import award4.AwardsProductsEntity;
import award4.ProductsAwardsEntity;

import app.di2.RxSingle;

/**
 * Product and award endpoints, each returning a single asynchronous result.
 */
public interface ProductApi {

    @NotNull
    RxSingle<AwardHomeEntity> getAwardDetail(int productId);

    @NotNull
    RxSingle<AwardProductsEntity> getProductInfo(int typeId, @NotNull String bit);

    @NotNull
    RxSingle<AwardEntity> getProductDetail(int typeId);

    @NotNull
    RxSingle<List<AwardYearEntity>> getCategories();

    @NotNull
    RxSingle<List<AwardsProductsEntity>> getProductList(
            int version,
            @Nullable String type);

    @NotNull
    RxSingle<List<ProductsAwardsEntity>> getProductsAwards(
            @NotNull List<Integer> productIds,
            boolean local);

    @NotNull
    RxSingle<List<AnnualAwardEntity>> getAwards();

    final class DefaultImpls {
        // Applies the default value of "local" when its bit is set in the mask.
        public static RxSingle getProductsAwards$default(ProductApi api, List productIds, boolean local, int mask,
                Object handler) {
            // A non-null handler marks a super call, which this default-argument bridge cannot
            // serve, so it fails at once.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getProductsAwards");
            }
            // Bit 2 is the second parameter: mask 2 sends true even when false was passed, and
            // mask 0 sends the caller's value.
            return api.getProductsAwards(productIds, (mask & 2) != 0 ? true : local);
        }
    }

}
