/*
 * Builds a share link for an ad creative: an ad-event referral URL carrying the ad and creative
 * ids is built first, and only a non-empty one is handed with the campaign and preview text to the
 * shared one-link generator; a null or empty one makes the listener get a localized error at once
 * instead.
 */
package app.deeplink

import android.content.Context
import com.appsflyer.share.LinkGenerator
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.link.LinkHost

class AdEventLinkGenerator @Inject constructor(
    private val linkGenerator: LinkGenerator,
    private val generationOneLink: GenerationOneLinkGenerator
) : LinkSharer {
    override fun send(
        context: Context,
        adId: Int,
        creativeId: Int,
        campaign: String,
        title: String,
        description: String,
        thumbnail: String,
        listener: LinkGenerator.ResponseListener,
    ) {
        // With adId 5 and creativeId 9 the query part passed is ad=5&creative=9.
        val referralUrl = generationOneLink.buildReferralUrl(
            LinkHost.VALRAZO_AD_EVENT_CONTENT.value,
            "ad=$adId&creative=$creativeId"
        )

        if (referralUrl.isNullOrEmpty()) {
            listener.onResponseError(context.getString(R.string.generate_one_link_fail))
            return
        }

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
