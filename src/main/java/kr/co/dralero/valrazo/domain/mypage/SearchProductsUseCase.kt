package kr.co.dralero.valrazo.domain.mypage

import javax.inject.Inject
import search.SearchRepository

class SearchProductsUseCase @Inject constructor(
    private val searchRepository: SearchRepository
) {
    /**
     * keyword, offset and limit pass through unchanged; no range checks happen here.
     */
    fun search(keyword: Int, offset: Int, limit: Int) = searchRepository.searchProducts(keyword, offset, limit)
}
