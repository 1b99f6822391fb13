/*
 * Immutable user record where only userId and the three skin-condition flags are non-nullable.
 */
package account

data class DatabaseUserEntity(
    val userId: String,
    val sessionId: String?,
    val nickName: String?,
    val age: Int?,
    val gender: String?,
    val skinType: String?,
    val baby: Int?,
    val atopy: Boolean,
    val trouble: Boolean,
    val sensitive: Boolean
)
