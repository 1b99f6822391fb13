/*
 * Builds an ingredient-info deep link from an ingredient's id and name, then asks the factory for
 * a share link with no web, iOS or Android fallback URLs.
 */
package app.deeplink

import android.content.Context
import android.net.Uri
import com.appsflyer.share.LinkGenerator
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.LinkHost as TextSearchProduct

class IngredientShareLinkServiceImpl @Inject constructor(private val linkGenerator: LinkGenerator, private val deepLinkFactory: GenerationOneLinkGenerator) : LinkSenderIntSix {

    override fun send(context: Context, ingredientId: Int, ingredientName: String, campaign: String, title: String, description: String, thumbnail: String, listener: LinkGenerator.ResponseListener) {
        // Only the name needs encoding: id 5 and name "green tea" give the query
        // "id=5&name=green%20tea".
        val referralUrl = deepLinkFactory.buildReferralUrl(TextSearchProduct.INGREDIENT_INFO.value, "id=$ingredientId&name=${Uri.encode(ingredientName)}")
        deepLinkFactory.generate(context, referralUrl, campaign, title, description, thumbnail, linkGenerator, listener = listener)
    }
}
