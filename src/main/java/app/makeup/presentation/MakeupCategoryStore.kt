package app.makeup.presentation

import app.makeup.model.MakeupCategoryEntity
import di.Inject
import makeupdata.DravoVoRepository
import app.di2.RxSingle

class MakeupCategoryStore @Inject constructor(
    private val dravoVoRepository: DravoVoRepository,
) {
    /**
     * Delegates to the shared repository, so errors and empty lists reach the caller unchanged.
     */
    fun getCategories(): RxSingle<List<MakeupCategoryEntity>> = dravoVoRepository.getCategories()
}
