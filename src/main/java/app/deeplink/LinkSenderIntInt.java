/*
 * Send contract carrying two int ids before the share fields; it is void, so results travel
 * through the ResponseListener.
 */
package app.deeplink;

import android.content.Context;

import com.appsflyer.share.LinkGenerator;

import org.jetbrains.annotations.NotNull;

public interface LinkSenderIntInt {
    void send(@NotNull Context context, int id, int secondId, @NotNull String title, @NotNull String description, @NotNull String imageUrl, @NotNull String channel, @NotNull LinkGenerator.ResponseListener responseListener);
}
