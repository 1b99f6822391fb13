/*
 * Send contract taking share text, a channel and a campaign; it returns nothing and answers
 * through the ResponseListener.
 */
package app.deeplink;

import android.content.Context;

import com.appsflyer.share.LinkGenerator;

import org.jetbrains.annotations.NotNull;

public interface SpecialOfferCrewLinkSender {
    void send(@NotNull Context context, @NotNull String title, @NotNull String description, @NotNull String imageUrl, @NotNull String channel, @NotNull String campaign, @NotNull LinkGenerator.ResponseListener responseListener);
}
