/*
 * Holds one A/B test segment and its score as a parcelable value; the companion builds it from
 * AbTestEntity, reformatting the score, and writes and reads it in one fixed field order.
 */
package kr.co.dralero.valrazo.presentation.pigment.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import pigment.review2.AbTestEntity

@Keep
data class ABTest(val segment: String,
                  val score: String?) : Parcelable{

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(segment)
        writeString(score)
    }

    companion object{
        fun fromResponses(list : List<AbTestEntity>): List<ABTest> = list.map{fromResponse(it)}
        fun fromResponse(abTest: AbTestEntity):ABTest
                = ABTest(
                abTest.segment,
                abTest.score?.let { String.format("%.4f", it.toFloat()) }
        )

        @JvmField
        val CREATOR: Parcelable.Creator<ABTest> = object : Parcelable.Creator<ABTest> {
            override fun createFromParcel(source: Parcel): ABTest = ABTest(
                    source.readString()!!,
                    source.readString()
            )
            override fun newArray(size: Int): Array<ABTest?> = arrayOfNulls(size)
        }
    }
}
