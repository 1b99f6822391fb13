/*
 * Pairs an image URL with a type whose ratio sets the image's side margins, with one factory per
 * type.
 */
package productdetail.model

data class ProductDetailImage(
    val imageUrl: String,
    val type: ProductDetailImageType,
) {
    enum class ProductDetailImageType(
        val ratio: Float
    ) {
        Product(0.78f),
        Goods(0.94f),
        Additional(1f);

        /**
         * Margins are symmetric: Product 0.78 gives start 0.11 and end 0.89, Goods 0.03 and 0.97,
         * Additional 0 and 1.
         */
        val startMarginPercent: Float
            get() = (1f - ratio) / 2

        /**
         * This is a position measured from the start edge, not a margin width.
         */
        val endMarginPercent: Float
            get() = 1 - startMarginPercent
    }

    companion object {
        fun ofProduct(imageUrl: String) =
            ProductDetailImage(
                imageUrl = imageUrl,
                type = ProductDetailImageType.Product,
            )

        fun ofGoods(imageUrl: String) =
            ProductDetailImage(
                imageUrl = imageUrl,
                type = ProductDetailImageType.Goods,
            )

        fun ofAdditional(imageUrl: String) =
            ProductDetailImage(
                imageUrl = imageUrl,
                type = ProductDetailImageType.Additional,
            )
    }
}
