/*
 * Sealed set of ViewIntent values: a singleton load request, plus one case carrying a string and
 * one carrying a ShareLink.
 */
package productdetail.action

import app.bridge.ShareLink
import app.bridge.ViewIntent

sealed class ProductDetailAction : ViewIntent {
    data object Load : ProductDetailAction()
    data class GoToIngredientDetail(val result: String) : ProductDetailAction()
    data class OsShareLink(val shareLink: ShareLink) : ProductDetailAction()
}
