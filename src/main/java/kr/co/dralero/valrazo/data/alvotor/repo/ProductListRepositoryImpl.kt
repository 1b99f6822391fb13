/*
 * Supplies category product listings as paged flows, plus a total-count flow for the same filters.
 * The list method wires a Pager to CategoryProductPagingSource, handing it the filters, the
 * starting offset and the two point use cases. The count method makes one web request on the IO
 * dispatcher and emits only the pagination total. Neither method does any work until the returned
 * flow is collected.
 */
package kr.co.dralero.valrazo.data.alvotor.repo

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import api.ApiService2
import app.binding.DispatcherQualifier
import app.binding.DispatcherType
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kr.co.dralero.valrazo.data.alvotor.datasource.CategoryProductPagingSource
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase
import app.product2.ProductEntity
import app.category.source.CategoryProductSource

@Singleton
class ProductListRepositoryImpl @Inject constructor(
    private val webservice: ApiService2,
    @DispatcherQualifier(valraZoDispatchers = DispatcherType.IO)
    private val ioDispatcher: CoroutineDispatcher,
    private val getExpectedPointsEarnedIdUseCase: GetExpectedPointsEarnedIdUseCase,
    private val getExpectedPointsEarnedUseCase: GetExpectedPointsEarnedUseCase
) : CategoryProductSource {

    override suspend fun getCategoryProductList(
        categoryId: Int,
        attributeId: Int?,
        topicId: List<Int>,
        sort: List<String>,
        offset: Int,
        perPage: Int
    ): Flow<PagingData<ProductEntity>> {
        // For example, perPage 20 gives pages of 20 and a first load of 20 rather than the Paging
        // default of three pages. A prefetch distance of 1 starts the next load when the last
        // loaded item is near.
        return Pager(PagingConfig(perPage, prefetchDistance = 1, initialLoadSize = perPage)) {
            // Pager may call this factory again after invalidation and needs a new PagingSource
            // each time, so a single instance must not be reused.
            CategoryProductPagingSource(
                webservice = webservice,
                categoryId,
                attributeId,
                topicId,
                sort,
                offset,
                getExpectedPointsEarnedIdUseCase,
                getExpectedPointsEarnedUseCase
            )
        }.flow
    }

    override suspend fun getCategoryProductCount(categoryId: Int, productAttributeId: Int?, reviewTopics: List<Int>, sort: List<String>): Flow<Int> {
        // The web request runs only when the flow is collected, not when this method is called.
        val requestCountZero = flow {
            // For example, ["a", "b"] becomes "a,b", and an empty list becomes an empty string.
            val sortParam = sort.joinToString(",")
            val response = webservice.getCategoryProducts(
                categoryId,
                productAttributeId,
                reviewTopics,
                sortParam,
                1,
                0
            )
            // A response with no pagination block counts as 0.
            emit(response.meta.pagination?.totalCount ?: 0)
        }.catch { emit(0) }
        // flowOn moves the request and the catch fallback onto the IO dispatcher, so collecting on
        // the main thread does not block it.
        return requestCountZero.flowOn(ioDispatcher)
    }
}
