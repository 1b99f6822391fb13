/*
 * Send contract taking an int id, the share text fields, a channel and a campaign; the
 * ResponseListener receives the outcome.
 */
package app.deeplink;

import android.content.Context;

import com.appsflyer.share.LinkGenerator;

import org.jetbrains.annotations.NotNull;

public interface LinkSenderIntSix {
    void send(@NotNull Context context, int id, @NotNull String title, @NotNull String description, @NotNull String imageUrl, @NotNull String channel, @NotNull String campaign, @NotNull LinkGenerator.ResponseListener responseListener);
}
