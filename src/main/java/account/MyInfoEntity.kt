/*
 * Immutable snapshot of the signed-in user's profile and options; both review-request timestamps
 * default to 0 when a caller leaves them out.
 */
package account

data class MyInfoEntity(
    val id: Int,
    val email: String,
    val registerType: String,
    val name : String,
    val nickName: String,
    val profileUrl: String?,
    val tagList: List<String>,
    val gender: String?,
    val hasBaby: Boolean?,
    val birthYear: Int?,
    val profileOptions: List<ProfileOptionEntity>,
    val forceLogout : Boolean,
    val reviewRequestDisplayedMillis: Long = 0L,
    val reviewRequestDismissedMillis: Long = 0L
)
