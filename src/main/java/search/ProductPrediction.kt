/*
 * Holds one search suggestion from JSON: its name and prediction type, plus a brand and category
 * that may be null.
 */
package search

import app.category.model2.Category
import brand.Brand
import com.google.gson.annotations.SerializedName

data class ProductPrediction(
    @SerializedName("name")
    val name: String,
    @SerializedName("type")
    val type: PredictionType,
    @SerializedName("brand")
    val brand: Brand?,
    @SerializedName("category")
    val category: Category?,
)
