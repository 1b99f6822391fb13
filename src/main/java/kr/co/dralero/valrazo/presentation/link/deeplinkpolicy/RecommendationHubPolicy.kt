/*
 * Maps a recommendation-hub deep link onto a product category intent. It normalizes inventory_code
 * and picks a cart recommendation payload from MyFirebase for two known codes. It parses id into
 * an Int and passes type along, with a fallback when type is missing.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.link.LinkHost
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import app.navigation.ProductCategoryIntentFactory

class RecommendationHubPolicy @Inject constructor() : DeepLinkPolicy {
  override val host: LinkHost = LinkHost.RECOMMENDATION_HUB

  @Inject lateinit var recommendationHerbIntent: ProductCategoryIntentFactory

  override fun resolveIntent(
    @ApplicationContext context: Context,
    uri: Uri,
    channel: InternalLinkManager.LinkChannel,
  ): Intent {
    // Underscores become hyphens, so cart_suggestion and cart-suggestion both match. A missing
    // code becomes an empty string, which matches no branch and yields null cart data.
    val inventoryCode = uri.getQueryParameter(INVENTORY_CODE_PARAM)?.replace("_", "-") ?: ""
    val recommendCartData = when (inventoryCode) {
      "cart-suggestion" -> MyFirebase.recommendCartSuggestionJson
      "cart-deliverybundle" -> MyFirebase.recommendCartDeliverybundleJson
      else -> null
    }
    // An absent or non-numeric id gives null.
    val productId = uri.getQueryParameter(ID_PARAM)?.toIntOrNull()
    // Only an absent type falls back to "product"; an empty value is passed on as an empty string.
    val type = uri.getQueryParameter(TYPE_PARAM) ?: "product"
    return recommendationHerbIntent.openProductCategory(
      context,
      inventoryCode,
      recommendCartData,
      productId,
      type,
    )
  }

  companion object {
    const val INVENTORY_CODE_PARAM = "inventory_code"
    const val ID_PARAM = "id"
    const val TYPE_PARAM = "type"
  }
}
