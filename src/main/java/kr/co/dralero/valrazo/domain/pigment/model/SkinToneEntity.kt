/*
 * Wraps a skin tone code and an optional description as a Parcelable, writing code first and then
 * description.
 */
package kr.co.dralero.valrazo.domain.pigment.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SkinToneEntity(
    val code: Int,
    val description: String?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(code)
        writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SkinToneEntity> {
            // description is read without !!, so a null written by writeString comes back as null.
            override fun createFromParcel(parcel: Parcel) = SkinToneEntity(parcel.readInt(), parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<SkinToneEntity>(size)
        }
    }
}
