package app.html;

import android.text.Html;
import android.text.Spanned;

import androidx.core.text.HtmlCompat;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

public final class HtmlUtilsKt {
    /**
     * Convert [String] to [Spanned]
     *
     * @param flags see [android.text.Html]
     * @param imageGetter The getter to use for image, pass null if not needed.
     * @param tagHandler The handler for custom tags, pass null if not needed.
     */
    @NotNull
    public static Spanned fromHtml(
            @NotNull
            String receiver,
            int flags,
            @Nullable
            Html.ImageGetter imageGetter,
            @Nullable
            Html.TagHandler tagHandler
    ) {
        return HtmlCompat.fromHtml(receiver, flags, imageGetter, tagHandler);
    }

    // mask의 비트가 켜진 인자는 기본값을 사용한다.
    public static Spanned fromHtml$default(
            String receiver,
            int flags,
            Html.ImageGetter imageGetter,
            Html.TagHandler tagHandler,
            int mask,
            Object obj
    ) {
        // Bit 1 replaces flags with 0, bit 2 replaces imageGetter with null, and bit 4 replaces
        // tagHandler with null. For example, mask 6 keeps the flags and passes null for both
        // handlers.
        return HtmlCompat.fromHtml(
                receiver,
                (mask & 1) != 0 ? 0 : flags,
                (mask & 2) != 0 ? null : imageGetter,
                (mask & 4) != 0 ? null : tagHandler
        );
    }

    /**
     * @param flags see [android.text.Html]
     */
    @NotNull
    public static String toPlainText(
            @NotNull
            Spanned receiver,
            int flags
    ) {
        return HtmlCompat.toHtml(receiver, flags);
    }

    // mask의 비트가 켜진 인자는 기본값을 사용한다.
    public static String toPlainText$default(
            Spanned receiver,
            int flags,
            int mask,
            Object obj
    ) {
        // Only bit 1 is read here: mask 1 replaces flags with 0, and any other bits have no
        // effect.
        return HtmlCompat.toHtml(receiver, (mask & 1) != 0 ? 0 : flags);
    }
}
