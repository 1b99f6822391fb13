/*
 * Builds a share link for a deal event from its id, pairing an id-based deep link with a web page
 * fallback on the injected web domain, and passes both to the shared one-link generator together
 * with the caller's listener.
 */
package app.deeplink

import android.content.Context
import com.appsflyer.share.LinkGenerator
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.LinkHost
import kr.co.dralero.valrazo.domain.di.ValrazoWebDomain as WebDomain

class DealEventLinkGenerator @Inject constructor(
    private val linkGenerator: LinkGenerator,
    private val generationOneLink: GenerationOneLinkGenerator,
    @WebDomain private val valrazoWebDomain: String
) : LinkSenderInt {
    override fun send(
        context: Context,
        dealId: Int,
        campaign: String,
        title: String,
        description: String,
        thumbnail: String,
        listener: LinkGenerator.ResponseListener,
    ) {
        val deepLink = generationOneLink.buildLinkForId(
            LinkHost.DEAL_EVENT.value,
            dealId
        )

        // For dealId 42 this is <web domain>/deal-event/42; the same address fills all three URL
        // arguments placed before the listener.
        val fallbackUrl = "$valrazoWebDomain/deal-event/$dealId"
        generationOneLink.generate(
            context,
            deepLink,
            campaign,
            title,
            description,
            thumbnail,
            linkGenerator,
            fallbackUrl,
            fallbackUrl,
            fallbackUrl,
            listener
        )
    }
}
