/*
 * Routes an ingredient-search link to one of three screens. With neither id set, it opens the
 * ingredient search entrance. With an ingredient id, it opens the ingredient result. Otherwise it
 * opens a product-based result. Unless the link opts out through need_log, a result-view event is
 * logged before the intent is built. Both result branches therefore log, but the entrance fallback
 * never does.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.extension.getIntParameter
import app.extension.getIntParameterOrNull
import app.navigation.IngredientSearchResultIntentFactory
import app.navigation.SearchKeywordIntentFactory
import bundle.BundleUtils
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.link.LinkHost
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import dagger.hilt.android.qualifiers.ApplicationContext

class IngredientSearchDeepLinkPolicy @Inject constructor() : DeepLinkPolicy {

    @Inject
    lateinit var createSearchEntranceIntent: SearchKeywordIntentFactory

    @Inject
    lateinit var createIngredientSearchResultIntent: IngredientSearchResultIntentFactory

    override val host: LinkHost
        get() = LinkHost.INGREDIENT_SEARCH

    override fun resolveIntent(@ApplicationContext context: Context, uri: Uri, channel: InternalLinkManager.LinkChannel): Intent {
        val productId = uri.getIntParameter(PRODUCT_ID, NO_ID)
        val ingredientId = uri.getIntParameter(INGREDIENT_ID, NO_ID)

        // Without a product or ingredient id, fall back to the search entrance
        if (listOf(productId != NO_ID, ingredientId != NO_ID).none { it }) {
            return createSearchEntranceIntent.createIntent(context, type = SearchKeywordIntentFactory.SearchKeywordType.Ingredient)
        }

        // need_log defaults to true. Uri.getBooleanQueryParameter reads "false" or "0" as false
        // and any other present value as true.
        if (uri.getBooleanQueryParameter("need_log", true)) {
            val logEvent = EventLogger.LogEvent.PRODUCT_SEARCH_RESULT_VIEW
            val logData = BundleUtils.bundleOf(Pair("ui_name", "deeplink"), Pair("method", "ingredient"))
            if (productId != NO_ID) logData.putInt("product_id", productId)
            if (ingredientId != NO_ID) logData.putInt("ingredient_id", ingredientId)

            EventTracker.logEvent(context, logEvent, logData)
        }

        // An ingredient id wins when both ids are present. For example,
        // product_id=5&ingredient_id=7 opens the ingredient result for 7, while the logged event
        // still records both ids.
        return if (ingredientId != NO_ID) {
            createIngredientSearchResultIntent.byIngredient(context, ingredientId, uri.getQueryParameter(CATEGORY_CODE) ?: EMPTY)
        } else {
            val subProductId = uri.getIntParameterOrNull(SUB_PRODUCT_ID)
            createIngredientSearchResultIntent.byProduct(context, productId, subProductId)
        }
    }

    companion object {
        const val PRODUCT_ID = "product_id"
        const val SUB_PRODUCT_ID = "sub_product_id"
        const val INGREDIENT_ID = "ingredient_id"
        const val CATEGORY_CODE = "category_code"
        const val NO_ID = -1
        const val EMPTY = ""
    }
}
