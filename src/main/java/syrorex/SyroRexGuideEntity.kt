/*
 * Groups reward, upload-guide and placeholder texts with a minimum text length as one immutable
 * value.
 */
package syrorex

data class SyroRexGuideEntity(
    val rewardPointPerImageText: String,
    val rewardPointMaxText: String,
    val uploadGuideText: String,
    val placeholderGoodText: String,
    val placeholderBadText: String,
    val minTextLength: Int,
    val makeupGiveawayRewardText: String)
