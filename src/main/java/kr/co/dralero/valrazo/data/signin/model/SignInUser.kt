/*
 * Holds a signed-in user's profile as read from JSON through the Gson field names, makes it
 * Parcelable by hand, and converts it to an OldUserForm or a UserEntity. writeToParcel and
 * SignInUserCreator.createFromParcel must handle the fields in the same order. Nullable ints
 * travel as a presence flag plus a value, and booleans travel as ints. CREATOR is the static entry
 * point Android uses to rebuild instances.
 */
package kr.co.dralero.valrazo.data.signin.model

import android.os.Parcel
import android.os.Parcelable
import account2.OldUserForm
import app.db.entity.UserEntity
import com.google.gson.annotations.SerializedName

data class SignInUser(
    @SerializedName("id")
    val userId: Int,

    @SerializedName("session_id")
    val sessionId: String,

    @SerializedName("nickname")
    val nickname: String?,

    @SerializedName("birth_year")
    val birthYear: Int?,

    @SerializedName("gender")
    val gender: String?,

    @SerializedName("skin_type")
    val skinType: String?,

    @SerializedName("has_baby")
    val baby: Int?,

    @SerializedName("has_atopy_skin")
    val atopy: Boolean,

    @SerializedName("has_acne_skin")
    val acne: Boolean,

    @SerializedName("has_sensitive_skin")
    val sensitive: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel exactly, so a field added
     * or moved has to change in both places.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(userId)
        dest.writeString(sessionId)
        dest.writeString(nickname)

        // Nullable ints are written as a presence flag followed by the value
        if (birthYear == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(birthYear)
        }

        dest.writeString(gender)
        dest.writeString(skinType)

        if (baby == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(baby)
        }

        // Booleans are stored as 1 or 0; the reader treats any nonzero int as true.
        dest.writeInt(if (atopy) 1 else 0)
        dest.writeInt(if (acne) 1 else 0)
        dest.writeInt(if (sensitive) 1 else 0)
    }

    class SignInUserCreator : Parcelable.Creator<SignInUser> {
        override fun createFromParcel(parcel: Parcel): SignInUser {
            // Arguments are evaluated in order, so each readInt consumes the next slot. For
            // birthYear, a flag of 0 yields null without reading a value, while the written pair
            // 1, 1990 yields 1990. sessionId is always written from a non-null field, so the !!
            // holds for parcels this class produced.
            return SignInUser(
                userId = parcel.readInt(),
                sessionId = parcel.readString()!!,
                nickname = parcel.readString(),
                birthYear = if (parcel.readInt() == 0) null else parcel.readInt(),
                gender = parcel.readString(),
                skinType = parcel.readString(),
                baby = if (parcel.readInt() == 0) null else parcel.readInt(),
                atopy = parcel.readInt() != 0,
                acne = parcel.readInt() != 0,
                sensitive = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SignInUser?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Only the id, as a string, and the session id are carried over.
     */
    fun toUserData(): OldUserForm {
        return OldUserForm(userId.toString(), sessionId)
    }

    /**
     * The field names differ between the two types: birthYear is passed unchanged as age, acne
     * becomes trouble, and userId is turned into a string.
     */
    fun toUserEntity(): UserEntity {
        return UserEntity(
            userId = userId.toString(),
            sessionId = sessionId,
            nickName = nickname,
            age = birthYear,
            gender = gender,
            skinType = skinType,
            baby = baby,
            atopy = atopy,
            trouble = acne,
            sensitive = sensitive
        )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SignInUser> = SignInUserCreator()
    }
}
