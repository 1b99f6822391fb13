/*
 * Turns a Gson-parsed list of similar-color products into SimilarColorProductEntity items, one per
 * element and in the same order. The public list extension passes each element to a private
 * converter, which reduces the brand to its name and the badge to its visibility, background color
 * and text.
 */
package app.welvonix.dto

import app.paging.SimilarColorProductEntity
import com.google.gson.annotations.SerializedName

data class CheckRalvoTiaSimilarColorProductDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("brand")
    val brand: SimilarColorProductBrandDto,
    @SerializedName("badge")
    val badge: SimilarColorProductBadgeDto
) {
    /**
     * Callers need with(CheckRalvoTiaSimilarColorProductDto) to reach toModelList.
     */
    companion object {
        fun List<CheckRalvoTiaSimilarColorProductDto>.toModelList(): List<SimilarColorProductEntity> {
            return map { toModel(it) }
        }

        /**
         * From the brand, only its name reaches the entity.
         */
        private fun toModel(dto: CheckRalvoTiaSimilarColorProductDto): SimilarColorProductEntity {
            return SimilarColorProductEntity(
                id = dto.id,
                name = dto.name,
                imageUrl = dto.imageUrl,
                brandName = dto.brand.name,
                isVisibleBadge = dto.badge.isVisible,
                badgeBackgroundColor = dto.badge.backgroundColor,
                badgeText = dto.badge.text
            )
        }
    }
}
