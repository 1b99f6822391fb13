/*
 * Holds a review's id, rating and good and bad text, copied field by field from a
 * PigmentTextReviewEntity by fromDto and sent as a Parcelable. The write and read sides must keep
 * the same order: id, rating, goodText, badText.
 */
package kr.co.dralero.valrazo.presentation.pigment.model

import android.os.Parcel
import android.os.Parcelable
import pigment.review2.PigmentTextReviewEntity

data class PigmentTextReview(

            val id: Int,
            val rating: Int,
            val goodText: String,
            val badText: String
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Changing this order requires the same change in the private Parcel constructor, or values
     * land in the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(id)
            writeInt(rating)
            writeString(goodText)
            writeString(badText)
        }
    }

    class PigmentTextReviewCreator : Parcelable.Creator<PigmentTextReview> {
        override fun createFromParcel(parcel: Parcel): PigmentTextReview {
            return PigmentTextReview(parcel)
        }

        override fun newArray(size: Int): Array<PigmentTextReview?> {
            return arrayOfNulls(size)
        }
    }

    companion object Factory {
        @JvmField
        val CREATOR: Parcelable.Creator<PigmentTextReview> = PigmentTextReviewCreator()

        /**
         * Copies each field unchanged, with no check on the rating's range.
         */
        fun PigmentTextReviewEntity.fromDto() = PigmentTextReview(id = this.id,
                                                  rating = this.rating,
                                                  goodText = this.goodText,
                                                  badText = this.badText
        )
    }

    /**
     * Each !! throws if the parcel has a null where a text field is expected.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        rating = parcel.readInt(),
        goodText = parcel.readString()!!,
        badText = parcel.readString()!!)
}
