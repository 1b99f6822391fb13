/*
 * Forwards a ready-made deep link to the shared one-link generator, using the one caller-supplied
 * landing URL for both the iOS and Android arguments; the campaign, preview fields and listener
 * pass through unchanged.
 */
package app.deeplink

import android.content.Context
import com.appsflyer.share.LinkGenerator
import javax.inject.Inject

class DeepLinkGenerator @Inject constructor(
    private val linkGenerator: LinkGenerator,
    private val generationOneLink: GenerationOneLinkGenerator
) : LinkSenderExtended {
    override fun send(
        context: Context, deepLink: String,
        campaign: String, title: String, description: String, image: String,
        unInstalledLandingUrl: String, listener: LinkGenerator.ResponseListener,
    ) {
        generationOneLink.generate(
            context,
            deepLink,
            campaign,
            title,
            description,
            image,
            linkGenerator,
            iosUrl = unInstalledLandingUrl,
            androidUrl = unInstalledLandingUrl,
            listener = listener
        )
    }
}
