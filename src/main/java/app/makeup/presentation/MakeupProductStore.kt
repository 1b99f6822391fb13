package app.makeup.presentation

import app.makeup.model.MakeupCategoryEntity
import di.Inject
import makeupdata.DravoVoRepository
import app.di2.RxSingle

class MakeupProductStore @Inject constructor(
    private val dravoVoRepository: DravoVoRepository,
) {
    /**
     * categoryId is forwarded as is; this store does no validation of it.
     */
    fun getProducts(
        categoryId: Int,
    ): RxSingle<List<MakeupCategoryEntity>> = dravoVoRepository.getProducts(categoryId)
}
