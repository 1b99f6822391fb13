/*
 * Writes a flag through the repository's setLoading, the same flag HasSyroRexUseCase reads back
 * through isLoading.
 */
package syrorex

import app.pigment.review.SyroRexRepository

class SetSyroRexVisibilityUseCase @javax.inject.Inject constructor(
    private val syroRexRepository: SyroRexRepository,
) {
    fun setVisibility(flag: Boolean) {
        syroRexRepository.setLoading(flag)
    }
}
