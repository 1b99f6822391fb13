package review

/**
 * 적용된 리뷰 filter 의 chip data
 */
data class ReviewFilterChip(
    val filterType: FilterType,
    val name: String
) {
    /**
     * Declaration order sets each constant's ordinal; reordering changes ordinal-based
     * comparisons.
     */
    enum class FilterType {
        SKIN_TYPE, SKIN_TROUBLE, AGE_GROUP, RATING, GENDER
    }
}
