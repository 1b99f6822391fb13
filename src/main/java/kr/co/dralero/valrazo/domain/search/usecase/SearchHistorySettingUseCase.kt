/*
 * Stores the flag via the repository's setSearchProductTooltipShown; being suspend, it must run
 * inside a coroutine.
 */
package kr.co.dralero.valrazo.domain.search.usecase

import product2.ProductRepository as SearchRepository
import javax.inject.Inject

class SearchHistorySettingUseCase @Inject constructor(
	private val searchRepository: SearchRepository
) {
  
  suspend fun setSearchHistoryEnabled(flag: Boolean) {
    searchRepository.setSearchProductTooltipShown(flag)
  }
  
}
