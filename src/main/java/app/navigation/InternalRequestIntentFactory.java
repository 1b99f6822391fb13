/*
 * Builds a non-null Intent from a page title and an optional category type. The nested Companion
 * helper applies a default for the category type when a mask bit asks for it, then forwards to
 * openKeyword.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

public interface InternalRequestIntentFactory {
    @NotNull
    Intent openKeyword(@NotNull Context context, @NotNull String pageTitle, @Nullable String categoryType);

    // Kotlin 기본 인자 처리: mask 비트가 켜진 인자는 기본값으로 대체
    public static final class Companion {
        /**
         * Throws on any non-null marker; otherwise mask 4 forwards a null category type, and mask
         * 0 forwards it unchanged.
         */
        public static Intent openKeyword(InternalRequestIntentFactory factory, Context context, String pageTitle, String categoryType, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
            }
            if ((mask & 4) != 0) {
                categoryType = null;
            }
            return factory.openKeyword(context, pageTitle, categoryType);
        }
    }
}
