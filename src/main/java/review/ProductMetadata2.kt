/*
 * Holds a product's rating summary parsed from JSON, where Gson matches each key to the private
 * field of the same name and the read methods give callers access.
 */
package review

import com.google.gson.annotations.SerializedName

data class ProductMetadata2(
    @SerializedName("productIndex")private  val productIndex: Int,
    @SerializedName("totalCount")private  val totalCount: Int,
    @SerializedName("avgRatings")private  val avgRatings: Double,
    @SerializedName("reviewImageArray")private  val reviewImageArray: List<ReviewImageUrlResponseDto>,
    @SerializedName("totalImageCount")private  val totalImageCount: Int
) {
    fun readAvgRatings(): Double { return avgRatings }
    fun readProductIndex(): Int { return productIndex }
    fun readReviewImageArray(): List<ReviewImageUrlResponseDto> { return reviewImageArray }
    fun readTotalCount(): Int { return totalCount }
    fun readTotalImageCount(): Int { return totalImageCount }

    /**
     * Every field is written out by hand in order, so adding or renaming a field means editing
     * this string too.
     */
    override fun toString(): String {
        return "ProductMetadataDto(productIndex=$productIndex, totalCount=$totalCount, avgRatings=$avgRatings, reviewImageArray=$reviewImageArray, totalImageCount=$totalImageCount)"
    }
}
