/*
 * A notice with a title and descriptions that pair text with optional bold text. from copies an
 * entity's fields but leaves key at its default, the creation time in milliseconds.
 */
package app.conditioncheck

data class ConditionCheckNotice(
    val key: Long = System.currentTimeMillis(),
    val title: String,
    val descriptions: List<Description>,
) {
    data class Description(
        val text: String,
        val boldText: String?,
    )

    companion object {
        fun from(entity: benefit.ConditionCheckNoticeEntity) = ConditionCheckNotice(
            title = entity.title,
            descriptions = entity.descriptions.map {
                Description(
                    text = it.text,
                    boldText = it.boldText
                )
            }
        )
    }
}
