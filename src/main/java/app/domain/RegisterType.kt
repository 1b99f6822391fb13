/*
 * Lists the sign-up methods and converts between three forms: the wire string, the app.profile
 * entity enum and labels shown to users. Gson reads and writes each constant through its
 * SerializedName, which matches its value. fromValue and fromEntity turn a string or an entity
 * into a constant, and toEntity goes the other way. The when blocks without an else won't compile
 * until a new constant is mapped in each of them.
 */
package app.domain

import com.google.gson.annotations.SerializedName

import app.profile.RegisterType as RegisterTypeEntity

enum class RegisterType(val value: String) {
    @SerializedName("Email")
    EMAIL("Email"),

    @SerializedName("naver")
    NAVER("naver"),

    @SerializedName("FB")
    FACEBOOK("FB"),

    @SerializedName("googlePlus")
    GOOGLE("googlePlus"),

    @SerializedName("kakao")
    KAKAO("kakao"),

    @SerializedName("apple")
    APPLE("apple");

    val displayName: String
        get() =
            when (this) {
                EMAIL -> "이메일"
                NAVER -> "네이버"
                FACEBOOK -> "페이스북"
                GOOGLE -> "구글"
                KAKAO -> "카카오"
                APPLE -> "애플"
            }

    val eventLogName: String
        get() =
            when (this) {
                EMAIL -> "email"
                NAVER -> "naver"
                FACEBOOK -> "facebook"
                GOOGLE -> "google"
                KAKAO -> "kakao"
                APPLE -> "apple"
            }

    /**
     * Korean postposition placed after displayName: FACEBOOK gets "으로", APPLE gets an empty
     * string, and every other constant gets "로".
     */
    val particle: String
        get() = when (this) {
            FACEBOOK -> "으로"
            APPLE -> ""
            else -> "로"
        }


    fun toEntity(): RegisterTypeEntity {
        return when (this) {
            EMAIL -> RegisterTypeEntity.Email
            NAVER -> RegisterTypeEntity.Naver
            FACEBOOK -> RegisterTypeEntity.Facebook
            GOOGLE -> RegisterTypeEntity.GooglePlus
            KAKAO -> RegisterTypeEntity.Kakao
            APPLE -> RegisterTypeEntity.Apple
        }
    }

    companion object {

        /**
         * Scans the constants in order and compares value exactly, so case matters: "Email"
         * returns EMAIL, but "email" or an unknown string returns null.
         */
        fun fromValue(value: String): RegisterType? {
            for (v in RegisterType.values()) if (v.value == value) return v
            return null
        }


        /**
         * Exhaustive inverse of toEntity, so a round trip through both returns the same constant.
         */
        fun fromEntity(entity: RegisterTypeEntity): RegisterType {
            return when (entity) {
                RegisterTypeEntity.Email -> EMAIL
                RegisterTypeEntity.Naver -> NAVER
                RegisterTypeEntity.Facebook -> FACEBOOK
                RegisterTypeEntity.GooglePlus -> GOOGLE
                RegisterTypeEntity.Kakao -> KAKAO
                RegisterTypeEntity.Apple -> APPLE
            }
        }
    }

}
