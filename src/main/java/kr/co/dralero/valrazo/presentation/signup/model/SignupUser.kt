/*
 * Carries a signed-up user's id, optional name and session id, email and register type between
 * Android components as a Parcelable, and builds a DatabaseUserEntity from it. Values enter
 * through fromEntity and leave through the getters. They travel through writeToParcel and
 * ParcelCreator, which must read the fields in the same order they are written.
 */
package kr.co.dralero.valrazo.presentation.signup.model

import account.DatabaseUserEntity
import android.os.Parcel
import android.os.Parcelable
import app.domain.RegisterType
import app.profile.SignUpResultEntity

data class SignupUser(
    private val userId: String,
    private val userName: String?,
    private val sessionId: String?,
    private val email: String,
    private val registerType: RegisterType
) : Parcelable {

    /**
     * Only userId and sessionId carry over. The five nulls and three false values fill the
     * remaining constructor slots by position, so their order must match DatabaseUserEntity's
     * parameters.
     */
    fun toUserSession(): DatabaseUserEntity = DatabaseUserEntity(
        userId,
        sessionId,
        null,
        null,
        null,
        null,
        null,
        false,
        false,
        false
    )

    fun getUserIdentifier() = userId

    fun getUserNameValue() = userName

    fun getSessionIdValue() = sessionId

    fun getEmailAddress() = email

    fun getRegisterTypeValue() = registerType

    override fun describeContents(): Int = 0

    /**
     * Writes the five fields in constructor order. The enum is stored by its name so that
     * createFromParcel can rebuild it with valueOf.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(userName)
        parcel.writeString(sessionId)
        parcel.writeString(email)
        parcel.writeString(registerType.name)
    }

    class ParcelCreator : Parcelable.Creator<SignupUser> {
        /**
         * Reads the strings back in writing order. userId, email and the register type name are
         * forced non-null with !!, so a null there throws NullPointerException. An unknown enum
         * name makes valueOf throw IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel): SignupUser {
            return SignupUser(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                RegisterType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<SignupUser?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SignupUser> = ParcelCreator()

        /**
         * entity.userId is turned into text with toString(), and the profile-layer register type
         * is mapped to the domain RegisterType.
         */
        fun fromEntity(entity: SignUpResultEntity, email: String, registerType: app.profile.RegisterType) =
            SignupUser(
                userId = entity.userId.toString(),
                userName = entity.userName,
                sessionId = entity.sessionId,
                email = email,
                registerType = RegisterType.fromEntity(registerType)
            )
    }
}
