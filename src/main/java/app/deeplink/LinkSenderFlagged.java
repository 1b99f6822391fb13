/*
 * Send contract keyed by an int id and a boolean flag; it returns nothing and takes a
 * ResponseListener for the result.
 */
package app.deeplink;

import android.content.Context;

import com.appsflyer.share.LinkGenerator;

import org.jetbrains.annotations.NotNull;

public interface LinkSenderFlagged {
    void send(@NotNull Context context, int id, boolean flag, @NotNull String title, @NotNull String description, @NotNull String imageUrl, @NotNull String channel, @NotNull LinkGenerator.ResponseListener responseListener);
}
