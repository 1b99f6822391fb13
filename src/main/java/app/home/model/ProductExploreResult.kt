/*
 * Reads a JSON object into a product category pick with second and third category and review topic
 * ids.
 */
package app.home.model

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName keys map the JSON names to the id and title names used in Kotlin.
 */
data class ProductExploreResult(
    @SerializedName("second_category")
    val secondCategoryId: Int = 0,
    @SerializedName("second_category_name")
    val secondCategoryTitle: String = "",
    @SerializedName("third_category")
    val thirdCategoryId: Int = 0,
    @SerializedName("review_topic")
    val reviewTopics: List<Int>?,
)
