/*
 * Theme ranking request whose last three filters default to null when omitted.
 */
package ranking.dto

data class ThemeRankingRequest(
    val theme: String,
    val displayType: String,
    val categoryCode: String?,
    val skinTrouble: Int? = null,
    val skinType: String? = null,
    val ageGroup: Int? = null,
)
