package app.deeplink;

import android.content.Context;

import com.appsflyer.share.LinkGenerator;

import org.jetbrains.annotations.NotNull;

public interface GenerationOneLinkGenerator {

    public static final class GenerateDefaults {
        // Applies the Kotlin default arguments flagged in mask before delegating to generate
        public static void generate$default(GenerationOneLinkGenerator generationOneLinkGenerator, Context context, String title, String description, String imageUrl, String channel, String campaign, LinkGenerator linkGenerator, String webUrl, String appStoreUrl, String playStoreUrl, LinkGenerator.ResponseListener responseListener, int mask, Object handler) {
            // A non-null handler signals a super call, which is rejected with
            // UnsupportedOperationException.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: generate");
            }
            // Mask bit n covers parameter n, counting from context as 0: 128 is webUrl, 256 is
            // appStoreUrl and 512 is playStoreUrl. For example, mask 384 swaps in the fixed web
            // and App Store URLs but keeps the given playStoreUrl.
            generationOneLinkGenerator.generate(context, title, description, imageUrl, channel, campaign, linkGenerator, (mask & 128) != 0 ? "https://www.shop.example/" : webUrl, (mask & 256) != 0 ? "https://apps.apple.com/kr/app/idYOUR_APP_ID" : appStoreUrl, (mask & 512) != 0 ? "https://play.google.com/store/apps/details?id=YOUR_APP_ID&hl=ko" : playStoreUrl, responseListener);
        }
    }

    @NotNull
    String buildLinkForId(@NotNull String baseUrl, int id);

    @NotNull
    String buildReferralUrl(@NotNull String baseUrl, @NotNull String path);

    @NotNull
    String buildShortUrl(@NotNull String baseUrl, @NotNull String path);

    /**
     * Returns nothing; the link reaches callers only through responseListener.
     */
    void generate(@NotNull Context context, @NotNull String title, @NotNull String description, @NotNull String imageUrl, @NotNull String channel, @NotNull String campaign, @NotNull LinkGenerator linkGenerator, @NotNull String webUrl, @NotNull String appStoreUrl, @NotNull String playStoreUrl, @NotNull LinkGenerator.ResponseListener responseListener);
}
