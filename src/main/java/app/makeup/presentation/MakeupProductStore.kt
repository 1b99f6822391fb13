/*
 * Fetches makeup entities for one category id by passing the id untouched to the injected
 * repository and returning its single directly.
 */
package app.makeup.presentation

import app.makeup.model.MakeupCategoryEntity
import javax.inject.Inject
import repository.DravoVoRepository
import io.reactivex.Single as RxSingle

class MakeupProductStore @Inject constructor(
    private val dravoVoRepository: DravoVoRepository,
) {
    fun getProducts(
        categoryId: Int,
    ): RxSingle<List<MakeupCategoryEntity>> = dravoVoRepository.fetchBelleVioListByType(categoryId)
}
