/*
 * Carries a category code, description, optional Guide and optional default flag across a Parcel.
 * CREATOR rebuilds them in the same order, and the Guide is written inline through its own
 * writeToParcel instead of as a separate parcelable.
 */
package kr.co.dralero.valrazo.domain.pigment.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PigmentCategory(
    val code: Int,
    val description: String,
    val guide: Guide?,
    val isDefault: Boolean?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(code)
        writeString(description)
        // Nullable fields are preceded by a presence flag (0 = null, 1 = present)
        val guide = guide
        if (guide == null) {
            writeInt(0)
        } else {
            writeInt(1)
            guide.writeToParcel(dest, flags)
        }
        val isDefault = isDefault
        if (isDefault == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // A present value takes two ints: isDefault = false writes 1 then 0, while null writes
            // only 0.
            writeInt(if (isDefault) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PigmentCategory> {
            override fun createFromParcel(parcel: Parcel) = PigmentCategory(
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else Guide.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
            override fun newArray(size: Int) = arrayOfNulls<PigmentCategory>(size)
        }
    }
}
