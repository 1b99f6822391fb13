/*
 * Profile fields to submit; the nickname and option ids are always required.
 */
package account

data class RequestMyInfoEntity(
    val nickName: String,
    val gender: String?,
    val hasBaby: Boolean?,
    val birthYear: Int?,
    val profileOptionIds: List<Int>
)
