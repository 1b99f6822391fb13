/*
 * Builds a share link for event content: an id, plus a category when one is given, become the
 * query of an event-content referral URL, which is passed with the campaign and preview text to
 * the shared one-link generator.
 */
package app.deeplink

import android.content.Context
import com.appsflyer.share.LinkGenerator
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.LinkHost

class EventContentLinkGenerator @Inject constructor(
    private val linkGenerator: LinkGenerator,
    private val generationOneLink: GenerationOneLinkGenerator
) : LinkSenderNullable {
    override fun send(
        context: Context, id: Int, categoryId: Int?,
        campaign: String, title: String, description: String, thumbnail: String,
        listener: LinkGenerator.ResponseListener
    ) {
        // id 7 with categoryId 3 gives id=7&categoryId=3; with a null categoryId the separator and
        // pair are left out, giving id=7.
        val dynamicValues = buildString {
            append("id=$id")
            if (categoryId != null) {
                append("&")
                append("categoryId=$categoryId")
            }
        }

        val deepLink = generationOneLink.buildReferralUrl(
            LinkHost.VALRAZO_EVENT_CONTENT.value,
            dynamicValues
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
