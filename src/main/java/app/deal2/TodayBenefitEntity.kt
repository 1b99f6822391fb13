/*
 * Plain data holder for one benefit entry, in which resourceUrl and buttonTitle may be null.
 */
package app.deal2

data class TodayBenefitEntity(
    val title: String,
    val resourceUrl: String?,
    val deepLink: String,
    val buttonTitle: String?,
    val uiName: String
)
