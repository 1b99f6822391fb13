/*
 * Wraps a user's image URL, which may be null.
 */
package account

data class UserPhotoEntity(
    val userImageUrl: String?
)
