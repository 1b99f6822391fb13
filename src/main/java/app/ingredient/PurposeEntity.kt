/*
 * Holds a group code and name, compared by value as a data class.
 */
package app.ingredient

data class PurposeEntity(
    val groupCode: String,
    val groupName: String,
)
