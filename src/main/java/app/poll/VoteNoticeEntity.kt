/*
 * Holds a vote notice's optional title and subtitle plus its description lines.
 */
package app.poll

data class VoteNoticeEntity(
    val title: String?,
    val subTitle: String?,
    val descriptions: List<String>,
)
