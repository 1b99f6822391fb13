/*
 * Fetches tab entities for the requested tab types by forwarding the whole list to the repository
 * in one call.
 */
package app.color

import app.velrara.SampleTabEntity as TabEntity
import app.velrara.TabType
import javax.inject.Inject
import repository.SampleGoodsRepository
import io.reactivex.Single as RxSingle

class TypedListFetcher @Inject constructor(private val sampleGoodsRepository: SampleGoodsRepository) {
    fun fetchByTypes(types: List<TabType>): RxSingle<List<TabEntity>> = sampleGoodsRepository.fetchByTypes(types)
}
