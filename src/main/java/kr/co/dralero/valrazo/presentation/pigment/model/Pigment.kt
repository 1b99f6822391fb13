/*
 * Represents one pigment review for display, combining writer, category, skin tone, text review
 * and optional A/B test data. Companion mappers build it either from a PigmentEntity, which
 * carries product id, A/B tests and both flags, or from a SyroRexEntity, which gets NO_PRODUCT_ID
 * and leaves the rest at their defaults. writeToParcel and CREATOR must stay in step: each nested
 * object uses its own parcel code, and each nullable part is preceded by a presence flag.
 */
package kr.co.dralero.valrazo.presentation.pigment.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import pigment.review2.PigmentEntity
import pigment.review2.SyroRexEntity

@Keep
data class Pigment(
        val pigmentId: Int,
        val productId: Int,
        val pigmentImageUrl: String,
        val writer: SyroRexWriter?,
        val category: PigmentCategory,
        val skinTone: ChildSkinTone,
        val textReview: PigmentTextReview,
        val abTests: List<ABTest>? = null,
        val isDefaultView : Boolean = false,
        val isBestBadge: Boolean = false
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(pigmentId)
        writeInt(productId)
        writeString(pigmentImageUrl)
        // A presence int of 0 or 1 comes before the writer so CREATOR knows whether to read a
        // SyroRexWriter; without it every later field would be read from the wrong position.
        if (writer == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writer.writeToParcel(this, flags)
        }
        category.writeToParcel(this, flags)
        skinTone.writeToParcel(this, flags)
        textReview.writeToParcel(this, flags)
        // A null list is written as 0 alone, while a list is written as 1, its size, then each
        // item, so an empty list gives 1 followed by 0.
        if (abTests == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(abTests.size)
            for (abTest in abTests) {
                abTest.writeToParcel(this, flags)
            }
        }
        // Booleans are stored as ints and read back as true for any nonzero value.
        writeInt((if (isDefaultView) 1 else 0))
        writeInt((if (isBestBadge) 1 else 0))
    }

    companion object {

        /**
         * Product id given to pigments built from SyroRexEntity items.
         */
        const val NO_PRODUCT_ID = 0

        fun fromResponses(list : List<PigmentEntity>): List<Pigment> = list.map { fromResponse(it)}

        fun fromResponse(entity : PigmentEntity)
                = entity.run {
            Pigment(
                    entity.id ,
                    entity.productId,
                    entity.url ,
                    writer?.let{ with(SyroRexWriter) { it.fromDto() } },
                    with(PigmentCategory) { category.toCategory() },
                    ChildSkinTone.fromEntity(childSkinTone),
                    with(PigmentTextReview) { pigmentTextReview.fromDto() },
                    abTests?.let { ABTest.fromResponses(it) },
                    isDefaultView,
                    isBestBadge
            )
        }

        /**
         * productId 정보는 포함하지 않는다.
         */
        fun fromItems(list : List<SyroRexEntity>) : List<Pigment> = list.map { fromItem(it) }

        /**
         * Items carry no product id, A/B tests or badge flags, so these become 0, null and false.
         */
        fun fromItem ( item : SyroRexEntity) : Pigment
                = item.run{
            Pigment(
                    id,
                    NO_PRODUCT_ID,
                    imageUrl,
                    writer?.let{ with(SyroRexWriter) { it.fromDto() } },
                    with(PigmentCategory) { category.toCategory() },
                    ChildSkinTone.fromResponse(skinTone),
                    with(PigmentTextReview) { pigmentTextReview.fromDto() }
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Pigment> = object : Parcelable.Creator<Pigment> {
            override fun createFromParcel(source: Parcel): Pigment = Pigment(
                    source.readInt(),
                    source.readInt(),
                    source.readString()!!,
                    if (source.readInt() == 0) null else SyroRexWriter.CREATOR.createFromParcel(source),
                    PigmentCategory.CREATOR.createFromParcel(source),
                    ChildSkinTone.CREATOR.createFromParcel(source),
                    PigmentTextReview.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else {
                        val size = source.readInt()
                        ArrayList<ABTest>(size).apply {
                            repeat(size) { add(ABTest.CREATOR.createFromParcel(source)) }
                        }
                    },
                    source.readInt() != 0,
                    source.readInt() != 0
            )
            override fun newArray(size: Int): Array<Pigment?> = arrayOfNulls(size)
        }
    }
}
