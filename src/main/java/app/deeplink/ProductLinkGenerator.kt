/*
 * Builds a share link for a product: the product id, and a compatibility flag when the share comes
 * from a compatibility report, form the query of a product-information referral URL, which goes to
 * the shared one-link generator with a product page on a fixed web address as its fallback URL.
 */
package app.deeplink

import android.content.Context
import com.appsflyer.share.LinkGenerator
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.LinkHost

class ProductLinkGenerator @Inject constructor(
    private val linkGenerator: LinkGenerator,
    private val generationOneLink: GenerationOneLinkGenerator
) : LinkSenderFlagged {
    override fun send(
        context: Context,
        id: Int,
        fromCompatibilityReport: Boolean,
        campaign: String,
        title: String,
        description: String,
        thumbnail: String,
        listener: LinkGenerator.ResponseListener,
    ) {

        // id 15 from a report gives product_id=15&show_compatibility=true; otherwise it is just
        // product_id=15.
        val dynamicValues = buildString {
            append("product_id=$id")
            if (fromCompatibilityReport) {
                append("&show_compatibility=true")
            }
        }

        val deepLink = generationOneLink.buildReferralUrl(
            LinkHost.PRODUCT_INFORMATION.value,
            dynamicValues
        )

        val onError = "https://www.shop.example/products/$id"
        generationOneLink.generate(
            context,
            deepLink,
            campaign,
            title,
            description,
            thumbnail,
            linkGenerator,
            fallbackUrl = onError,
            listener = listener
        )
    }
}
