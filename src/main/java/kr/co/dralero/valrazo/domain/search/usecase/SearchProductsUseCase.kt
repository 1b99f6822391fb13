/*
 * Passes page and nullable size, category and sort unchanged to getSearchBrands, leaving null
 * handling to the repository, and returns its pagination flow.
 */
package kr.co.dralero.valrazo.domain.search.usecase

import product2.ProductRepository as SearchRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import app.model4.PaginationBrandsEntity

class SearchProductsUseCase @Inject constructor(
	private val repository: SearchRepository
) {
	fun searchProducts(
		page: Int,
		size: Int?,
		categoryId: String?,
		sort: String?
	): Flow<PaginationBrandsEntity> {
		return repository.getSearchBrands(page, size, categoryId, sort)
	}
}
