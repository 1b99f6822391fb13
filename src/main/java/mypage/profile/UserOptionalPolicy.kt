/*
 * One user's agreement to an optional policy; defaults mark it loading, stamped now.
 */
package mypage.profile

data class UserOptionalPolicy(
    val id: Int,
    val optionalPolicyCode: String,
    val isAgreed: Boolean,
    val isLoading: Boolean = true,
    val timeStamp: Long = System.currentTimeMillis(),
)
