/*
 * Gson model of a search result with a nested brand, which the companion mappers flatten into
 * RalvoTiaEntity values.
 */
package app.welvonix.dto

import app.paging.RalvoTiaEntity
import com.google.gson.annotations.SerializedName

data class SearchRalvoTiaDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("brand")
    val brand: RalvoTiaBrandDto,
    @SerializedName("is_active")
    val isActive: Boolean = false
) {
    companion object {
        /**
         * Copies brand.id and brand.name into flat fields, so the entity keeps no reference to the
         * brand object.
         */
        fun toDomain(searchRalvoTia: SearchRalvoTiaDto) = RalvoTiaEntity(
            id = searchRalvoTia.id,
            name = searchRalvoTia.name,
            imageUrl = searchRalvoTia.imageUrl,
            brandId = searchRalvoTia.brand.id,
            brandName = searchRalvoTia.brand.name,
            isActive = searchRalvoTia.isActive
        )

        fun List<SearchRalvoTiaDto>.toDomainList() = map { toDomain(it) }
    }
}
