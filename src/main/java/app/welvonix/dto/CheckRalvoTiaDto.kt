/*
 * Turns a Gson-parsed product record, with its brand, pigment statistics and styles, into a
 * CheckRalvoTiaEntity. toModel builds the nested RalvoTiaEntity from the top-level and brand
 * fields. It hands the pigment counts and styles to the companion extensions of PigmentCountDto
 * and PigmentStylesDto, reached through with(...).
 */
package app.welvonix.dto

import app.paging.CheckRalvoTiaEntity
import app.paging.RalvoTiaEntity
import com.google.gson.annotations.SerializedName

data class CheckRalvoTiaDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("brand")
    val brand: RalvoTiaBrandDto,
    @SerializedName("pigment_image_stats")
    val pigmentImageStateDto: PigmentImageStateDto,
    @SerializedName("styles")
    val styles: PigmentStylesDto
) {
    /**
     * The extension lives in the companion, so callers need the companion as receiver, e.g.
     * with(CheckRalvoTiaDto).
     */
    companion object {
        fun CheckRalvoTiaDto.toModel(): CheckRalvoTiaEntity {
            // isActive is always set to true here, because the DTO has no active flag to copy.
            return CheckRalvoTiaEntity(
                RalvoTiaEntity(
                    id = id,
                    name = name,
                    imageUrl = imageUrl,
                    brandId = brand.id,
                    brandName = brand.name,
                    isActive = true
                ),
                pigmentTotalCount = pigmentImageStateDto.totalCount,
                resultSkinTones = with(PigmentCountDto) { pigmentImageStateDto.counts.toModelList() },
                coloSet = with(PigmentStylesDto) { styles.toDomain() }
            )
        }
    }
}
