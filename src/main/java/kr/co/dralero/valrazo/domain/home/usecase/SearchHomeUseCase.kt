/*
 * Runs a home search by passing a block id and an optional keyword to the repository's item
 * update, returning its ranking block.
 */
package kr.co.dralero.valrazo.domain.home.usecase

import app.data.HomeBlockRepository
import app.deal2.SalesRankingBlockEntity
import javax.inject.Inject

class SearchHomeUseCase @Inject constructor(
    private val homeRepository: HomeBlockRepository
) {
    /**
     * A null keyword reaches the repository as null.
     */
    suspend fun searchHome(id: Int, keyword: String?): SalesRankingBlockEntity {
        return homeRepository.updateItem(id, keyword)
    }
}
