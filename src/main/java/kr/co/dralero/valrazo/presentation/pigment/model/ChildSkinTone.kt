/*
 * Holds a skin tone code and description as a parcelable value, built either from a question item
 * or from a SkinToneEntity, and written to a Parcel as code then description.
 */
package kr.co.dralero.valrazo.presentation.pigment.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kr.co.dralero.valrazo.domain.pigment.model.SkinToneEntity
import app.pigment.BelleVioType as QuestionItem

@Keep
data class ChildSkinTone(val code: Int,
                         val description: String) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(code)
        writeString(description)
    }

    companion object {
        const val DEFAULT_CODE = -1
        /**
         * A missing type maps to DEFAULT_CODE, so a null type gives code -1.
         */
        fun fromResponse(item: QuestionItem): ChildSkinTone = ChildSkinTone(item.type ?: DEFAULT_CODE, item.content)
        /**
         * The entity's description is asserted non-null, so a null description throws
         * NullPointerException here.
         */
        fun fromEntity(entity: SkinToneEntity) : ChildSkinTone = ChildSkinTone(entity.code, entity.description!!)

        @JvmField
        val CREATOR: Parcelable.Creator<ChildSkinTone> = object : Parcelable.Creator<ChildSkinTone> {
            override fun createFromParcel(source: Parcel): ChildSkinTone = ChildSkinTone(
                    source.readInt(),
                    source.readString()!!
            )
            override fun newArray(size: Int): Array<ChildSkinTone?> = arrayOfNulls(size)
        }
    }
}
