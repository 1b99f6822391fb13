package shopping.model

import app.entity.ShopSellersEntity

data class ShopSellers(
    val title: String,
    val image: String,
    val company: Company
) {

    companion object Factory {
        /**
         * Company comes from Company.fromCompanyValue; title and image are copied.
         */
        fun ShopSellersEntity.fromModel(): ShopSellers = ShopSellers(
            title = this.title, image = this.image, company = Company.fromCompanyValue(this.company)
        )
    }
}
