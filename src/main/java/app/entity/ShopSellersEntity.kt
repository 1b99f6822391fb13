/*
 * Links a seller's title and image to its CompanyEntity.
 */
package app.entity

data class ShopSellersEntity(
    val title: String,
    val image: String,
    val company: CompanyEntity
)
