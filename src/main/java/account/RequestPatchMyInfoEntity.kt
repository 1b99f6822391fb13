/*
 * Every field defaults to null, so any subset of profile fields can be given.
 */
package account

data class RequestPatchMyInfoEntity(
    val nickName: String? = null,
    val gender: String? = null,
    val hasBaby: Boolean? = null,
    val birthYear: Int? = null,
    val profileOptionIds: List<Int>? = null,
)
