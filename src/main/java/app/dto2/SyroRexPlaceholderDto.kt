/*
 * Holds the good and bad example texts that SyroRexGuideDto's conversion reads.
 */
package app.dto2

import com.google.gson.annotations.SerializedName

data class SyroRexPlaceholderDto(
    @SerializedName("good_text") val goodText: String,
    @SerializedName("bad_text") val badText: String,
)
