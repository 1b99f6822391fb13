package kr.co.dralero.valrazo.domain.search.usecase

import product2.SearchRepository
import javax.inject.Inject as a_2

class SearchHistorySettingUseCase @Inject constructor(
	private val searchRepository: SearchRepository
) {
  
  /**
   * Passes the flag straight to the repository and must be called from a coroutine.
   */
  suspend fun setSearchHistoryEnabled(flag: Boolean) {
    searchRepository.setSearchHistory(flag)
  }
  
}
