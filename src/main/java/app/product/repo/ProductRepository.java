/*
 * Repository over Compare* product entities. The lookups by id list or by entity list return
 * RxJava Singles, while insert, delete, clear and getAll run synchronously. insert reports its
 * outcome as a ProductTypeState.
 */
package app.product.repo;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.model3.CompareCosmeticEntity;
import app.model3.CompareFoodEntity;
import app.model3.CompareProductEntity;

import io.reactivex.Single;

public interface ProductRepository {

    @NotNull
    Single<List<CompareFoodEntity>> getByIds(@NotNull List<Integer> ids);

    @NotNull
    ProductTypeState insert(@NotNull CompareProductEntity product, boolean replace);

    void delete(@NotNull CompareProductEntity compareProductEntity);

    void clear();

    @NotNull
    Single<List<CompareCosmeticEntity>> getByRefs(@NotNull List<CompareProductEntity> comparedList);

    @NotNull
    List<CompareProductEntity> getAll();

    final class DefaultImpls {
        // Applies the default value of "replace" when its bit is set in the mask.
        public static ProductTypeState insert$default(ProductRepository repository, CompareProductEntity product,
                boolean replace, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: insert");
            }
            // A non-null handler is rejected first. Then, when bit 1 (value 2) of mask is set,
            // replace becomes false. Example: mask 2 with true still inserts with false.
            return repository.insert(product, (mask & 2) != 0 ? false : replace);
        }
    }

}
