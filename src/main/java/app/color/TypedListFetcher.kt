package app.color

import app.velrara.TabEntity
import app.velrara.TabType
import javax.inject.Inject
import repository.SampleGoodsRepository
import app.di2.RxSingle

class TypedListFetcher @Inject constructor(private val sampleGoodsRepository: SampleGoodsRepository) {
    /**
     * The types list is forwarded as is; an empty list is not short-circuited.
     */
    fun fetchByTypes(types: List<TabType>): RxSingle<List<TabEntity>> = sampleGoodsRepository.fetchByTypes(types)
}
