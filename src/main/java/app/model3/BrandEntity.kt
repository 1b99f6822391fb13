/*
 * Immutable brand record; only imageUrl may be null.
 */
package app.model3

/**
 * Equality compares id, name and imageUrl together.
 */
data class BrandEntity(
    val id: Int,
    val name: String,
    val imageUrl: String?
)
