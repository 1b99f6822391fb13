package syrorex

import kr.co.dralero.valrazo.domain.syrorex.usecase.PigmentCategoryGuideEntity
import app.pigment.review.SyroRexRepository
import vm.k0_2

class PigmentCategoryGuideUseCase @rn.a_2 constructor(
    private val syroRexRepository: SyroRexRepository,
) {
    /**
     * Guides are looked up by product id, and the repository result is returned unmapped.
     */
    fun getPigmentCategoryGuide(
        productId: Int,
    ): k0_2<List<PigmentCategoryGuideEntity>> {
        return syroRexRepository.fetchCategoryGuides(productId)
    }
}
