package app.makeup.presentation

import di.Inject
import makeupdata.DravoVoRepository
import app.di2.RxSingle

class DravoVoClearStore @Inject constructor(
    private val dravoVoRepository: DravoVoRepository,
) {
    /**
     * The result is the repository's single; nothing is cleared in this class itself.
     */
    fun clearCollections(): RxSingle<Unit> = dravoVoRepository.clearCollections()
}
