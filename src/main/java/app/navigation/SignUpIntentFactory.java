/*
 * Builds a non-null Intent from a required RegisterType and three optional strings. The nested
 * Companion helper applies null defaults for those strings according to the mask and forwards to
 * openReport, passing the register type through unchanged.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import app.domain.RegisterType;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

public interface SignUpIntentFactory {
    @NotNull
    Intent openReport(@NotNull Context context, @NotNull RegisterType registerType, @Nullable String targetId, @Nullable String ingredientId, @Nullable String reason);

    // Kotlin 기본 인자 처리: mask 비트가 켜진 인자는 기본값으로 대체
    public static final class Companion {
        /**
         * A non-null marker throws before any value is resolved.
         */
        public static Intent openReport(SignUpIntentFactory factory, Context context, RegisterType registerType, String targetId, String ingredientId, String reason, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
            }
            // Bit 4 nulls the target id through a local, while bits 8 and 16 null ingredientId and
            // reason in place; mask 20 with ("t1", "i2", "r3") forwards (null, "i2", null).
            String resolvedTargetId = (mask & 4) != 0 ? null : targetId;
            if ((mask & 8) != 0) {
                ingredientId = null;
            }
            if ((mask & 16) != 0) {
                reason = null;
            }
            return factory.openReport(context, registerType, resolvedTargetId, ingredientId, reason);
        }
    }
}
