package app.makeup.presentation

import app.makeup.model.NewMakeupCardEntity
import di.Inject
import makeupdata.DravoVoRepository
import app.di2.RxSingle

class MakeupBrandStore @Inject constructor(
    private val dravoVoRepository: DravoVoRepository,
) {
    /**
     * Brand cards come from the same repository as collections and categories.
     */
    fun getBrands(): RxSingle<List<NewMakeupCardEntity>> = dravoVoRepository.getBrands()
}
