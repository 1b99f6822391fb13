/*
 * Returns the repository's isLoading flag synchronously; SetSyroRexVisibilityUseCase writes that
 * same flag.
 */
package syrorex

import app.pigment.review.SyroRexRepository

class HasSyroRexUseCase @javax.inject.Inject constructor(
    private val syroRexRepository: SyroRexRepository,
) {
    fun hasSyroRex(): Boolean {
        return syroRexRepository.isLoading()
    }
}
