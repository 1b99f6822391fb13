/*
 * Holds a titled list of sample goods and parcels it by hand: both strings, then the list size,
 * then each goods item through SampleGoods' own writeToParcel. createFromParcel reads the size
 * first and rebuilds exactly that many items with SampleGoods.CREATOR, so both sides must keep
 * this order.
 */
package kr.co.dralero.valrazo.presentation.sample.model

import android.os.Parcel
import android.os.Parcelable

data class SampleGroup(
    val highlightTitle: String,
    val title: String,
    val goodsList: List<SampleGoods>,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(highlightTitle)
        dest.writeString(title)
        dest.writeInt(goodsList.size)
        goodsList.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SampleGroup> = object : Parcelable.Creator<SampleGroup> {
            // Each !! throws if the parcel holds null for a title.
            override fun createFromParcel(parcel: Parcel): SampleGroup = SampleGroup(
                highlightTitle = parcel.readString()!!,
                title = parcel.readString()!!,
                goodsList = parcel.readInt().let { count ->
                    ArrayList<SampleGoods>(count).apply {
                        repeat(count) {
                            add(SampleGoods.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )

            override fun newArray(size: Int): Array<SampleGroup?> = arrayOfNulls(size)
        }
    }
}
