/*
 * Holds a user id, a nullable user name, a session id and the sign-up request entity together.
 */
package app.profile

data class SignUpResultEntity(
    val userId: Int,
    val userName: String?,
    val sessionId: String,
    val requestEntity: SignUpRequestEntity
)
