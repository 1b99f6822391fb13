/*
 * Generic Gson wrapper for a published component, which may be null.
 */
package app.sample.dto

import com.google.gson.annotations.SerializedName

data class SampleSectionResponse<T>(
    @SerializedName("published_component")
    val component: T?
)
