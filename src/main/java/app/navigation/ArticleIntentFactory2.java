package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

public interface ArticleIntentFactory2 {
    @NotNull
    Intent openArticle(@NotNull Context context, int magCategoryId, @Nullable String magCategoryType);

    // Kotlin 기본 인자 처리: mask 비트가 켜진 인자는 기본값으로 대체
    public static final class Companion {
        /**
         * Bit 4 sets magCategoryType to null. magCategoryId, at bit 2, has no default and is
         * always forwarded. A non-null marker throws before the mask is read.
         */
        public static Intent openArticle(ArticleIntentFactory2 factory, Context context, int magCategoryId, String magCategoryType, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
            }
            if ((mask & 4) != 0) {
                magCategoryType = null;
            }
            return factory.openArticle(context, magCategoryId, magCategoryType);
        }
    }
}
