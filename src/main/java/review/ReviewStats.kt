package review

import com.google.gson.annotations.SerializedName

data class ReviewStats(
    @SerializedName("rating_avg")
    private val ratingAvg: Double,
    @SerializedName("rating_count_map")
    private val ratingCountMap: RatingCountMap,
) {
    fun readRatingAvg(): Double {
        return ratingAvg
    }
    fun readRatingCountMap(): RatingCountMap {
        return ratingCountMap
    }
    fun toDomain(): app.review2.ReviewStats = app.review2.ReviewStats(
        ratingAvg = ratingAvg,
        ratingCountMap = ratingCountMap.toDomain()
    )

    /**
     * Counts stored under the keys one to five; each key binds to the field of the same name.
     */
    data class RatingCountMap(
        @SerializedName("one") private val one: Int,
        @SerializedName("two") private val two: Int,
        @SerializedName("three") private val three: Int,
        @SerializedName("four") private val four: Int,
        @SerializedName("five") private val five: Int,
    ) {
        // Copies the five counts by name into the domain RatingCountMap with no checks, so a zero
        // count passes through unchanged.
        fun toDomain(): app.review2.ReviewStats.RatingCountMap = app.review2.ReviewStats.RatingCountMap(
            one = one,
            two = two,
            three = three,
            four = four,
            five = five
        )

        fun readFive(): Int {
            return five
        }
        fun readFour(): Int {
            return four
        }
        fun readOne(): Int {
            return one
        }
        fun readThree(): Int {
            return three
        }
        fun readTwo(): Int {
            return two
        }

        override fun toString(): String {
            return "RatingCountMap(one=$one, two=$two, three=$three, four=$four, five=$five)"
        }
    }

    override fun toString(): String {
        return "ReviewStatsDto(ratingAvg=$ratingAvg, ratingCountMap=$ratingCountMap)"
    }
}
