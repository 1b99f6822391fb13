/*
 * Checks what a folder's view model requests for its next page of favorite products, and what it
 * exposes on success and on failure. The ProductRepository proxy records every argument of
 * getFavoriteProductsFlow. Folder 3 gets a page of one card with a count of 51, and any other
 * folder gets a flow that throws. Both view models share the proxy and an empty
 * SearchRepositoryImpl.
 */
package kr.co.dralero.valrazo.presentation.mypage.favorite.viewmodel

import android.os.Looper
import app.model5.FavoriteProducts
import app.product.ProductCardEntity
import com.google.gson.Gson
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kr.co.dralero.valrazo.data.search.repo.SearchRepositoryImpl
import kr.co.dralero.valrazo.domain.mypage.SearchProductsUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import product2.ProductRepository
import sun.misc.Unsafe

@RunWith(RobolectricTestRunner::class)
class FavoriteProductFolderViewModelTest {

    @Test
    fun aFolderPageAsksFromWhatIsShownAndAFailedPageShowsTheError() {
        val asked = mutableListOf<List<Any?>>()
        // Only the id, encrypted id and name are set, and Gson leaves every other field at its
        // default.
        val card = Gson().fromJson("""{"productId": 7, "encryptedProductId": "e7", "name": "Serum"}""", ProductCardEntity::class.java)
        val products = Proxy.newProxyInstance(ProductRepository::class.java.classLoader, arrayOf(ProductRepository::class.java)) { _, method, args ->
            if (method.name != "getFavoriteProductsFlow") throw UnsupportedOperationException(method.name)
            asked += args.toList()
            // The first argument of FavoriteProducts is the count that later appears in
            // productCountFlow.
            if (args[0] == 3) flowOf(FavoriteProducts(51, listOf(card))) else flow { throw IllegalStateException("down") }
        } as ProductRepository
        // Fetching never reaches the search repository, so it is an empty shell.
        val search = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }
            .let { (it.get(null) as Unsafe).allocateInstance(SearchRepositoryImpl::class.java) as SearchRepositoryImpl }
        val folder = FavoriteProductFolderViewModel(search, SearchProductsUseCase(products))
        val broken = FavoriteProductFolderViewModel(search, SearchProductsUseCase(products))

        // currentItemCount is the number of products already shown, here a first page of 50.
        folder.fetchFavoriteProducts(folderId = 3, currentItemCount = 50)
        broken.fetchFavoriteProducts(folderId = 4, currentItemCount = 0)
        shadowOf(Looper.getMainLooper()).idle()

        // Traced: folder 3 with 50 shown asks (3, 50, 50), and folder 4 with none shown asks (4,
        // 0, 50). The shown count is passed straight through, and the third argument is 50 in both
        // cases.
        assertEquals(listOf(listOf<Any?>(3, 50, 50), listOf<Any?>(4, 0, 50)), asked)
        assertEquals(listOf(card), folder.favoriteProductsFlow.value)
        assertEquals(51, folder.productCountFlow.value)
        assertEquals(null, folder.errorFlow.value)
        // The failing flow sets errorFlow to true, while the good folder's errorFlow stays null.
        assertEquals(true, broken.errorFlow.value)
    }
}
