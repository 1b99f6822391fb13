/*
 * Builds intents that open a product comparison, either from an in-app product list or from a
 * link. Food comparisons go to the food factory with product ids only, and every other type goes
 * to the list factory with the full products. A link gives an intent only for the food type with
 * two or three numeric ids; otherwise the result is null.
 */
package kr.co.dralero.valrazo.presentation.inner_beauty.compare.view

import android.content.Context
import android.content.Intent
import android.net.Uri

import kr.co.dralero.valrazo.presentation.compare.model.CompareProduct

import app.navigation.FoodCompareIntentFactory
import app.navigation.CompareLinkIntentFactory
import app.navigation.CompareListIntentFactory

import productdetail.model.ProductType

import javax.inject.Inject

class CreateProductCompareIntentImpl @Inject constructor(
    val createProductCompareDetailIntent: CompareListIntentFactory,
    val createFoodCompareIntent: FoodCompareIntentFactory
): CompareLinkIntentFactory {
    override fun createIntent(context: Context, productType: ProductType, products: List<CompareProduct>): Intent {
        return if (productType == ProductType.FOOD) {
            val ids = products.map {
                it.productId
            }
            createFoodCompareIntent.openCompare(context, ids)
        } else {
            createProductCompareDetailIntent.createIntent(context, products)
        }
    }

    override fun createUriIntent(context: Context, uri: Uri): Intent? {
        // A non-numeric value yields null for the whole link. A
        // missing type yields null.
        val type = uri.getQueryParameter(TYPE_KEY)?.let { it.toIntOrNull() ?: return null }
        val ids = uri.getQueryParameters(ID_KEY).map { it.toIntOrNull() ?: return null }

        return if (type != null) {
            // Any type value other than TYPE_FOOD gives null, even when the ids are valid.
            when (type) {
                TYPE_FOOD -> {
                    // For example, type=2&id=5&id=7 gives ids [5, 7] and an intent. One id, four
                    // ids or no id parameter at all falls outside 2..3 and gives null.
                    if (ids.size in MIN_COUNT..MAX_COUNT) {
                        createFoodCompareIntent.openCompare(context, ids)
                    } else {
                        null
                    }
                }
                else -> null
            }
        } else {
            null
        }
    }

    companion object {
        const val TYPE_KEY = "type"
        const val ID_KEY = "id"
        const val TYPE_FOOD = 2
        const val MIN_COUNT = 2
        const val MAX_COUNT = 3
    }
}
