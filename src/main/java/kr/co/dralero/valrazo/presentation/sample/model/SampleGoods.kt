/*
 * Describes one goods item for the sample screen and makes it, with its nested Category,
 * Parcelable by hand. A Parcel is read back in sequence with no field names, so writeToParcel and
 * CREATOR.createFromParcel must handle fields in the same order. Lists go out as a count followed
 * by each element, and the nullable stamp as a 0/1 flag followed by its data. badges and
 * hasCatchPhrase are never written, because the constructor derives them again when the object is
 * rebuilt.
 */
package kr.co.dralero.valrazo.presentation.sample.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import app.shopping.model.SaleGoodsBadge
import kr.co.dralero.valrazo.presentation.shopping.model.PromotionStamp

data class SampleGoods(
    val id: Int,
    val imageUrl: String,
    val name: String,
    val brandName: String,
    val isSoldOut: Boolean,
    val categories: List<Category>,
    val deliveryPolicyDescription: String,
    val stamp: PromotionStamp?,
    val catchPhrase: String,
) : Parcelable {

    /**
     * Holds FREE_DELIVERY only when the description exactly equals that badge's display text;
     * otherwise it is empty. Being a body property, it is left out of equals and hashCode.
     */
    val badges: List<SaleGoodsBadge> = mutableListOf<SaleGoodsBadge>().apply {
        if (deliveryPolicyDescription == SaleGoodsBadge.FREE_DELIVERY.getDisplayText()) {
            add(SaleGoodsBadge.FREE_DELIVERY)
        }
    }

    // 1 when a catch phrase is present, 0 otherwise
    val hasCatchPhrase: Int = if (catchPhrase.isNotBlank()) 1 else 0

    data class Category(
        val id: Int,
        val code: String,
        val name: String
    ) : Parcelable {

        companion object {
            /**
             * Builds a category with id 0 and an empty code, which SampleTab.createDefault uses
             * for its default tab.
             */
            fun createDefault() = Category(0, "", "전체")

            @JvmField
            val CREATOR: Parcelable.Creator<Category> = object : Parcelable.Creator<Category> {
                // Reads id, code and name in the order writeToParcel wrote them; each !! throws if
                // that string slot held null.
                override fun createFromParcel(parcel: Parcel): Category = Category(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!
                )

                override fun newArray(size: Int): Array<Category?> = arrayOfNulls(size)
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(id)
            dest.writeString(code)
            dest.writeString(name)
        }

        override fun describeContents() = 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(imageUrl)
        dest.writeString(name)
        dest.writeString(brandName)
        // The Boolean goes out as 1 or 0 and is read back as true for any nonzero value.
        dest.writeInt(if (isSoldOut) 1 else 0)
        // The count comes first so createFromParcel knows how many Category records to read next.
        dest.writeInt(categories.size)
        categories.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(deliveryPolicyDescription)
        // The 0/1 flag tells the reader whether stamp data follows.
        if (stamp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            stamp.writeToParcel(dest, flags)
        }
        dest.writeString(catchPhrase)
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SampleGoods> = object : Parcelable.Creator<SampleGoods> {
            override fun createFromParcel(parcel: Parcel): SampleGoods = SampleGoods(
                id = parcel.readInt(),
                imageUrl = parcel.readString()!!,
                name = parcel.readString()!!,
                brandName = parcel.readString()!!,
                isSoldOut = parcel.readInt() != 0,
                categories = parcel.readInt().let { count ->
                    ArrayList<Category>(count).apply {
                        repeat(count) {
                            add(SampleGoods.Category.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                deliveryPolicyDescription = parcel.readString()!!,
                stamp = if (parcel.readInt() == 0) null else parcelableCreator<PromotionStamp>().createFromParcel(parcel),
                catchPhrase = parcel.readString()!!,
            )

            override fun newArray(size: Int): Array<SampleGoods?> = arrayOfNulls(size)
        }
    }
}
