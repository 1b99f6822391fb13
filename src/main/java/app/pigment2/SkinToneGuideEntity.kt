/*
 * Plain entity form of a skin tone guide, with its own nested Guide type.
 */
package app.pigment2

data class SkinToneGuideEntity (
    val code: Int,
    val description: String,
    val guide: Guide
) {
    data class Guide(
        val text: String,
        val imageUrl: String

    )
}
