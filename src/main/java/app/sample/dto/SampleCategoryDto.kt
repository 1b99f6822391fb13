/*
 * Gson model of a category from the API, carrying its id, name, code and sample count.
 */
package app.sample.dto

import com.google.gson.annotations.SerializedName

data class SampleCategoryDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("sample_count")
    val sampleCount: Int
)
