package search

import app.product.NoResultMessageEntity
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
    /**
     * Products keep their server order. An absent noResultMessage stays null, so callers must
     * handle a missing message.
     */
    fun toDomain(): SearchBrandProductResultEntity {
        val meta = meta.toSearchMetadataEntity()
        val products = products.map { it.toDomain() }
        val noResultMessage: NoResultMessageEntity? = noResultMessage?.toDomain()

        return SearchBrandProductResultEntity(
            meta = meta,
            products = products,
            noResultMessage = noResultMessage
        )
    }
}
