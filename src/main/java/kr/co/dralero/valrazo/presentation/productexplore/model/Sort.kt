/*
 * Makes a sort option, with an id, a name and an optional tooltip, Parcelable by hand. Sort writes
 * its id, its name and a presence flag, then hands the tooltip's fields to ToolTip's own writer.
 * SortCreator reads them back in the same order and calls ToolTip.CREATOR only when the flag is
 * nonzero. Both sides must keep the same field order.
 */
package kr.co.dralero.valrazo.presentation.productexplore.model

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.Immutable

import androidx.annotation.Keep

@Immutable
@Keep
data class Sort(
    val id: Int,
    val name: String,
    val tooltip: ToolTip? = null
) : Parcelable {

    @Keep
    data class ToolTip(
        val title: String,
        val description: String
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(description)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ToolTip> = ToolTipCreator()
        }

        class ToolTipCreator : Parcelable.Creator<ToolTip> {
            override fun createFromParcel(parcel: Parcel): ToolTip {
                // Reads title, then description, in write order; a null string throws here.
                return ToolTip(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ToolTip?> = arrayOfNulls<ToolTip?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        // A leading 0/1 flag marks whether a tooltip follows
        if (tooltip == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            // The tooltip's fields follow the flag directly, so the reader parses them in place.
            tooltip.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Sort> = SortCreator()
    }

    class SortCreator : Parcelable.Creator<Sort> {
        /**
         * Kotlin evaluates these arguments left to right, which matches the write order: id, name,
         * flag, then tooltip.
         */
        override fun createFromParcel(parcel: Parcel) = Sort(
            parcel.readInt(),
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else ToolTip.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<out Sort?> = arrayOfNulls(size)
    }
}
