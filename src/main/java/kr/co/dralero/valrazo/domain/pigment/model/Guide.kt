/*
 * Passes a text and image URL pair between Android components as a Parcelable, writing both
 * strings in an order that CREATOR reads back identically.
 */
package kr.co.dralero.valrazo.domain.pigment.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Guide(
    val text: String,
    val imageUrl: String
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(text)
        writeString(imageUrl)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Guide> {
            // Reads text and then imageUrl, matching writeToParcel; a null string in the parcel
            // makes !! throw.
            override fun createFromParcel(parcel: Parcel) = Guide(parcel.readString()!!, parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<Guide>(size)
        }
    }
}
