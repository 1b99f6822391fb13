/*
 * Product kinds, each keyed by an integer code.
 */
package productdetail.model

/**
 * Product Type.
 *
 * 상품 기본 타입.
 */

enum class ProductType(val value: Int) {

    UNKNOWN(0),
    COSMETIC(1),
    FOOD(2),
    DEVICE(3),
    TOOL(4);

    companion object {
        fun fromValue(value: Int): ProductType? {
            // Builds a code-to-constant map on each call, so a code with no match, such as 9,
            // gives null.
            return values().associateBy { it.value }[value]
        }
    }

}
