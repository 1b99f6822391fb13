/*
 * Names four food categories, each tied to a string code.
 */
package productdetail.model

enum class FoodType(
    val value: String
) {
    HEALTH_FUNCTIONAL_FOOD("FT_01"),
    FUNCTIONAL_LABELING_FOOD("FT_02"),
    GENERAL_FOOD("FT_03"),
    SPECIAL_NUTRITIONAL_FOOD("FT_04");

    companion object {
        /**
         * A code that matches no entry yields null.
         */
        fun fromValue(value: String) = values().associateBy(FoodType::value)[value]
    }
}
