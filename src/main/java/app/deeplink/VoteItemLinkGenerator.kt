/*
 * Builds a share link for a vote item detail screen by turning the vote item id into a deep link
 * on the VOTE_ITEM_DETAIL host and passing it, with the campaign, preview text and listener, to
 * the shared one-link generator without a fallback URL.
 */
package app.deeplink

import android.content.Context
import com.appsflyer.share.LinkGenerator
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.LinkHost

class VoteItemLinkGenerator @Inject constructor(
    private val linkGenerator: LinkGenerator,
    private val generationOneLink: GenerationOneLinkGenerator
) : VoteDetailOneLinkSender {
    override fun send(
        context: Context,
        voteItemId: Int,
        campaign: String,
        title: String,
        description: String,
        thumbnail: String,
        listener: LinkGenerator.ResponseListener,
    ) {
        val deepLink = generationOneLink.buildLinkForId(
            LinkHost.VOTE_ITEM_DETAIL.value,
            voteItemId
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
