/*
 * Turns a brand product search response into SearchBrandProductResultEntity by mapping metadata,
 * each product and the optional no-result message.
 */
package search

import app.product.NoResultMessage
import app.product.SearchBrandProductResultEntity
import com.google.gson.annotations.SerializedName

data class SearchBrandProductResultDto(
    @SerializedName("meta")
    val meta: SearchMetadataDto,
    @SerializedName("products")
    val products: List<SearchBrandProductDto>,
    @SerializedName("noResultMessage")
    val noResultMessage: NoResultMessageDto?
) {
    fun toDomain(): SearchBrandProductResultEntity {
        val meta = meta.toSearchMetadataEntity()
        // Products keep their response order, and an empty list stays empty.
        val products = products.map { it.toDomain() }
        // Stays null when the response has no message.
        val noResultMessage: NoResultMessage? = noResultMessage?.toDomain()

        return SearchBrandProductResultEntity(
            meta = meta,
            products = products,
            noResultMessage = noResultMessage
        )
    }
}
