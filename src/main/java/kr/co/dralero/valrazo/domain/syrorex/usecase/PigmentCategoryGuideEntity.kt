/*
 * Carries a pigment category's code, description and guide through a Parcel, and builds one from a
 * PigmentCategory. writeToParcel and EntityCreator keep one order: code, description, then the
 * guide's own data.
 */
package kr.co.dralero.valrazo.domain.syrorex.usecase

import android.os.Parcel
import android.os.Parcelable
import kr.co.dralero.valrazo.domain.pigment.model.Guide
import kr.co.dralero.valrazo.domain.pigment.model.PigmentCategory

data class PigmentCategoryGuideEntity(
    val code: Int,
    val description: String,
    val guide: Guide
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(code)
        dest.writeString(description)
        // Guide writes itself into the same parcel, so Guide.CREATOR must read back exactly what
        // it wrote here.
        guide.writeToParcel(dest, flags)
    }

    class EntityCreator : Parcelable.Creator<PigmentCategoryGuideEntity> {
        override fun createFromParcel(source: Parcel): PigmentCategoryGuideEntity =
            PigmentCategoryGuideEntity(
                source.readInt(),
                source.readString()!!,
                Guide.CREATOR.createFromParcel(source)
            )

        override fun newArray(size: Int): Array<PigmentCategoryGuideEntity?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PigmentCategoryGuideEntity> =
            EntityCreator()
        /**
         * Returns null when the category has no guide.
         */
        fun fromCategory(category: PigmentCategory): PigmentCategoryGuideEntity? =
            category.guide?.let { guide ->
                PigmentCategoryGuideEntity(
                    code = category.code,
                    description = category.description,
                    guide = guide
                )
            }

        /**
         * checkNotNull throws IllegalStateException at the first category without a guide, so
         * callers must pass only guided categories.
         */
        fun List<PigmentCategory>.toEntities(): List<PigmentCategoryGuideEntity> =
            map { checkNotNull(fromCategory(it)) }
    }
}
