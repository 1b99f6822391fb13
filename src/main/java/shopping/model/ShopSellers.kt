/*
 * Converts a ShopSellersEntity into a ShopSellers holding title, image and Company.
 */
package shopping.model

import app.entity.ShopSellersEntity
import shopping.model.Company.Companion.toCompany

data class ShopSellers(
    val title: String,
    val image: String,
    val company: Company
) {

    /**
     * Callers must import this extension through the companion, as this file does for toCompany.
     */
    companion object Factory {
        /**
         * Company comes from Company.toCompany; title and image are copied.
         */
        fun ShopSellersEntity.fromModel(): ShopSellers = ShopSellers(
            title = this.title, image = this.image, company = this.company.toCompany()
        )
    }
}
