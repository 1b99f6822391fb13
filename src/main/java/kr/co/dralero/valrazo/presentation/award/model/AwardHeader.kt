/*
 * Holds the data for an award detail header and turns it into display text and themed resources.
 * displayTitle builds the title from the sub-award fields. The two Context methods resolve
 * colorType through AwardColor, so a null or unknown colorType gets the default color. Parcelable
 * support is written by hand, so writeToParcel and Creator.createFromParcel must keep the same
 * field order and encoding.
 */
package kr.co.dralero.valrazo.presentation.award.model

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import androidx.core.content.ContextCompat
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon.Category3DIcon

data class AwardHeader(
    val id: Int,
    val detailName: String,
    val detailDesc: String,
    val iconImageUrl: String,
    val backgroundImageUrl: String,
    val startAggregatedAt: String?,
    val endAggregatedAt: String?,
    val aggregateDesc: String,
    val existMainTab: Boolean,
    val subAwardDetailName: String,
    val subAwardDetailTabName: String,
    val existCategoryName: Boolean,
    val categoryName: String,
    val colorType: String?,
    val icon: Category3DIcon?
) : Parcelable {

    companion object {
        const val DIVISION_SUFFIX = "부문"
        const val SEPARATOR = "-"

        @JvmField
        val CREATOR: Parcelable.Creator<AwardHeader> = Creator()
    }

    // "<name> 부문 - <tab>", without the tab part when it is blank, or "" when the name is blank
    val displayTitle: String
        get() {
            // When the name is blank, the elvis returns "" from the whole getter and the tab check
            // never runs.
            val subAwardTitle = "$subAwardDetailName $DIVISION_SUFFIX"
                .takeIf { subAwardDetailName.isNotBlank() }
                ?: return ""
            // Example: name "A" and tab "B" give "A 부문 - B", and tab " " gives "A 부문".
            return "$subAwardTitle $SEPARATOR $subAwardDetailTabName"
                .takeIf { subAwardDetailTabName.isNotBlank() }
                ?: subAwardTitle
        }

    fun getTextBoxDrawable(context: Context): Drawable? =
        ContextCompat.getDrawable(context, AwardColor.findByColor(colorType).textBoxColor)

    fun getResolvedTextColor(context: Context): Int =
        ContextCompat.getColor(context, AwardColor.findByColor(colorType).textColor)

    override fun describeContents(): Int = 0

    /**
     * Nullable strings go straight through writeString, and booleans are stored as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(detailName)
        dest.writeString(detailDesc)
        dest.writeString(iconImageUrl)
        dest.writeString(backgroundImageUrl)
        dest.writeString(startAggregatedAt)
        dest.writeString(endAggregatedAt)
        dest.writeString(aggregateDesc)
        dest.writeInt(if (existMainTab) 1 else 0)
        dest.writeString(subAwardDetailName)
        dest.writeString(subAwardDetailTabName)
        dest.writeInt(if (existCategoryName) 1 else 0)
        dest.writeString(categoryName)
        dest.writeString(colorType)
        // A presence flag comes before the icon name so the reader knows whether a string follows.
        if (icon == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(icon.name)
        }
    }

    class Creator : Parcelable.Creator<AwardHeader> {
        /**
         * Reads must mirror writeToParcel exactly. The !! reads match fields written from non-null
         * properties, while the two aggregation dates and colorType stay nullable.
         */
        override fun createFromParcel(parcel: Parcel): AwardHeader = AwardHeader(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString(),
            if (parcel.readInt() == 0) null else Category3DIcon.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<AwardHeader?> = arrayOfNulls(size)
    }
}
