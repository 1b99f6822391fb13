/*
 * Fetches the PigmentCategoryGuideEntity list for a product id from
 * SyroRexRepository.fetchCategoryGuides and returns it as a Single; the entity type is imported
 * from another package.
 */
package syrorex

import kr.co.dralero.valrazo.domain.syrorex.usecase.PigmentCategoryGuideEntity
import app.pigment.review.SyroRexRepository
import io.reactivex.Single

class PigmentCategoryGuideUseCase @javax.inject.Inject constructor(
    private val syroRexRepository: SyroRexRepository,
) {
    fun getPigmentCategoryGuide(
        productId: Int,
    ): Single<List<PigmentCategoryGuideEntity>> {
        return syroRexRepository.fetchCategoryGuides(productId)
    }
}
