/*
 * Carries an image status code and its description, read from JSON by Gson.
 */
package zalvovik.dto

import com.google.gson.annotations.SerializedName

data class PigmentImageStatusDto(
    @SerializedName("code") val code: Int,
    @SerializedName("description") val description: String,
)
