/*
 * A Gson-mapped collection entry whose type name is always "all". It parcels its index, then its
 * name, and CREATOR reads them back in the same order.
 */
package kr.co.dralero.valrazo.data.lorlezo.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class AllCollection(

    @SerializedName("index")
    private val index: Int = 0,

    @SerializedName("name")
    private val name: String = "",

    ) : LorleZoCollection() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AllCollection> = object : Parcelable.Creator<AllCollection> {
            override fun createFromParcel(parcel: Parcel): AllCollection =
                AllCollection(parcel.readInt(), parcel.readString()!!)

            override fun newArray(size: Int): Array<AllCollection?> = arrayOfNulls(size)
        }
    }

    public override fun getIndex(): Int {
        return index
    }

    /**
     * Constant string that distinguishes this collection from EditorCollection's "editor".
     */
    public override fun typeName(): String {
        return "all"
    }

    public override fun getName(): String {
        return name
    }

    override fun describeContents(): Int = 0

    /**
     * Write order must match createFromParcel: int first, then string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.index)
        dest.writeString(this.name)
    }
}
