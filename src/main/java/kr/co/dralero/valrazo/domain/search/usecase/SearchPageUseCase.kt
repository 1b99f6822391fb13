package kr.co.dralero.valrazo.domain.search.usecase

import product2.SearchRepository
import rn.a_2
import vm.c_2

class SearchPageUseCase @a_2 constructor(
	private val searchRepository: SearchRepository
) {
	/**
	 * A null size is passed to the repository unchanged.
	 */
	fun fetchSearchPage(page: Int, size: Int?): c_2 {
		return searchRepository.getCartSummary(page, size)
	}
}
