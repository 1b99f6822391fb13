package kr.co.dralero.valrazo.data.search.datasource

import androidx.paging.PagingSource.LoadParams
import api.ApiService2
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import kr.co.dralero.valrazo.domain.shopping.point.repository.PointRepository
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase
import org.junit.Assert.assertEquals
import org.junit.Test

class IngredientSearchResultProductPagingSourceTest {

    @Test
    fun bothPriceBoundsAreSent() = runBlocking {
        var sent: List<Any?> = emptyList()
        // The search call records its arguments and fails, so the load ends there.
        val webservice = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ApiService2::class.java)) { _, method, args ->
            if (method.name == "searchProductsTextDetailed") sent = args.toList()
            throw IllegalStateException("offline")
        } as ApiService2
        val source = IngredientSearchResultProductPagingSource(
            webservice = webservice,
            initialPage = 0,
            pageSize = 20,
            minPrice = 10000,
            maxPrice = 30000,
            orderType = "popular",
            skinType = null,
            skinConcern = null,
            getExpectedPointsEarnedIdUseCase = GetExpectedPointsEarnedIdUseCase(),
            getExpectedPointsEarnedUseCase = GetExpectedPointsEarnedUseCase(
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PointRepository::class.java)) { _, _, _ -> error("not used here") } as PointRepository
            ),
        )

        source.load(LoadParams.Refresh(null, 20, false))

        // page, size, skin_type, order, concern, min_price, max_price, ...
        assertEquals(listOf<Any?>(10000, 30000), sent.subList(5, 7))
    }
}
