/*
 * Holds one colour review as Gson reads it from JSON and flattens it into a ZalvoVikEntity. The
 * product's id, brand name, name and image move to top-level fields. Images and writer go through
 * their own DTO mappers, and the nullable completion fields get defaults.
 */
package zalvovik.dto

import app.alnotec.ZalvoVikEntity
import app.dto3.WriterDto
import app.dto3.WriterDto.Companion.toDomain
import com.google.gson.annotations.SerializedName
import zalvovik.dto.ZalvoVikImageDto.Companion.toDomainList

/**
 * One submitted colour review of the history list: its product, images, review status (whose
 * description is the reject reason) and writer.
 */
data class ZalvoVikDtoMapper(
    @SerializedName("id") val id: Int,
    @SerializedName("product") val product: ZalvoVikProductDto,
    @SerializedName("created_date") val createdDate: String,
    @SerializedName("pigment_images") val pigmentImages: List<ZalvoVikImageDto>,
    @SerializedName("completed_date") val completedDate: String?,
    @SerializedName("completed_point") val completedPoint: Int?,
    @SerializedName("status") val status: ZalvoVikStatus?,
    @SerializedName("writer") val writer: WriterDto,
    @SerializedName("rating") val rating: Int,
    @SerializedName("good_text") val goodText: String,
    @SerializedName("bad_text") val badText: String,
) {
    /**
     * Null completed_date becomes "" and null completed_point becomes 0. A missing status, or a
     * status with no description, gives an empty rejectReason. For example, a pending review with
     * a null status and null points maps to rejectReason "" and completedPoint 0.
     */
    fun toDomain() = ZalvoVikEntity(
        id = id,
        productId = product.id,
        productBrand = product.brand.name,
        productName = product.name,
        productImageUrl = product.imageUrl,
        createdDate = createdDate,
        pigmentImages = pigmentImages.toDomainList(),
        completedDate = completedDate.orEmpty(),
        completedPoint = completedPoint ?: 0,
        rejectReason = status?.description.orEmpty(),
        writer = writer.toDomain(),
        rating = rating,
        goodText = goodText,
        badText = badText,
    )

    companion object {
        // Maps each DTO in list order and keeps the list's length.
        fun toDomainList(list: List<ZalvoVikDtoMapper>): List<ZalvoVikEntity> = list.map { it.toDomain() }
    }
}
