/*
 * Contract whose send takes an int id with share text and a channel, and returns its result only
 * through the ResponseListener.
 */
package app.deeplink;

import android.content.Context;

import com.appsflyer.share.LinkGenerator;

import org.jetbrains.annotations.NotNull;

public interface LinkSenderInt {
    void send(@NotNull Context context, int id, @NotNull String title, @NotNull String description, @NotNull String imageUrl, @NotNull String channel, @NotNull LinkGenerator.ResponseListener responseListener);
}
