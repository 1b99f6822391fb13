/*
 * A Gson-mapped editor record that can be passed through a Parcel. Booleans are written as ints,
 * and strings in declaration order. CREATOR reads the fields back in exactly that order.
 */
package kr.co.dralero.valrazo.data.lorlezo.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class Editor(

    @SerializedName("isSubscribed")
    var isSubscribed: Boolean,

    @SerializedName("image")
    val image: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("index")
    val index: Int,

    @SerializedName("description")
    val description: String?,

    @SerializedName("publishInfo")
    val publishInfo: String?,

    @SerializedName("isCompleted")
    val isCompleted: Boolean

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Editor> = object : Parcelable.Creator<Editor> {
            override fun createFromParcel(parcel: Parcel): Editor {
                // Any non-zero int reads as true. Image and name throw on null, while description
                // and publishInfo may come back null.
                return Editor(
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Editor?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val subscribed = this.isSubscribed
        // Stored as 1 or 0 because Parcel is written here with int calls only.
        dest.writeInt((if (subscribed) 1 else 0))
        dest.writeString(this.image)
        dest.writeString(this.name)
        dest.writeInt(this.index)
        // May write null strings; the reader accepts null for these two.
        dest.writeString(this.description)
        dest.writeString(this.publishInfo)
        val completed = this.isCompleted
        dest.writeInt((if (completed) 1 else 0))
    }
}
