/*
 * Describes one tab, with its TabType and an optional goods category, and parcels it by hand in a
 * fixed field order that createFromParcel reads back. createDefault builds a fallback tab from the
 * default category.
 */
package kr.co.dralero.valrazo.presentation.sample.model

import android.os.Parcel
import android.os.Parcelable
import app.velrara.TabType

data class SampleTab(
    val id: Int,
    val type: TabType,
    val name: String,
    val category: SampleGoods.Category?,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        // The enum goes out as its constant name. On the reading side, enumValueOf throws
        // IllegalArgumentException if that name matches no TabType constant.
        dest.writeString(type.name)
        dest.writeString(name)
        if (category == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            category.writeToParcel(dest, flags)
        }
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SampleTab> = object : Parcelable.Creator<SampleTab> {
            override fun createFromParcel(parcel: Parcel): SampleTab = SampleTab(
                id = parcel.readInt(),
                type = enumValueOf(parcel.readString()!!),
                name = parcel.readString()!!,
                category = if (parcel.readInt() == 0) null else SampleGoods.Category.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int): Array<SampleTab?> = arrayOfNulls(size)
        }

        /**
         * Takes id and name from the default category, so the tab has id 0 and TabType.DEFAULT.
         */
        fun createDefault(): SampleTab {
            val defaultCategory = SampleGoods.Category.createDefault()
            return SampleTab(
                id = defaultCategory.id,
                type = TabType.DEFAULT,
                name = defaultCategory.name,
                category = defaultCategory,
            )
        }
    }
}
