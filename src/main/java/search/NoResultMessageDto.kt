/*
 * Maps the Gson-named title and description of an empty-result notice onto a domain
 * NoResultMessage, unchanged.
 */
package search

import app.product.NoResultMessage
import com.google.gson.annotations.SerializedName

data class NoResultMessageDto(
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
) {
    fun toDomain(): NoResultMessage = NoResultMessage(
        title = title,
        description = description,
    )
}
