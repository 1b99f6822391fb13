/*
 * Asks the factory for a share link for a link the caller has already built, passing the share
 * metadata and listener through unchanged.
 */
package app.deeplink

import android.content.Context
import com.appsflyer.share.LinkGenerator
import javax.inject.Inject

class ShareLinkServiceImpl @Inject constructor(private val linkGenerator: LinkGenerator, private val deepLinkFactory: GenerationOneLinkGenerator) : WebOneLinkSender {

    /**
     * The link becomes the deep link value directly, with no host or query built around it.
     */
    override fun send(
        context: Context,
        link: String,
        campaign: String,
        title: String,
        description: String,
        thumbnail: String,
        listener: LinkGenerator.ResponseListener
    ) {
        // valrazoLink, iosUrl and androidUrl are left out, so the interface defaults apply.
        deepLinkFactory.generate(context, link, campaign, title, description, thumbnail, linkGenerator, listener = listener)
    }
}
