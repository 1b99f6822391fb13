/*
 * Gson-mapped sign-up response. withRequest pairs its user id, user name and session id with the
 * request entity that produced it, building a SignUpResultEntity.
 */
package app.domain

import com.google.gson.annotations.SerializedName

import app.profile.SignUpRequestEntity
import app.profile.SignUpResultEntity

data class SignUpResult(@SerializedName("user_id") val userId: Int,
                        @SerializedName("user") val user: User,
                        @SerializedName("session_id") val sessionId: String) {

    fun withRequest(request: SignUpRequestEntity): SignUpResultEntity {
        return SignUpResultEntity(userId, user.name, sessionId, request)
    }

    override fun toString(): String {
        return "SignUpResult(userId=$userId, user=$user, sessionId=$sessionId)"
    }


    /**
     * Nested user object in the response; name is nullable and is passed to the entity unchanged.
     */
    data class User(@SerializedName("name") val name: String?) {

        override fun toString(): String {
            return "User(name=$name)"
        }
    }
}
