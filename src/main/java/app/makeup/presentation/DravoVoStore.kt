/*
 * Wraps the injected repository so callers get the banner entity through getCollections, with no
 * extra mapping or scheduling.
 */
package app.makeup.presentation

import app.makeup.model.BannerEntity
import javax.inject.Inject
import repository.DravoVoRepository
import io.reactivex.Single as RxSingle

class DravoVoStore @Inject constructor(
    private val dravoVoRepository: DravoVoRepository,
) {
    fun getCollections(): RxSingle<BannerEntity> = dravoVoRepository.fetchBelleVioResult()
}
