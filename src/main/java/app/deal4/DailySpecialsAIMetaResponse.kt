/*
 * Holds a daily-specials meta entry: a type string and the is_reference_model flag.
 */
package app.deal4

import com.google.gson.annotations.SerializedName

data class DailySpecialsAIMetaResponse(
    @SerializedName("type")
    val type: String,
    @SerializedName("is_reference_model")
    val isReferenceModel: Boolean
)
