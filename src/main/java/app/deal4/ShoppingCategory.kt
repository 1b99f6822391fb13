/*
 * Shopping category extending Category with Gson-filled count, children, index and image fields,
 * plus an enum of fixed negative codes and lookups over it.
 */
package app.deal4

import app.category.model2.Category
import com.google.gson.annotations.SerializedName

class ShoppingCategory(
    code: String,
    name: String
) : Category(code = code, name = name) {

    @SerializedName("sale_goods_count")
    var saleGoodsCount: Int = 0

    @SerializedName("child")
    var children: List<ShoppingCategory>? = null

    /**
     * Stays -1 when the JSON omits index.
     */
    @SerializedName("index")
    var index: Int = -1

    @SerializedName("image_url")
    var imageUrl: String = ""

    enum class ShoppingCategoryCode(val code: String) {
        ALL_CATEGORY_CODE("-1"),
        ONLY_VALRAZO_CATEGORY_CODE("-2"),
        LIMITED_PRICE_CATEGORY_CODE("-3");

        companion object {
            /**
             * Returns null for a code outside the enum, e.g. "5".
             */
            fun findByCode(code: String): ShoppingCategoryCode? {
                return ShoppingCategoryCode.values().find { it.code == code }
            }
        }
    }

    companion object CategoryCodeChecker {
        @JvmStatic
        fun containsCode(code: String): Boolean {
            // True only for "-1", "-2" or "-3", the same cases in which findByCode returns
            // non-null.
            return ShoppingCategoryCode.values().map { it.code }.contains(code)
        }
    }
}
