/*
 * Builds intents that open ingredient web pages in a simple web screen. Each nested factory joins
 * the injected web domain and a path from IngredientWebPath with one slash. It then passes that
 * URL, a localized title and a fixed tag string to the injected PageIntentFactory. Neither factory
 * holds state beyond its constructor-injected values.
 */
package kr.co.dralero.valrazo.presentation.ingredient.view

import android.content.Context
import android.content.Intent
import app.ingredient.model2.IngredientWebPath
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.R
import app.navigation.CompareIntentFactory
import app.navigation.PageIntentFactory
import app.navigation.FavoriteIngredientIntentFactory as ProfileIntentFactory
import kr.co.dralero.valrazo.domain.di.IngredientWebDomain as EventInfo

object IngredientIntentFactory {

    /**
     * Implements CompareIntentFactory for comparing a given set of products.
     */
    class ProductCompareIntentFactory @Inject constructor(
        @EventInfo val ingredientWebDomain: String,
        private val createValraZoSimpleWebActivityIntent: PageIntentFactory,
    ) : CompareIntentFactory {

        /**
         * The product ids go unchanged to buildCompareUrl, so their order and the handling of an
         * empty list are decided there. The domain gets no trailing slash added, so a domain
         * ending in "/" gives "//" in the URL.
         */
        override fun createIntent(context: Context, productIds: List<Int>): Intent =
            "$ingredientWebDomain/${IngredientWebPath.buildCompareUrl(productIds)}"
                .let { url ->
                    createValraZoSimpleWebActivityIntent.createIntent(
                        context,
                        url,
                        context.getString(R.string.do_products_ingredient_compare),
                        "product_ingredient_compare"
                    )
                }
    }

    /**
     * Implements the profile-side factory and always opens the same folders page, since it takes
     * no arguments but the context.
     */
    class FavoriteFolderIntentFactory @Inject constructor(
        @EventInfo val ingredientWebDomain: String,
        private val createValraZoSimpleWebActivityIntent: PageIntentFactory,
    ) : ProfileIntentFactory {

        /**
         * The fixed last argument differs from the compare page's, which keeps the two pages
         * apart.
         */
        override fun createIntent(context: Context): Intent =
            "$ingredientWebDomain/${IngredientWebPath.foldersPath}"
                .let { url ->
                    createValraZoSimpleWebActivityIntent.createIntent(
                        context,
                        url,
                        context.getString(R.string.favorite_ingredient),
                        "ingredient_favorites_folder_list"
                    )
                }
    }
}
