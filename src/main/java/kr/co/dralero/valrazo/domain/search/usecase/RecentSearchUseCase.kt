/*
 * Forwards size to the repository's getRecommendKeywords and returns its flow of
 * RecommendProductEntity lists unchanged, with no filtering or mapping here.
 */
package kr.co.dralero.valrazo.domain.search.usecase

import product2.ProductRepository as SearchRepository
import app.product.RecommendProductEntity
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class RecentSearchUseCase @Inject constructor(
	private val searchRepository: SearchRepository
) {
  
  fun observeRecentSearches(size: Int): Flow<List<RecommendProductEntity>> {
    return searchRepository.getRecommendKeywords(size)
  }
}
