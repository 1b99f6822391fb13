/*
 * Tests how MyItemPickViewModel handles searched products and a failed load of the user's own
 * products. Each test fakes with a dynamic proxy only the repository methods its path needs, and
 * creates the other use cases through allocateInstance. Unexpected calls therefore either throw
 * UnsupportedOperationException or reach an uninitialised object. Intents are dispatched, then the
 * main looper is idled so the flows complete before uiState and effect are read.
 */
package kr.co.dralero.valrazo.presentation.mypage.picktem.viewmodel

import android.os.Looper
import app.model5.MyProductEntity
import app.product3.ProductVersion1Entity
import app.review2.RequestResult
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kr.co.dralero.valrazo.domain.mypage.DeleteProductsUseCase
import kr.co.dralero.valrazo.domain.mypage.GetProductListUseCase
import kr.co.dralero.valrazo.domain.review.repository.ReviewRepository
import kr.co.dralero.valrazo.domain.review.usecase.GetReviewListUseCase
import kr.co.dralero.valrazo.domain.review.usecase.GetReviewPhotosUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserSessionUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.ProductRepository
import sun.misc.Unsafe

@RunWith(RobolectricTestRunner::class)
class MyItemPickViewModelTest {

    /**
     * Builds a ProductVersion1Entity whose encrypted id is "enc-" plus the id, with one category
     * carrying categoryCode. The other fixed values are the ones the expected MyProductEntity
     * below must match, such as brand id 20 and the image URL.
     */
    private fun product(id: Int, name: String, categoryCode: String) = ProductVersion1Entity(
        id, "enc-$id", name, 0, 4.5f, 10, "50ml", 10000, "https://img.test/$id", false,
        ProductVersion1Entity.BrandEntity(20, "Brand", "brand", "Brand Co", ""), emptyList(), false,
        listOf(ProductVersion1Entity.CategoryEntity(1, categoryCode, "Category")), true,
    )

    @Test
    fun aSearchedProductIsAddedOnceWithItsReviewMarkAndInnerBeautyIsBlocked() {
        // Toner has category code 002:001 and Vitamin has 001:013:002. The test expects only
        // Vitamin's code to trigger the inner-beauty block.
        val products = mapOf("enc-2" to product(2, "Toner", "002:001"), "enc-3" to product(3, "Vitamin", "001:013:002"))
        // getReviewProduct looks the product up by its encrypted id argument.
        // checkReviewDuplication always answers with a duplication result, which ends up as
        // isReviewed = true on the added item.
        val reviews = Proxy.newProxyInstance(ReviewRepository::class.java.classLoader, arrayOf(ReviewRepository::class.java)) { _, method, args ->
            when (method.name) {
                "getReviewProduct" -> flowOf(products.getValue(args[0] as String))
                "checkReviewDuplication" -> flowOf(RequestResult.DuplicationError("Already reviewed"))
                else -> throw UnsupportedOperationException(method.name)
            }
        } as ReviewRepository
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        // Only the two review use cases are live. The session, product-list and delete use cases
        // are shells that the search path must not touch.
        val viewModel = MyItemPickViewModel(
            unsafe.allocateInstance(GetUserSessionUseCase::class.java) as GetUserSessionUseCase,
            GetReviewPhotosUseCase(reviews),
            GetReviewListUseCase(reviews),
            unsafe.allocateInstance(GetProductListUseCase::class.java) as GetProductListUseCase,
            unsafe.allocateInstance(DeleteProductsUseCase::class.java) as DeleteProductsUseCase,
        )
        // The expected item is built from product 2's id, encrypted id, name, image and brand,
        // with isReviewed set because of the duplication answer.
        val toner = MyProductEntity(2, "enc-2", "Toner", "https://img.test/2", 20, "Brand", isReviewed = true, isSale = true)

        viewModel.dispatchIntent(PicktemIntent.FetchSearchProduct("enc-2"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(toner), viewModel.uiState.products)
        // A first add changes the list and raises no side effect.
        assertEquals(PicktemSideEffect.None, viewModel.effect)

        // Searching the same encrypted id again leaves one Toner and raises the duplicate dialog.
        viewModel.dispatchIntent(PicktemIntent.FetchSearchProduct("enc-2"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PicktemSideEffect.ShowDuplicatedItemDialog, viewModel.effect)

        viewModel.dispatchIntent(PicktemIntent.FetchSearchProduct("enc-3"))
        shadowOf(Looper.getMainLooper()).idle()
        // The block dialog names the product, and the following assert shows Vitamin was not
        // added.
        assertEquals(PicktemSideEffect.ShowInnerBeautyBlockDialog("Vitamin"), viewModel.effect)
        assertEquals(listOf(toner), viewModel.uiState.products)
    }

    @Test
    fun aFailedLoadOfMyProductsHidesTheLoadingAndShowsTheError() {
        // The flow throws IOException only when collected.
        val products = Proxy.newProxyInstance(ProductRepository::class.java.classLoader, arrayOf(ProductRepository::class.java)) { _, method, _ ->
            when (method.name) {
                "getMyProducts" -> flow<List<MyProductEntity>> { throw IOException("offline") }
                else -> throw UnsupportedOperationException(method.name)
            }
        } as ProductRepository
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        val viewModel = MyItemPickViewModel(
            unsafe.allocateInstance(GetUserSessionUseCase::class.java) as GetUserSessionUseCase,
            unsafe.allocateInstance(GetReviewPhotosUseCase::class.java) as GetReviewPhotosUseCase,
            unsafe.allocateInstance(GetReviewListUseCase::class.java) as GetReviewListUseCase,
            GetProductListUseCase(products),
            unsafe.allocateInstance(DeleteProductsUseCase::class.java) as DeleteProductsUseCase,
        )

        viewModel.dispatchIntent(PicktemIntent.FetchMyProducts)
        shadowOf(Looper.getMainLooper()).idle()
        // Loading is hidden even though the load failed, and the error dialog becomes the effect.
        assertFalse(viewModel.uiState.showLoading)
        assertEquals(PicktemSideEffect.ShowErrorDialog, viewModel.effect)
    }
}
