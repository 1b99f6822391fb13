package app.review2

sealed class ReviewSubmitResult2 {
    /**
     * Carries no data, so one shared instance stands for every such result.
     */
    object Empty : ReviewSubmitResult2()
    data class Failure(private val throwable: Throwable) : ReviewSubmitResult2(){
        val throwableValue:Throwable get() = throwable
    }
}
