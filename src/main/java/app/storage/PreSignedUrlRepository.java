/*
 * Suspending storage operations in continuation form: saving a URI's document into a folder under
 * a name and MIME type with a Boolean result, resolving a name with an optional fallback, and
 * filtering names within a folder.
 */
package app.storage;

import android.net.Uri;

import org.jetbrains.annotations.Nullable;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface PreSignedUrlRepository {
    Object saveDocument(@NotNull String folder, @NotNull Uri uri, @NotNull String name, @NotNull String mimeType, @NotNull Continuation<? super Boolean> continuation);

    Object resolveName(@NotNull String name, @Nullable String fallback, @NotNull Continuation<? super String> continuation);

    Object filterNames(@NotNull String folder, @NotNull List<String> names, @NotNull Continuation<? super List<String>> continuation);
}
