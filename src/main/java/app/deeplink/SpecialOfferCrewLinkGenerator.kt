/*
 * Builds a share link for a special-offer crew by name: the name goes into a referral URL on the
 * special-offer-crew host, and only a non-empty result is passed to the shared one-link generator;
 * a null or empty one sends a localized failure message to the listener instead.
 */
package app.deeplink

import android.content.Context
import com.appsflyer.share.LinkGenerator
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.link.LinkHost

class SpecialOfferCrewLinkGenerator @Inject constructor(
    private val linkGenerator: LinkGenerator,
    private val generationOneLink: GenerationOneLinkGenerator
) : SpecialOfferCrewLinkSender {
    override fun send(
        context: Context,
        crewName: String,
        campaign: String,
        title: String,
        description: String,
        thumbnail: String,
        listener: LinkGenerator.ResponseListener,
    ) {
        // The name is inserted as is, so crewName Alpha gives crewName=Alpha.
        val referralUrl = generationOneLink.buildReferralUrl(
            LinkHost.SPECIAL_OFFER_CREW.value,
            "crewName=$crewName"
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
