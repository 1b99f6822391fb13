/*
 * Declares a send contract whose third argument, a nullable Integer, may be omitted by Kotlin
 * callers. DefaultArgs fills that argument in before it forwards the call.
 */
package app.deeplink;

import android.content.Context;

import com.appsflyer.share.LinkGenerator;

import org.jetbrains.annotations.NotNull;

public interface LinkSenderNullable {

    public static final class DefaultArgs {
        // Applies the Kotlin default arguments flagged in mask before delegating to send
        public static void invoke$default(LinkSenderNullable linkSenderNullable, Context context, int id, Integer number, String title, String description, String imageUrl, String channel, LinkGenerator.ResponseListener responseListener, int mask, Object handler) {
            // A non-null handler marks a super call, which this bridge cannot route, so it fails
            // at once.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
            }
            // Bit 4 is 1 shl 2, the flag for send's third parameter. A mask of 4 turns number into
            // null, while a mask of 0 keeps the caller's value.
            if ((mask & 4) != 0) {
                number = null;
            }
            linkSenderNullable.send(context, id, number, title, description, imageUrl, channel, responseListener);
        }
    }

    /**
     * Only number may be null; every other object argument is marked not-null.
     */
    void send(@NotNull Context context, int id, @org.jetbrains.annotations.Nullable Integer number, @NotNull String title, @NotNull String description, @NotNull String imageUrl, @NotNull String channel, @NotNull LinkGenerator.ResponseListener responseListener);
}
