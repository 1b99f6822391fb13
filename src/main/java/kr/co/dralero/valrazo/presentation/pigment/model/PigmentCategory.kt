/*
 * Holds a category code, description and default flag, built from a PigmentCategoryEntity by the
 * companion extensions and sent between Android components as a Parcelable. writeToParcel and the
 * private Parcel constructor must agree on the field order: code, description, then isDefault.
 */
package kr.co.dralero.valrazo.presentation.pigment.model

import android.os.Parcel
import android.os.Parcelable
import app.pigment.PigmentCategoryEntity

data class PigmentCategory(

            val code: Int,
            val description: String,
            val isDefault: Boolean = false
) : Parcelable {

    // Not part of equals/hashCode/toString and not written to the parcel.
    var selectedPosition: Int = 0

    class PigmentCategoryCreator : Parcelable.Creator<PigmentCategory> {
        override fun createFromParcel(parcel: Parcel): PigmentCategory {
            return PigmentCategory(parcel)
        }

        override fun newArray(size: Int): Array<PigmentCategory?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PigmentCategory> = PigmentCategoryCreator()

        /**
         * Converts each entity in order through toCategory, so an empty list gives an empty list.
         */
        fun List<PigmentCategoryEntity>.toCategories(): List<PigmentCategory> {


            return map { it.toCategory() }
        }

        fun PigmentCategoryEntity.toCategory(): PigmentCategory {

            return PigmentCategory(
                code = this.getCodeValue(),
                description = this.getDescriptionValue(),
                isDefault = this.isDefaultValue()
            )
        }
    }

    /**
     * Reads fields in the order writeToParcel wrote them. The !! throws if the parcel holds a null
     * where description is expected.
     */
    private constructor(parcel: Parcel) : this(
            code = parcel.readInt(),
            description = parcel.readString()!!,
            isDefault = parcel.readInt() != 0)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(code)
            writeString(description)
            // The flag is stored as 1 or 0, and the constructor reads any nonzero value as true.
            writeInt(if (isDefault) 1 else 0)
        }
    }
}
