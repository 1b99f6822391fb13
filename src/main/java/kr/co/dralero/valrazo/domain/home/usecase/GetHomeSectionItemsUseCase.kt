/*
 * Fetches the items of one home section by id from the home block repository, returned as a list
 * of ranking category entities.
 */
package kr.co.dralero.valrazo.domain.home.usecase

import app.data.HomeBlockRepository
import app.deal2.HomeBlockRankingCategoryEntity
import javax.inject.Inject

class GetHomeSectionItemsUseCase @Inject constructor(
    private val homeRepository: HomeBlockRepository
) {
    suspend fun getHomeSectionItems(id: Int): List<HomeBlockRankingCategoryEntity> {
        return homeRepository.fetchItems(id)
    }
}
