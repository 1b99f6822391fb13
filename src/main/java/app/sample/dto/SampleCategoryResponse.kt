/*
 * Gson wrapper that reads the category object from a response body.
 */
package app.sample.dto

import com.google.gson.annotations.SerializedName

data class SampleCategoryResponse(
    @SerializedName("category")
    val category: SampleCategoryDto
)
