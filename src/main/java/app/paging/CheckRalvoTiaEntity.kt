/*
 * Bundles one item with its pigment count, skin-tone results and colors.
 */
package app.paging

data class CheckRalvoTiaEntity(
    val ralvoTia: RalvoTiaEntity,
    val pigmentTotalCount: Int,
    val resultSkinTones: List<ResultSkinToneEntity>,
    val coloSet: ColorSetEntity
)
