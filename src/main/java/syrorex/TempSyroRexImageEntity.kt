package syrorex

import app.db.entity.TempEventPigmentImage
import app.db.entity.TempPigmentImage

/**
 * Data class equals compares imageData by array reference, not by content.
 */
data class TempSyroRexImageEntity(
    val categoryTypeCode: Int,
    val imageData: ByteArray,
) {
    companion object {
        fun List<TempEventPigmentImage>.fromReviewImages(): List<TempSyroRexImageEntity> {
            return map {
                TempSyroRexImageEntity(
                    categoryTypeCode = it.categoryTypeCode,
                    imageData = it.imageData,
                )
            }
        }

        /**
         * Product images name the code categoryType; it lands in categoryTypeCode.
         */
        fun List<TempPigmentImage>.fromProductImages(): List<TempSyroRexImageEntity> {
            return map {
                TempSyroRexImageEntity(
                    categoryTypeCode = it.categoryType,
                    imageData = it.imageData,
                )
            }
        }
    }
}
