/*
 * Pairs a category type code with raw image bytes, and builds lists of this type from
 * TempEventPigmentImage or TempPigmentImage lists by copying both fields.
 */
package syrorex

import app.db.entity.TempEventPigmentImage
import app.db.entity.TempPigmentImage

/**
 * Because imageData is a ByteArray, the generated equals and hashCode compare it by reference, not
 * by content.
 */
data class TempSyroRexImageEntity(
    val categoryTypeCode: Int,
    val imageData: ByteArray,
) {
    companion object {
        /**
         * The result keeps the input's order and size; an empty list gives an empty list.
         */
        fun List<TempEventPigmentImage>.fromReviewImages(): List<TempSyroRexImageEntity> {
            return map {
                TempSyroRexImageEntity(
                    categoryTypeCode = it.categoryTypeCode,
                    imageData = it.imageData,
                )
            }
        }

        /**
         * The category type code and image data are copied as they are.
         */
        fun List<TempPigmentImage>.fromProductImages(): List<TempSyroRexImageEntity> {
            return map {
                TempSyroRexImageEntity(
                    categoryTypeCode = it.categoryTypeCode,
                    imageData = it.imageData,
                )
            }
        }
    }
}
