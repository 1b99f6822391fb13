/*
 * Loads the user's favorite brands page by page for the Paging library, using RxJava Singles that
 * are subscribed on the IO scheduler. loadSingle picks the key, makes the request and passes the
 * pagination metadata to buildLoadResult, which works out the next key. Any failure is turned into
 * a LoadResult.Error instead of failing the Single.
 */
package kr.co.dralero.valrazo.data.brand

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource
import api.ApiService2
import dto.FavoriteBrandDto
import io.reactivex.Single as RxSingle
import app.api.response.OffsetPagination
import app.rx.subscribeOnIo

class BrandFavoritesPagingSource(
    private val webservice: ApiService2
) : RxPagingSource<Int, FavoriteBrandDto>() {

    /**
     * Returning null makes a refresh start with a null key, which loadSingle turns into
     * PAGE_START.
     */
    override fun getRefreshKey(state: PagingState<Int, FavoriteBrandDto>): Int? {
        return null
    }

    override fun loadSingle(params: LoadParams<Int>): RxSingle<LoadResult<Int, FavoriteBrandDto>> {
        val page = params.key ?: PAGE_START
        return subscribeOnIo(
            webservice.getFavoriteBrands(page, params.loadSize)
        ).map {
            // The throw happens inside map, so onErrorReturn below turns it into a
            // LoadResult.Error, like a network failure.
            val brands = it.data ?: throw BrandFavoritesException("brand favorites data is null")
            buildLoadResult(it.meta.pagination, brands, page, params.loadSize)
        }
            .onErrorReturn {
                LoadResult.Error<Int, FavoriteBrandDto>(it)
            }
    }

    fun buildLoadResult(
        pagination: OffsetPagination?,
        loadedBrands: List<FavoriteBrandDto>,
        page: Int,
        loadSize: Int
    ): LoadResult<Int, FavoriteBrandDto> {
        // The key works as an offset: page 0 with loadSize 30 gives 30; with totalCount 45, page
        // 30 gives 60, which is capped to 45.
        val offset = page + loadSize
        // The next offset never goes past the total count reported by the server.
        val next = if (pagination == null || offset <= pagination.totalCount) {
            offset
        } else {
            pagination.totalCount
        }
        val previous = if (page == PAGE_START) {
            null
        } else {
            page - 1
        }
        // An empty page sets no next key, and this is what stops appending; a page at the capped
        // offset will usually come back empty.
        return if (loadedBrands.isNotEmpty()) {
            LoadResult.Page(loadedBrands, previous, next)
        } else {
            LoadResult.Page(loadedBrands, previous, null)
        }
    }

    companion object {
        const val PAGE_START = 0
    }
}
