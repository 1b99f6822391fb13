/*
 * Builds a share link for a deal that records who shared it: the deal id and sharer id go into the
 * query of a deal-event referral URL, which is then passed with the preview text to the shared
 * one-link generator.
 */
package app.deeplink

import android.content.Context
import com.appsflyer.share.LinkGenerator
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.LinkHost

class DealSharerLinkGenerator @Inject constructor(
    private val linkGenerator: LinkGenerator,
    private val generationOneLink: GenerationOneLinkGenerator
) : LinkSenderIntInt {
    override fun send(
        context: Context,
        dealId: Int,
        sharerId: Int,
        campaign: String,
        title: String,
        description: String,
        thumbnail: String,
        listener: LinkGenerator.ResponseListener,
    ) {
        // dealId 42 and sharerId 7 give id=42&sharer_id=7.
        val dynamicValues = "id=$dealId&sharer_id=$sharerId"

        val referralUrl = generationOneLink.buildReferralUrl(
            LinkHost.DEAL_EVENT.value,
            dynamicValues
        )

        generationOneLink.generate(
            context,
            referralUrl,
            campaign,
            title,
            description,
            thumbnail,
            linkGenerator,
            listener = listener
        )
    }
}
