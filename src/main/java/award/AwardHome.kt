/*
 * Turns an AwardHomeEntity into the AwardHome display model. Images are picked out of one list by
 * their AwardImageType, hex colors are resolved with white as the default, and each child entity
 * goes through AwardHomeChild.Mapper.
 */
package award

import android.graphics.Color
import award4.AwardHomeEntity
import award4.AwardImageType

data class AwardHome(
    val id: Int,
    val name: String,
    val depth: Int,
    val bgColorHex: String,
    val bgTopImageUrl: String,
    val bgContentImageUrl: String,
    val bgBannerColorHex: Int,
    val bannerImageUrl: String,
    val bannerContentImageUrls: List<String>,
    val children: List<AwardHomeChild>,
    val videoUri: String? = null,
) {
    /**
     * Any parse failure, such as a string with no leading # or an unknown color name, yields white
     * instead of an exception.
     */
    fun getBgColorIntValue(): Int {
        return try {
            android.graphics.Color.parseColor(bgColorHex)
        } catch (e: Exception) {
            android.graphics.Color.parseColor("#FFFFFF")
        }
    }

    companion object Mapper {
        const val DEFAULT_COLOR_HEX = "#FFFFFF"

        fun map(entity: AwardHomeEntity): AwardHome {
            val id = entity.id
            val name = entity.name
            val depth = entity.depth
            // Only null is replaced here, so a malformed non-null string is kept and reaches
            // getBgColorIntValue.
            val bgColorHex = entity.bgColorHex ?: DEFAULT_COLOR_HEX
            val images = entity.awardImages
            // For single-image slots, the first image of the type is used and later ones are
            // ignored; if there is none, the value is an empty string rather than null.
            val bgTopUrl = images.firstOrNull { it.imageType == AwardImageType.Main }?.imageUrl ?: ""
            val bgContentUrl = images.firstOrNull { it.imageType == AwardImageType.Background }?.imageUrl ?: ""
            // This is parsed right away, so the field holds a packed color int rather than hex
            // text.
            val bgBannerColor = Color.parseColor(entity.bgBannerColorHex ?: DEFAULT_COLOR_HEX)
            val bannerUrl = images.firstOrNull { it.imageType == AwardImageType.Banner }?.imageUrl ?: ""
            // If displayOrder values are 3 and 1, the order-1 URL comes first. Because sortedBy is
            // stable, entries with equal orders keep their list order.
            val bannerContentUrls = images
                .filter { it.imageType == AwardImageType.BannerContent }
                .sortedBy { it.displayOrder }
                .map { it.imageUrl }
            val children = entity.children.map(AwardHomeChild.Mapper::map)
            // There is no empty-string fallback here, so videoUri stays null when no MainVideo
            // image exists.
            val videoUrlValue =
                images.firstOrNull { it.imageType == AwardImageType.MainVideo }?.imageUrl

            return AwardHome(
                id = id,
                name = name,
                depth = depth,
                bgColorHex = bgColorHex,
                bgTopImageUrl = bgTopUrl,
                bgContentImageUrl = bgContentUrl,
                bgBannerColorHex = bgBannerColor,
                bannerImageUrl = bannerUrl,
                bannerContentImageUrls = bannerContentUrls,
                children = children,
                videoUri = videoUrlValue
            )
        }
    }
}
