/*
 * Holds estimated reward amounts that Gson reads from snake_case JSON keys, and copies them field
 * by field into an EstimatedRewardsEntity.
 */
package app.dto3

import app.goods.entity.EstimatedRewardsEntity
import com.google.gson.annotations.SerializedName

data class EstimatedRewardsDto(
    @SerializedName("purchase") val purchase: Int,
    @SerializedName("review_write") val reviewWrite: Int,
    @SerializedName("review_photo") val reviewPhoto: Int,
    @SerializedName("purchase_description") val purchaseDescription: String,
) {
    companion object {
        /**
         * Declared inside the companion, so callers outside this class must import it through
         * EstimatedRewardsDto.Companion to use it.
         */
        fun EstimatedRewardsDto.toEstimatedRewards(): EstimatedRewardsEntity {
            return EstimatedRewardsEntity(
                purchase = this.purchase,
                reviewWrite = this.reviewWrite,
                reviewPhoto = this.reviewPhoto,
                purchaseDescription = this.purchaseDescription
            )
        }
    }
}
