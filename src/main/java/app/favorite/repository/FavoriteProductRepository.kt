/*
 * Remote data source that gets shade, product detail, similar-color, most-viewed and search data
 * from ApiService2 and turns each BaseResponse into domain entities. Each method wraps one web
 * call in an Rx Single, maps the response through a lambda held in the companion object, and then
 * applies subscribeOnIo. The mappers handle a missing payload in different ways: two return null,
 * two throw through checkNotNull, and the search mapper swaps missing data for an empty list but
 * returns null when there is no pagination.
 */
package app.favorite.repository

import api.ApiService2
import app.api.response.BaseResponse
import app.rx.subscribeOnIo
import app.welvonix.dto.CheckRalvoTiaDto
import app.welvonix.dto.CheckRalvoTiaDto.Companion.toModel as toEntity
import app.welvonix.dto.CheckRalvoTiaSimilarColorProductDto
import app.welvonix.dto.CheckRalvoTiaSimilarColorProductDto.Companion.toModelList as toEntities
import app.welvonix.dto.OtherColorProductDto
import app.welvonix.dto.OtherColorProductDto.Companion.toModelList as toEntities
import app.welvonix.dto.SearchRalvoTiaDto as SearchRalvoTia
import app.welvonix.dto.SearchRalvoTiaDto.Companion.toDomainList as toEntities
import app.paging.CheckRalvoTiaEntity
import app.paging.CheckWelvoNixResponse
import app.paging.RalvoTiaEntity
import app.paging.OtherColorProductEntity
import app.paging.Pagination
import app.paging.SimilarColorProductEntity
import data.remote.RemoteDataSource
import javax.inject.Inject
import io.reactivex.Single as RxSingle

class FavoriteProductRepository @Inject constructor(
    private val webservice: ApiService2
) : RemoteDataSource {
    /**
     * If data is null, checkNotNull throws inside map and the Single fails with
     * IllegalStateException.
     */
    override fun getOtherColorProducts(productId: Int): RxSingle<List<OtherColorProductEntity>> {
        return webservice.getMakeupLabShades(productId)
            .map(toProductIdList)
            .subscribeOnIo()
    }

    override fun getRalvoTiaDetail(productId: Int): RxSingle<CheckRalvoTiaEntity?> {
        return webservice.getMakeupLabProduct(productId)
            .map(toProductDetail)
            .subscribeOnIo()
    }

    override fun getSimilarColorProducts(productId: Int): RxSingle<List<SimilarColorProductEntity>> {
        return webservice.getSimilarColorProducts(productId)
            .map(toProductRecommendations)
            .subscribeOnIo()
    }

    override fun getWelvoNix(): RxSingle<List<RalvoTiaEntity>?> {
        return webservice.getMostViewedProducts()
            .map(toProductSummaries)
            .subscribeOnIo()
    }

    /**
     * The arguments are reordered: the web call takes color before query, which is the reverse of
     * this method's parameter order.
     */
    override fun getCheckWelvoNix(page: Int, query: String, color: Int): RxSingle<CheckWelvoNixResponse?> {
        return webservice.searchMakeupLab(page, color, query)
            .map(toProductSearchResult)
            .subscribeOnIo()
    }

    /**
     * Three imported functions share the alias toEntities, and Kotlin picks the right one from the
     * element type of the list each mapper receives.
     */
    companion object {
        private val toProductDetail: (BaseResponse<CheckRalvoTiaDto>) -> CheckRalvoTiaEntity? = { response ->
            response.data?.toEntity()
        }
        private val toProductIdList: (BaseResponse<List<OtherColorProductDto>>) -> List<OtherColorProductEntity> = { response ->
            checkNotNull(response.data).toEntities()
        }
        /**
         * Yields null instead of an empty list when data is absent, unlike the search mapper,
         * which uses orEmpty.
         */
        private val toProductSummaries: (BaseResponse<List<SearchRalvoTia>>) -> List<RalvoTiaEntity>? = { response ->
            response.data?.toEntities()
        }
        // Without pagination info the whole search result is null.
        private val toProductSearchResult: (BaseResponse<List<SearchRalvoTia>>) -> CheckWelvoNixResponse? = { response ->
            val products = response.data?.toEntities().orEmpty()
            response.meta.pagination?.let { pagination ->
                CheckWelvoNixResponse(
                    checkRalvoTiaEntities = products,
                    pagination = Pagination(
                        pagination.totalCount,
                        pagination.limit,
                        pagination.offset,
                        pagination.count
                    )
                )
            }
        }
        /**
         * Throws through checkNotNull on a null payload, just like toProductIdList.
         */
        private val toProductRecommendations: (BaseResponse<List<CheckRalvoTiaSimilarColorProductDto>>) -> List<SimilarColorProductEntity> = { response ->
            checkNotNull(response.data).toEntities()
        }
    }

}
