package syrorex

import app.pigment.review.SyroRexRepository

class HasSyroRexUseCase @rn.a_2 constructor(
    private val syroRexRepository: SyroRexRepository,
) {
    /**
     * The answer is whatever the repository's isLoading returns.
     */
    fun hasSyroRex(): Boolean {
        return syroRexRepository.isLoading()
    }
}
