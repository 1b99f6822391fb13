/*
 * Declares a factory that builds a non-null Intent from a Context, an int position and an optional
 * post id. Its static helper supplies null for an omitted postId and then calls the instance
 * method.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

public interface ImageViewerIntents {
    @NotNull
    Intent createIntent(@NotNull Context context, int position,
                        @Nullable Integer postId);

    // Applies the Kotlin default arguments selected by defaultMask.
    final class DefaultArgs {
        /**
         * Bit 4 marks postId: mask 4 forces it to null, while position is always passed through as
         * given. A non-null marker always throws.
         */
        public static Intent createIntent(ImageViewerIntents imageViewerIntents, Context context, int position, Integer postId, int defaultMask, Object marker) {
            if (marker == null) {
                if ((defaultMask & 4) != 0) {
                    postId = null;
                }
                return imageViewerIntents.createIntent(context, position, postId);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
        }
    }
}
