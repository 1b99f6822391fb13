/*
 * Home award with optional UI mode and colors; its children are child entries that hold no
 * children of their own, so the tree stays two levels deep.
 */
package award4

data class AwardHomeEntity(
    val id: Int,
    val name: String,
    val depth: Int,
    val uiMode: UiMode?,
    val bgColorHex: String?,
    val bgBannerColorHex: String?,
    val awardImages: List<AwardImageEntity>,
    val children: List<AwardHomeChildEntity>
)
