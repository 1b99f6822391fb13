package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Defines a factory for creating intents for events.
 *
 * 이벤트 인텐트를 만드는 팩토리 인터페이스를 정의한다.
 *
 */
public interface EventIntentFactory {
    /**
     * Creates a new intent for opening event.
     *
     * @param context         The current context.
     * @param eventId         The event id.
     * @param contentId       The event content id.
     * @param key             The key.
     * @param showInMainBanner 메인 배너 노출 여부
     * @return A new intent to open the event.
     */
    @NotNull
    Intent createIntent(
            @NotNull Context context,
            int eventId,
            @Nullable Integer contentId,
            @Nullable String key,
            boolean showInMainBanner
    );

    final class Defaults {
        /**
         * Mask bits, with context at 1: 4 is contentId, 8 is key, 16 is showInMainBanner. eventId
         * has no default.
         */
        public static /* synthetic */ Intent createIntent$default(EventIntentFactory factory, Context context, int eventId, Integer contentId, String key, boolean showInMainBanner, int mask, Object handler) {
            Integer resolvedContentId;
            String resolvedKey;
            boolean resolvedShowInMainBanner;
            if (handler == null) {
                if ((mask & 4) != 0) {
                    resolvedContentId = null;
                } else {
                    resolvedContentId = contentId;
                }
                if ((mask & 8) != 0) {
                    resolvedKey = null;
                } else {
                    resolvedKey = key;
                }
                if ((mask & 16) != 0) {
                    // An omitted showInMainBanner becomes true, so the banner is shown unless the
                    // caller says otherwise.
                    resolvedShowInMainBanner = true;
                } else {
                    resolvedShowInMainBanner = showInMainBanner;
                }
                return factory.createIntent(context, eventId, resolvedContentId, resolvedKey, resolvedShowInMainBanner);
            }
            // A non-null handler always throws, and createIntent is never reached.
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
        }
    }
}
