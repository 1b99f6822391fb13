package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Defines a factory for creating intents for product lists.
 *
 * 제품 목록 인텐트를 만드는 팩토리 인터페이스를 정의한다.
 *
 */
public interface ProductListIntentFactory {
    /**
     * Creates a new intent for opening the product list.
     *
     * @param context       The current context.
     * @param eventId       The event id.
     * @param contentId     The event content id.
     * @param key           The key.
     * @param scrollToTop   The flag indicating whether to scroll to the top.
     * @return A new intent to open the product list.
     */
    @NotNull
    Intent createIntent(
            @NotNull Context context,
            int eventId,
            @Nullable Integer contentId,
            @Nullable String key,
            boolean scrollToTop
    );

    public final class ProductDetailIntents {
        /**
         * Mask bits, with context at 1: 4 is contentId, 8 is key, 16 is scrollToTop. eventId has
         * no default.
         */
        public static /* synthetic */ Intent createIntent$default(ProductListIntentFactory factory, Context context, int eventId, Integer contentId, String key, boolean scrollToTop, int mask, Object handler) {
            Integer resolvedContentId;
            String resolvedKey;
            boolean resolvedScrollToTop;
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
                    // An omitted scrollToTop becomes true; an omitted contentId or key becomes
                    // null.
                    resolvedScrollToTop = true;
                } else {
                    resolvedScrollToTop = scrollToTop;
                }
                return factory.createIntent(context, eventId, resolvedContentId, resolvedKey, resolvedScrollToTop);
            }
            // A non-null handler always throws, and createIntent is never reached.
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
        }
    }
}
