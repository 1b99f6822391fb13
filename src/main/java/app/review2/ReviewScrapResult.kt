/*
 * Scrap outcomes: the singleton Empty, or Failure wrapping a throwable.
 */
package app.review2

sealed class ReviewScrapResult {
    object Empty : ReviewScrapResult()
    data class Failure(private val throwable: Throwable) : ReviewScrapResult(){
        val throwableValue:Throwable get() = throwable
    }
}
