/*
 * A Gson-mapped collection entry whose type name is always "editor". Index and name are parcelled
 * in that order and read back in the same order by CREATOR.
 */
package kr.co.dralero.valrazo.data.lorlezo.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class EditorCollection(

    @SerializedName("index")
    private val index: Int,

    @SerializedName("name")
    private val name: String = "",

    ) : LorleZoCollection() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EditorCollection> =
            object : Parcelable.Creator<EditorCollection> {
                override fun createFromParcel(parcel: Parcel): EditorCollection =
                    EditorCollection(parcel.readInt(), parcel.readString()!!)

                override fun newArray(size: Int): Array<EditorCollection?> = arrayOfNulls(size)
            }
    }

    public override fun getIndex(): Int {
        return index
    }

    /**
     * Fixed string that separates this type from AllCollection's "all".
     */
    public override fun typeName(): String {
        return "editor"
    }

    public override fun getName(): String {
        return name
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Changing this order requires the same change in createFromParcel.
        dest.writeInt(this.index)
        dest.writeString(this.name)
    }
}
