/*
 * Passes an already built link straight to the shared one-link generator with the campaign and
 * preview fields, adding no query values, checks or fallback URLs, and hands the caller's listener
 * on unchanged.
 */
package app.deeplink

import android.content.Context
import com.appsflyer.share.LinkGenerator
import javax.inject.Inject

class PrebuiltLinkGenerator @Inject constructor(
    private val linkGenerator: LinkGenerator,
    private val generationOneLink: GenerationOneLinkGenerator
) : LinkSender {
    override fun send(
        context: Context,
        link: String,
        campaign: String,
        title: String,
        description: String,
        thumbnail: String,
        listener: LinkGenerator.ResponseListener,
    ) {
        generationOneLink.generate(
            context,
            link,
            campaign,
            title,
            description,
            thumbnail,
            linkGenerator,
            listener = listener
        )
    }
}
