/*
 * Describes a titled notice made of description lines.
 */
package benefit

data class ConditionCheckNoticeEntity(val title: String,
                                      val descriptions: List<DescriptionEntity>) {
    /**
     * boldText may be null; text may not.
     */
    data class DescriptionEntity(val text: String, val boldText: String?)
}
