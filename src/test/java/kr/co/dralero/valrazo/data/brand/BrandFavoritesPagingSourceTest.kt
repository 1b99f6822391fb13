/*
 * Checks the keys BrandFavoritesPagingSource.buildLoadResult computes from a pagination value, the
 * loaded items, the key and the load size, without any request.
 */
package kr.co.dralero.valrazo.data.brand

import androidx.paging.PagingSource.LoadResult
import api.ApiService2
import app.api.response.OffsetPagination
import app.dto3.BrandDto
import dto.FavoriteBrandDto
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class BrandFavoritesPagingSourceTest {

    // buildLoadResult makes no request, so the service is never called.
    private val source = BrandFavoritesPagingSource(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ApiService2::class.java)) { _, _, _ -> null } as ApiService2
    )
    /**
     * One favourite brand is enough, as only the keys are asserted.
     */
    private val brands = listOf(FavoriteBrandDto(BrandDto(1, "a", "A", null)))

    @Test
    fun nextKeyStopsAtTheTotalCount() {
        // Starting at key 30 with a load size of 30 would give 60; the expected next key is 45
        // instead.
        val page = source.buildLoadResult(OffsetPagination(45, 30, 30, 15), brands, 30, 30) as LoadResult.Page

        assertEquals(45, page.nextKey)
        // The previous key is expected one below the start key of 30.
        assertEquals(29, page.prevKey)
    }

    @Test
    fun emptyFirstPageEndsPaging() {
        // No pagination and no items at the first key leave both keys null, so paging neither goes
        // forward nor back.
        val page = source.buildLoadResult(null, emptyList(), BrandFavoritesPagingSource.PAGE_START, 30) as LoadResult.Page

        assertNull(page.nextKey)
        assertNull(page.prevKey)
    }
}
