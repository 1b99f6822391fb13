/*
 * Passes page and nullable size to getCartSummary, returning an RxJava Completable that reports
 * only completion or error.
 */
package kr.co.dralero.valrazo.domain.search.usecase

import product2.ProductRepository as SearchRepository
import javax.inject.Inject
import io.reactivex.Completable

class SearchPageUseCase @Inject constructor(
	private val searchRepository: SearchRepository
) {
	fun fetchSearchPage(page: Int, size: Int?): Completable {
		return searchRepository.getCartSummary(page, size)
	}
}
