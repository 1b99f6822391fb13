/*
 * Gson request body that sends only the image key for a user photo update.
 */
package api.dto

import com.google.gson.annotations.SerializedName

data class UpdateUserPhotoBody(
    @SerializedName("image_key")
    val imageKey: String,
)
