/*
 * Holds one customer user's profile and converts it into a flat map in which any custom entries
 * sit beside the five fixed fields.
 */
package cloud.shoplive.sdk.common

import androidx.annotation.Keep

/**
 * 고객사 유저의 정보
 */
@Keep
data class ShopLiveCommonUser(
    @JvmField
    val userId: String,
    @JvmField
    var userName: String? = null,
    @JvmField
    var age: Int? = null,
    @JvmField
    var gender: ShopLiveCommonUserGender? = null,
    @JvmField
    var userScore: Int? = null,
    @JvmField
    var custom: Map<String, Any>? = mutableMapOf()

) {

    /**
     * Passes null for custom, so a user built this way has no custom map rather than the empty one
     * the primary constructor defaults to.
     */
    constructor(userId: String) : this(userId, null, null, null, null, null)

    fun setUserName(userName: String?) {
        this.userName = userName
    }

    fun setAge(age: Int?) {
        this.age = age
    }

    fun setGender(gender: ShopLiveCommonUserGender?) {
        this.gender = gender
    }

    fun setUserScore(userScore: Int?) {
        this.userScore = userScore
    }

    /**
     * Copies the given map into a new LinkedHashMap, so later changes to the caller's map do not
     * reach this user; null becomes an empty map.
     */
    fun setCustom(custom: Map<String, Any>?) {
        this.custom = LinkedHashMap(custom ?: mapOf())
    }

    fun toMap(): Map<String, Any?> {
        val result = mutableMapOf<String, Any?>().apply {
            put("userId",userId)
            put("userName",userName)
            put("age",age)
            put("gender",gender?.text)
            put("userScore",userScore)
            // Custom entries are added last, so a custom key equal to a fixed one replaces it,
            // e.g. custom "age" to "20s" overrides age 30.
            putAll(custom ?: mapOf())
        }

        return result
    }


    companion object {

        /**
         * These are the fixed keys that toMap writes before the custom entries.
         */
        fun toKey(): List<String> {
            return listOf("userId","userName","age","gender","userScore")
        }

    }
}
