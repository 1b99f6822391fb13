/*
 * Checks that ProductFavoriteViewModel adds a product to a picked folder, removes it, and reports
 * a failed add, running through the real SearchRepositoryImpl over a proxied API. The proxy
 * answers the two favourite methods with a success response (code 1000) and records the method
 * name and arguments in calls, dropping the last argument, which is the suspend continuation. With
 * offline set, every call throws IOException instead. The point repository proxy throws on any
 * method, since no path here needs points.
 */
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import api.ApiService2
import api.dto.FavoriteProductRequest
import app.api.response.BaseMeta
import app.api.response.BaseResponse
import app.screen.MviBaseViewModel
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kr.co.dralero.valrazo.data.search.datastore.SearchProductTooltipDataStore
import kr.co.dralero.valrazo.data.search.repo.SearchRepositoryImpl
import kr.co.dralero.valrazo.data.user.UserDataManager
import kr.co.dralero.valrazo.domain.shopping.point.repository.PointRepository
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProductFavoriteViewModelTest {

    /** The API method and its arguments (the continuation left out) of each favourite request. */
    private val calls = mutableListOf<List<Any?>>()

    /** Set to make every request fail as it does with no network. */
    private var offline = false

    /**
     * Built lazily, so a test can set offline before first use; the proxy also reads offline on
     * each call.
     */
    private val viewModel: ProductFavoriteViewModel by lazy {
        val api = Proxy.newProxyInstance(ApiService2::class.java.classLoader, arrayOf(ApiService2::class.java)) { _, method, args ->
            if (offline) throw IOException("no network")
            when (method.name) {
                "addProductsToFolder", "deleteFavoriteProduct" -> BaseResponse<Any>(BaseMeta(1000, "ok", null), null, null)
                    .also { calls += listOf(method.name) + args.dropLast(1) }
                else -> throw UnsupportedOperationException(method.name)
            }
        } as ApiService2
        val points = Proxy.newProxyInstance(PointRepository::class.java.classLoader, arrayOf(PointRepository::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as PointRepository
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Real SharedPreferences from the Robolectric application context back both the repository
        // and UserDataManager.
        val prefs = context.getSharedPreferences("favourites", Context.MODE_PRIVATE)
        ProductFavoriteViewModel(
            SearchRepositoryImpl(
                api, prefs, UserDataManager(prefs), Dispatchers.Unconfined, GetExpectedPointsEarnedIdUseCase(),
                GetExpectedPointsEarnedUseCase(points), SearchProductTooltipDataStore(context),
            )
        )
    }

    @Test
    fun thePickedFolderGetsTheProductAndRemovingItUnsetsTheFavourite() {
        // Folder 5, product 3: the request goes to folder 5 with a body naming product 3.
        viewModel.insertFavorite(5, 3)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf<Any?>("addProductsToFolder", 5, FavoriteProductRequest(3)), calls.single())
        assertEquals(true, viewModel.favoriteState.value?.content)

        viewModel.deleteFavorite(3)
        shadowOf(Looper.getMainLooper()).idle()

        // Removal needs only the product id.
        assertEquals(listOf<Any?>("deleteFavoriteProduct", 3), calls.last())
        assertEquals(false, viewModel.favoriteState.value?.content)
    }

    @Test
    fun aFailedAddIsReportedAsAnErrorAndDoesNotSetTheFavourite() {
        offline = true
        viewModel.insertFavorite(5, 3)
        shadowOf(Looper.getMainLooper()).idle()

        // The IOException surfaces as a GenericError in errorState, and favoriteState is never
        // set, so it stays null.
        assertTrue(viewModel.errorState.value?.content is MviBaseViewModel.GenericError)
        assertEquals(null, viewModel.favoriteState.value)
    }
}
