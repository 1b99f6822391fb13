/*
 * Immutable profile option pairing a numeric id with a key and name.
 */
package account

data class ProfileOptionEntity(
    val id: Int,
    val optionKey: String,
    val optionName: String
)
