/*
 * Contract taking an int id, share text fields and a channel; send is void and reports through the
 * ResponseListener.
 */
package app.deeplink;

import android.content.Context;

import com.appsflyer.share.LinkGenerator;

import org.jetbrains.annotations.NotNull;

public interface LinkSenderWithInt {
    void send(@NotNull Context context, int id, @NotNull String title, @NotNull String description, @NotNull String imageUrl, @NotNull String channel, @NotNull LinkGenerator.ResponseListener responseListener);
}
