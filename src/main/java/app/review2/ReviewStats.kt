/*
 * Holds review statistics: an average rating plus the count for each star value from one to five.
 */
package app.review2

data class ReviewStats(
    private val ratingAvg: Double,
    private val ratingCountMap: RatingCountMap
) {
    val averageRating get() = ratingAvg
    data class RatingCountMap(
        private val one: Int,
        private val two: Int,
        private val three: Int,
        private val four: Int,
        private val five: Int
    ) {
        /**
         * Ordered one to five, so index i holds the count for rating i+1; for example, asList()[4]
         * equals fiveCount.
         */
        fun asList() = listOf(one, two, three, four, five)
        val oneCount get() = one
        val twoCount get() = two
        val threeCount get() = three
        val fourCount get() = four
        val fiveCount get() = five
    }

    val countMap get() = ratingCountMap
    /**
     * Output names the type ReviewStatsEntity.
     */
    override fun toString() =
        "ReviewStatsEntity(ratingAvg=${ratingAvg}, ratingCountMap=${ratingCountMap})"

}
