/*
 * Immutable category record: id, name and code, plus ranking and theme ids.
 */
package app.makeup.model

data class MakeupCategoryEntity(
    val id: Int,
    val name: String,
    val code: String,
    val rankingId: Int,
    val themeId: Int
)
