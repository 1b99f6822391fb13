/*
 * Callback-based send contract that adds a deep link path to the usual share fields, with the
 * outcome going to the supplied ResponseListener.
 */
package app.deeplink;

import android.content.Context;

import com.appsflyer.share.LinkGenerator;

import org.jetbrains.annotations.NotNull;

public interface LinkSenderExtended {
    void send(@NotNull Context context, @NotNull String title, @NotNull String description, @NotNull String imageUrl, @NotNull String channel, @NotNull String campaign, @NotNull String deepLinkPath, @NotNull LinkGenerator.ResponseListener responseListener);
}
