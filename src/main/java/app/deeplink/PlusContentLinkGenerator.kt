/*
 * Builds a share link for a single content item under the LORLEZO_CONTENT host by turning its id
 * into a deep link and handing that, with the campaign, preview text and listener, to the shared
 * one-link generator; no fallback URL is supplied.
 */
package app.deeplink

import android.content.Context
import com.appsflyer.share.LinkGenerator
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.LinkHost

class PlusContentLinkGenerator @Inject constructor(
    private val linkGenerator: LinkGenerator,
    private val generationOneLink: GenerationOneLinkGenerator
) : LinkSenderWithInt {
    override fun send(
        context: Context,
        id: Int,
        campaign: String,
        title: String,
        description: String,
        thumbnail: String,
        listener: LinkGenerator.ResponseListener,
    ) {
        val deepLink = generationOneLink.buildLinkForId(
            LinkHost.LORLEZO_CONTENT.value,
            id
        )

        generationOneLink.generate(
            context,
            deepLink,
            campaign,
            title,
            description,
            thumbnail,
            linkGenerator,
            listener = listener
        )
    }
}
