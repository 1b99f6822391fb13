/*
 * Hands a given link unchanged to the shared one-link generator along with the campaign, preview
 * title, description, thumbnail and listener, with no query building and no fallback URL.
 */
package app.deeplink

import android.content.Context
import com.appsflyer.share.LinkGenerator
import javax.inject.Inject

class RawLinkGenerator @Inject constructor(
    private val linkGenerator: LinkGenerator,
    private val generationOneLink: GenerationOneLinkGenerator
) : LinkSenderBasic {
    override fun send(
        context: Context, link: String, campaign: String, title: String,
        description: String, thumbnail: String, listener: LinkGenerator.ResponseListener
    ) {
        generationOneLink.generate(
            context, link, campaign, title, description, thumbnail, linkGenerator, listener = listener
        )
    }
}
