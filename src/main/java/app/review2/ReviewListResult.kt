/*
 * Outcome of loading reviews: either a list of review entities with a total count, or the
 * throwable that ended the load.
 */
package app.review2

sealed class ReviewListResult {

    data class Success(private val reviewList: List<ReviewEntity>, private val totalCount: Int) : ReviewListResult(){
        val reviewsValue get() = reviewList
        /**
         * Nothing here ties totalCount to the list size.
         */
        val totalCountValue get() = totalCount
        override fun toString() =
            "Success(reviewList=${reviewList}, totalCount=${totalCount})"
    }

    data class Error(private val throwable: Throwable) : ReviewListResult(){
        val throwableValue:Throwable get() = throwable
    }

}
