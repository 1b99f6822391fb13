/*
 * Serves favorite brands and brand details from ApiService2 in three styles: a paged Flowable,
 * suspend calls and Rx Singles, and a cold Flow. Each style moves its work onto IO, either through
 * the injected IO dispatcher or through subscribeOnIo. Null response data is turned into an
 * exception rather than returned.
 */
package kr.co.dralero.valrazo.data.brand

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import androidx.paging.rxjava2.flowable
import api.ApiService2
import app.binding.DispatcherQualifier
import app.binding.DispatcherType
import dto.BrandFavoriteRequest
import dto.FavoriteBrandsRequest
import app.dto3.BrandDto.Companion.toEntity
import app.model4.BrandEntity
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import app.goods.entity.BrandDetail
import io.reactivex.Flowable
import io.reactivex.Single as RxSingle
import app.brands.FavoriteBrandRepository
import app.rx.subscribeOnIo

class BrandRepositoryImpl @Inject constructor(
    private val webservice: ApiService2,
    @DispatcherQualifier(DispatcherType.IO) private val ioDispatcher: CoroutineDispatcher
) : FavoriteBrandRepository {

    // Paging is driven by the pager; page and requestPageSize are not used.
    @ExperimentalCoroutinesApi
    override fun getFavoriteBrands(
        page: Int,
        requestPageSize: Int
    ): Flowable<PagingData<BrandEntity>> {
        // The factory makes a new paging source on each call, so the pager can replace an
        // invalidated one; both sizes are 30, so the first load asks for key 0 and 30 items.
        return Pager(
            config = PagingConfig(
                pageSize = PAGE_SIZE,
                initialLoadSize = PAGE_SIZE
            ),
            pagingSourceFactory = {
                BrandFavoritesPagingSource(webservice = webservice)
            }
        )
            .flowable
            .map { pagingData ->
                pagingData.map { it.brand.toEntity() }
            }
    }

    override suspend fun getBrandDetail(brandId: Int): BrandEntity = withContext(ioDispatcher) {
        // requireNotNull throws IllegalArgumentException on null data, and it reaches the caller
        // of this suspend function.
        requireNotNull(webservice.addFavoriteBrand(BrandFavoriteRequest(brandId)).data).brand.toEntity()
    }

    override suspend fun isBrandFavorite(brandId: Int): Boolean = withContext(ioDispatcher) {
        checkNotNull(webservice.getBrandFavorite(brandId).data).isFavorite
    }

    override fun isFavoriteAll(brandIds: List<Int>): RxSingle<Boolean> {
        // The response body is ignored: success always maps to true, and a failed request reaches
        // the subscriber as an error.
        return subscribeOnIo(
            webservice.deleteFavoriteBrands(FavoriteBrandsRequest(brandIds))
        ).map {
            true
        }
    }

    override fun getFavoriteStatus(): RxSingle<Boolean> {
        return subscribeOnIo(
            webservice.deleteFavoriteBrands(FavoriteBrandsRequest(emptyList(), true))
        ).map {
            true
        }
    }

    /**
     * The flow is cold, so each collector triggers its own getBrand request; it emits once and
     * completes, and flowOn runs the request on ioDispatcher.
     */
    override fun observeBrand(brandId: Int): Flow<BrandDetail> = flow {
        val response = webservice.getBrand(brandId)
        checkNotNull(response.data)
        emit(response.data.toDetail())
    }.flowOn(context = ioDispatcher)

    companion object {
        const val PAGE_SIZE = 30
    }
}
