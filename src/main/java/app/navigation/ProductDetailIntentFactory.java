package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

public interface ProductDetailIntentFactory {

    /**
     * 상품 ID로 상품상세 페이지 Intent 생성
     *
     * @param productId: 상품 ID
     * @param flashDealId: 플래시 딜 ID(nullable)
     */
    @NotNull
    Intent openProductDetail(@NotNull Context context, int productId, @Nullable Integer flashDealId);

    // Kotlin 기본 인자 처리: mask 비트가 켜진 인자는 기본값으로 대체
    public static final class ApplyEventIntentFactoryDefaults {
        /**
         * Bit 4 is flashDealId, the third parameter counting context as bit 1; productId has no
         * default. Example: mask 4 opens the detail with a null flashDealId.
         */
        public static Intent openProductDetail(ProductDetailIntentFactory factory, Context context, int productId, Integer flashDealId, int mask, Object marker) {
            // A non-null marker always throws, so pass null.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
            }
            if ((mask & 4) != 0) {
                flashDealId = null;
            }
            return factory.openProductDetail(context, productId, flashDealId);
        }
    }
}
