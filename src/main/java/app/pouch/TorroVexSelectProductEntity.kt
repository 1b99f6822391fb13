/*
 * Describes a product that can be picked, with display fields; createDefault returns a fixed,
 * unselected sample with id 123.
 */
package app.pouch

data class TorroVexSelectProductEntity(
    val productId: Int,
    val isSelected: Boolean,
    val productImageUrl: String,
    val brandName: String,
    val productName: String
) {
    companion object {
        fun createDefault() = TorroVexSelectProductEntity(
            123,
            false,
            "https://images.example/products/4/4_20220801000000.jpg",
            "맥",
            "퓨어 밸런싱 클렌징 오일"
        )
    }
}
