/*
 * Carries a promotional card's content: a title, a button given by link, label and color string, a
 * background image, and the brand's id, name and image. The companion factory supplies a fully
 * filled instance.
 */
package app.makeup.model

data class NewMakeupCardEntity(
    val title: String,
    val buttonUrl: String,
    val buttonText: String,
    val buttonColor: String,
    val backgroundImageUrl: String,
    val brandId: Int,
    val brandName: String,
    val brandImageUrl: String,
) {
    companion object {
        /**
         * The sample title contains a newline, so it renders on two lines, and the button color is
         * a hex string.
         */
        fun createSample(): NewMakeupCardEntity {
            return NewMakeupCardEntity(
                title = "샘플브랜드 포에버6\n아이 팔레트",
                buttonUrl = "https://www.instagram.com/p/ExamplePost/",
                buttonText = "신상품 보러가기",
                buttonColor = "#FF7DA0",
                backgroundImageUrl = "https://img.shop.example/commerce/sample_components/image/20230828/20230828181537566_449ea752-2215-4a10-9f0e-c905a4af5a81.png",
                brandId = 93099,
                brandName = "샘플브랜드",
                brandImageUrl = "https://img.shop.example/products/1976469/pigment-images/93099/93099_20230411142440.jpg",
            )
        }
    }
}
