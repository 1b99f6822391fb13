/*
 * Immutable community category with display order, optional description and image, and placeholder
 * texts.
 */
package app.community

data class CommunityCategoryEntity(
    val id: Int,
    val name: String,
    val description: String?,
    val placeholders: PlaceHolders,
    val displayOrder: Int,
    val imageUrl: String?
) {
    /**
     * All three texts are non-null.
     */
    data class PlaceHolders(
        val question: String,
        val option1: String,
        val option2: String
    )
}
