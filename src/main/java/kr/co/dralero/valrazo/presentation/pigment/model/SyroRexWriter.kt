/*
 * Holds a writer's id, nickname, photo URL and active flag, copied from a WriterEntity by fromDto
 * and sent as a Parcelable. writeToParcel and the private Parcel constructor share one fixed field
 * order, so a change to either must be made in both.
 */
package kr.co.dralero.valrazo.presentation.pigment.model

import android.os.Parcel
import android.os.Parcelable
import pigment.review2.WriterEntity

data class SyroRexWriter(

            val id: Int,
            val nickname: String,
            val userPhotoUrl: String,
            val isActive: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(id)
            writeString(nickname)
            writeString(userPhotoUrl)
            // The active flag is written as 1 or 0, and on reading any nonzero int counts as
            // active.
            writeInt(if (isActive) 1 else 0)
        }
    }

    class SyroRexWriterCreator : Parcelable.Creator<SyroRexWriter> {
        override fun createFromParcel(parcel: Parcel): SyroRexWriter {
            return SyroRexWriter(parcel)
        }

        override fun newArray(size: Int): Array<SyroRexWriter?> {
            return arrayOfNulls(size)
        }
    }

    companion object Factory {
        @JvmField
        val CREATOR: Parcelable.Creator<SyroRexWriter> = SyroRexWriterCreator()

        /**
         * Copies all four fields straight from the entity, with no change.
         */
        fun WriterEntity.fromDto() =
            SyroRexWriter(id = this.id,
                                nickname = this.nickname,
                                userPhotoUrl = this.userPhotoUrl,
                                isActive = this.isActive
            )
    }

    /**
     * Reads in write order. The !! throws if nickname or userPhotoUrl comes back null.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        nickname = parcel.readString()!!,
        userPhotoUrl = parcel.readString()!!,
        isActive = parcel.readInt() != 0)
}
