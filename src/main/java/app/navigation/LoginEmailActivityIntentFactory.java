/*
 * Builds a non-null Intent from a boolean flag and an optional url. The nested helper replaces
 * either argument with its default when the matching mask bit is set, then forwards to openWeb.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

public interface LoginEmailActivityIntentFactory {
    @NotNull
    Intent openWeb(@NotNull Context context, boolean content, @Nullable String url);

    // Kotlin 기본 인자 처리: mask 비트가 켜진 인자는 기본값으로 대체
    public static final class LoginEmailIntentFactory {
        /**
         * A non-null marker throws at once; no defaults are applied in that case.
         */
        public static Intent openWeb(LoginEmailActivityIntentFactory factory, Context context, boolean content, String url, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
            }
            // Bit 2 forces content to false and bit 4 nulls url; mask 6 with (true, "x") forwards
            // (false, null).
            if ((mask & 2) != 0) {
                content = false;
            }
            if ((mask & 4) != 0) {
                url = null;
            }
            return factory.openWeb(context, content, url);
        }
    }
}
