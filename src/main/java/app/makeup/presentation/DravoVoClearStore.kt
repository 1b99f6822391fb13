/*
 * Exposes one injected repository call as the clear-collections action and returns its single
 * unchanged.
 */
package app.makeup.presentation

import javax.inject.Inject
import repository.DravoVoRepository
import io.reactivex.Single as RxSingle

class DravoVoClearStore @Inject constructor(
    private val dravoVoRepository: DravoVoRepository,
) {
    fun clearCollections(): RxSingle<Unit> = dravoVoRepository.submitBelleVio()
}
