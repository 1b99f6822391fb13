/*
 * search passes folderId, offset and size unchanged to getFavoriteProductsFlow on the product2
 * repository and returns its result.
 */
package kr.co.dralero.valrazo.domain.mypage

import javax.inject.Inject
import product2.ProductRepository as SearchRepository

class SearchProductsUseCase @Inject constructor(
    private val searchRepository: SearchRepository
) {
    fun search(folderId: Int, offset: Int, size: Int) = searchRepository.getFavoriteProductsFlow(folderId, offset, size)
}
