/*
 * Hands callers the repository's list of makeup card entities as brands and returns the repository
 * single as is, without transformation.
 */
package app.makeup.presentation

import app.makeup.model.NewMakeupCardEntity
import javax.inject.Inject
import repository.DravoVoRepository
import io.reactivex.Single as RxSingle

class MakeupBrandStore @Inject constructor(
    private val dravoVoRepository: DravoVoRepository,
) {
    fun getBrands(): RxSingle<List<NewMakeupCardEntity>> = dravoVoRepository.fetchBelleVioCategories()
}
