/*
 * Lists the main tabs with fixed positions 0 to 4 and makes each one Parcelable by writing its
 * enum name, which ParcelCreator turns back into a constant with valueOf.
 */
package kr.co.dralero.valrazo.presentation.main.model

import android.os.Parcel
import android.os.Parcelable
import org.jetbrains.annotations.Nullable
import androidx.annotation.Keep

@Keep
enum class MainTab(override val position: Int) : ValraZoTab {
    CATEGORY(0),
    EVENT_BENEFIT(1),
    HOME(2),
    SHOPPING(3),
    MY(4);

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MainTab> = ParcelCreator()


        @Nullable
        fun fromPosition(position: Int): MainTab? {
            // Searches linearly and returns null for any unmatched position, such as 5 or -1.
            return values().firstOrNull { it.position == position }
        }

        fun count(): Int = values().size
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
    }

    class ParcelCreator : Parcelable.Creator<MainTab> {
        override fun createFromParcel(parcel: Parcel): MainTab {
            // Throws if the string is null or names no constant.
            return MainTab.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MainTab?> = arrayOfNulls(size)
    }
}
