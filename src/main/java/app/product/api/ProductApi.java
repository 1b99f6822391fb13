/*
 * Declares the product and award reads as RxJava Single results, each delivering one value or an
 * error. Its nested helper supplies the default for the optional local flag of getProductsAwards.
 */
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

import io.reactivex.Single;

public interface ProductApi {

    @NotNull
    Single<AwardHomeEntity> getAwardDetail(int productId);

    @NotNull
    Single<AwardProductsEntity> getProductInfo(int typeId, @NotNull String bit);

    @NotNull
    Single<AwardEntity> getProductDetail(int typeId);

    @NotNull
    Single<List<AwardYearEntity>> getCategories();

    @NotNull
    Single<List<AwardsProductsEntity>> getProductList(
            int version,
            @Nullable String type);

    @NotNull
    Single<List<ProductsAwardsEntity>> getProductsAwards(
            @NotNull List<Integer> productIds,
            boolean local);

    @NotNull
    Single<List<AnnualAwardEntity>> getAwards();

    final class DefaultImpls {
        // Applies the default value of "local" when its bit is set in the mask.
        public static Single getProductsAwards$default(ProductApi api, List productIds, boolean local, int mask,
                Object handler) {
            // A non-null handler marks a super call with defaults, which this helper refuses with
            // UnsupportedOperationException.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getProductsAwards");
            }
            // Bit 1 (value 2) forces local to true, and bit 0 is not read. Example: mask 2 with
            // false sends true, while mask 0 with false sends false.
            return api.getProductsAwards(productIds, (mask & 2) != 0 ? true : local);
        }
    }

}
