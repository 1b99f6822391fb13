package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

public interface BrandIntentFactory2 {
    @NotNull
    Intent openBrand(@NotNull Context context, @Nullable Integer productBrandId, @Nullable Boolean brandAlarm);

    // Kotlin 기본 인자 처리: mask 비트가 켜진 인자는 기본값으로 대체
    public static final class ProductHistoryIntentFactoryCompanion {
        /**
         * Here bit 2 is productBrandId because it directly follows context, and bit 4 is
         * brandAlarm. Mask 6 passes null for both. A non-null marker throws.
         */
        public static Intent openBrand(BrandIntentFactory2 factory, Context context, Integer productBrandId, Boolean brandAlarm, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
            }
            if ((mask & 2) != 0) {
                productBrandId = null;
            }
            if ((mask & 4) != 0) {
                brandAlarm = null;
            }
            return factory.openBrand(context, productBrandId, brandAlarm);
        }
    }
}
