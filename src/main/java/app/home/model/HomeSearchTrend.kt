/*
 * A keyword in the home screen's search trend list, with its rank and landing link.
 */
package app.home.model

data class HomeSearchTrend(
    val rank: Int,
    val keyword: String,
    val classification: String,
    val landingLink: String,
)
