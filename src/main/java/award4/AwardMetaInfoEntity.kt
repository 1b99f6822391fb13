/*
 * Holds the display metadata of one award and exposes each private constructor value unchanged
 * through a read-only property with a different name; equality and copy come from the data class
 * fields.
 */
package award4

data class AwardMetaInfoEntity(
    private val period: String,
    private val ruleDetailLink: String,
    private val name: String,
    private val type: Int,
    private val notice: String,
    private val topBannerImage: String,
    private val ruleBannerImage: String
) {
    val awardName: String
        get() = name

    val noticeText: String
        get() = notice

    val periodText: String
        get() = period

    val ruleBannerImageUrl: String
        get() = ruleBannerImage

    val ruleDetailUrl: String
        get() = ruleDetailLink

    val topBannerImageUrl: String
        get() = topBannerImage

    val typeCode: Int
        get() = type
}
