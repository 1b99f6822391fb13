/*
 * Holds a product's id, name, brand name and image URL as a Parcelable, writing the four fields in
 * declaration order.
 */
package kr.co.dralero.valrazo.domain.pigment.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SyroRexProductEntity(
    val id: Int,
    val name: String,
    val brandName: String,
    val imageUrl: String
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(name)
        writeString(brandName)
        writeString(imageUrl)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SyroRexProductEntity> {
            // The fields are read by position, so swapping two string writes would silently swap
            // name, brandName or imageUrl. Any null string makes !! throw.
            override fun createFromParcel(parcel: Parcel) = SyroRexProductEntity(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
            override fun newArray(size: Int) = arrayOfNulls<SyroRexProductEntity>(size)
        }
    }
}
