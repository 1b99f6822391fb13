/*
 * Passes the repository's single of makeup category entities straight through to callers and adds
 * no mapping, caching or threading of its own.
 */
package app.makeup.presentation

import app.makeup.model.MakeupCategoryEntity
import javax.inject.Inject
import repository.DravoVoRepository
import io.reactivex.Single as RxSingle

class MakeupCategoryStore @Inject constructor(
    private val dravoVoRepository: DravoVoRepository,
) {
    fun getCategories(): RxSingle<List<MakeupCategoryEntity>> = dravoVoRepository.fetchBelleVioList()
}
