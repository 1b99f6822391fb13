/*
 * Tests AddCartViewModel.addGoodsToCartWithCheck, from the request it sends to the outcome it
 * reports. viewModel() wires the real use cases and CommerceRepositoryImpl to proxies.
 * ShoppingService answers addCartItems with a given Single and records its arguments;
 * UserRepository returns user "7"; RecommendationRepository records each inventory name and fails;
 * WeekChecker answers false; anything else throws. Rx IO runs in place and coroutines use
 * Dispatchers.Unconfined, so idling the main looper settles each call.
 */
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import android.content.SharedPreferences
import android.os.Looper
import api.ShoppingService
import app.dto3.AddCartDto
import app.dto3.AddCartRequests
import app.dto3.GoodsDto
import app.dto3.ProductDto
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kr.co.dralero.valrazo.data.shopping.repo.CommerceRepositoryImpl
import kr.co.dralero.valrazo.domain.shopping.point.repository.PointRepository
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase
import kr.co.dralero.valrazo.domain.shopping.usecase.AddCartUseCase
import kr.co.dralero.valrazo.domain.shopping.usecase.AddCartWithBuyNowUseCase
import kr.co.dralero.valrazo.domain.shopping.usecase.AddCartWithCartCheckUseCase
import kr.co.dralero.valrazo.domain.user.repository.UserRepository
import kr.co.dralero.valrazo.presentation.productdetail.model.Goods
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import productdetail.model.Product
import recommendation.GetProductsByInventoryUseCase
import recommendation.RecommendationListEntity
import recommendation.RecommendationRepository
import retrofit2.HttpException
import retrofit2.Response
import weekcheck.WeekChecker

@RunWith(RobolectricTestRunner::class)
class AddCartViewModelTest {

    @Before
    fun runIoInPlace() {
        // Trampoline makes the Rx cart request complete on the calling thread.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun reset() {
        // Restores Rx's default schedulers so the override does not leak into other tests.
        RxJavaPlugins.reset()
    }

    /**
     * Goods parsed from JSON with id 12, option 77 and first title image "t.png"; the success
     * asserts read these values back.
     */
    private val goods: Goods = Goods.fromEntity(
        GoodsDto.run {
            Gson().fromJson(
                """
                {"id": 12, "name": "Cream set", "partner": {"id": 1, "name": "Partner"},
                 "title_images": ["t.png"], "description_images": [], "notice_images": [], "badges": [],
                 "consumer_price": 20000, "price": 15000, "available_stockcnt": 5, "min_purchase_count": 1,
                 "option_id": 77, "delivery_price": "free", "delivery_company": "Courier", "type": "NORMAL",
                 "sale_status": "SELNG",
                 "estimated_rewards": {"purchase": 1, "review_write": 2, "review_photo": 3, "purchase_description": ""}}
                """,
                GoodsDto::class.java,
            ).toDomain()
        }
    )
    /**
     * Product 3 with encrypted id "enc3", passed alongside the goods in every add.
     */
    private val product: Product = Product.fromEntity(
        Gson().fromJson(
            """
            {"id": 3, "encrypted_product_id": "enc3", "name": "Cream", "obsolete": false,
             "brand": {"id": 8, "name": "Brand", "full_name": "Brand Co", "image_url": null},
             "categories": [], "is_favorite": false, "image_url": "p.png", "product_type": 1}
            """,
            ProductDto::class.java,
        ).toProduct()
    )

    /** (user, is_temp, force, body) of each cart request. */
    private val cartRequests = mutableListOf<List<Any?>>()
    /**
     * Inventory names passed to getRecommendations, in call order. JUnit creates a fresh test
     * instance per method, so this list starts empty in each test.
     */
    private val recommendationsAsked = mutableListOf<String>()

    /**
     * Proxy whose every call throws, for dependencies the add-cart path must never use.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as T

    private fun viewModel(answer: Single<List<AddCartDto>>): AddCartViewModel {
        // args.toList() keeps all of addCartItems' arguments in order, so the test can destructure
        // them later.
        val shopping = Proxy.newProxyInstance(ShoppingService::class.java.classLoader, arrayOf(ShoppingService::class.java)) { _, method, args ->
            if (method.name == "addCartItems") answer.also { cartRequests += args.toList() }
            else throw UnsupportedOperationException(method.name)
        } as ShoppingService
        val users = Proxy.newProxyInstance(UserRepository::class.java.classLoader, arrayOf(UserRepository::class.java)) { _, method, _ ->
            if (method.name == "getUserId") "7" else throw UnsupportedOperationException(method.name)
        } as UserRepository
        val recommendations = Proxy.newProxyInstance(RecommendationRepository::class.java.classLoader, arrayOf(RecommendationRepository::class.java)) { _, method, args ->
            if (method.name == "getRecommendations") {
                recommendationsAsked += args[0] as String
                // The flow fails when collected, so every recommendation request ends in an error.
                flow<RecommendationListEntity> { throw IOException("offline") }
            } else throw UnsupportedOperationException(method.name)
        } as RecommendationRepository
        val week = Proxy.newProxyInstance(WeekChecker::class.java.classLoader, arrayOf(WeekChecker::class.java)) { _, method, _ ->
            if (method.name == "isValrazoWeek") false else throw UnsupportedOperationException(method.name)
        } as WeekChecker
        // The same points use case is shared by CommerceRepositoryImpl and the view model.
        val points = GetExpectedPointsEarnedUseCase(unused<PointRepository>())
        // One AddCartUseCase backs both the cart-check and the buy-now use cases.
        val addCart = AddCartUseCase(
            CommerceRepositoryImpl(shopping, Dispatchers.Unconfined, unused<SharedPreferences>(), GetExpectedPointsEarnedIdUseCase(), points),
            users,
        )
        return AddCartViewModel(
            AddCartWithCartCheckUseCase(addCart), AddCartWithBuyNowUseCase(addCart), GetProductsByInventoryUseCase(recommendations),
            week, GetExpectedPointsEarnedIdUseCase(), points,
        )
    }

    /**
     * Wraps a Retrofit error response with the given code and body in HttpException, as a failed
     * reply would arrive from the service.
     */
    private fun httpError(code: Int, body: String): Single<List<AddCartDto>> =
        Single.error(HttpException(Response.error<Any>(code, body.toResponseBody(null))))

    @Test
    fun addingToTheCartSendsTheAmountAndShowsTheAddedGoodsWithRecommendations() {
        // The reply's index, 501, is what the success callback must receive.
        val viewModel = viewModel(Single.just(listOf(AddCartDto(501, 7, 77, 2))))
        val added = mutableListOf<AddCartDto?>()

        // The callbacks are success, duplicate and failure. The last two call error(), so landing
        // on the wrong one fails the test.
        viewModel.addGoodsToCartWithCheck(goods, product, 2, { added += it }, { _, _ -> error("not a duplicate") }, { error("failed: $it") })
        shadowOf(Looper.getMainLooper()).idle()

        // Destructuring takes the first four arguments of the only request made.
        val (user, isTemp, force, body) = cartRequests.single()
        assertEquals("7", user)
        assertEquals(false, isTemp)
        assertEquals(false, force)
        // The request body carries goods id 12, option id 77 and amount 2.
        assertEquals(listOf(Triple(12, 77, 2)), (body as AddCartRequests).cartList.map { Triple(it.goodsIndex, it.goodsOptionIndex, it.amount) })
        assertEquals(listOf(501), added.map { it?.index })
        assertEquals(12, viewModel.state.goodsId)
        assertEquals("t.png", viewModel.state.imageUrl)
        // The popup state now shows the added goods.
        assertTrue(viewModel.state.isNew)
        // Both add-cart inventories failed, so the popup shows the error state.
        assertEquals(listOf("product-addcart", "product-addcart2"), recommendationsAsked)
        assertTrue(viewModel.state.hasError)
    }

    @Test
    fun aRefusedAddIsADuplicateOn422AndOtherwiseReportsTheServersMessage() {
        val duplicates = mutableListOf<Pair<Int, Int>>()
        val errors = mutableListOf<String>()

        // A 422 reply goes to the duplicate callback with the goods and the amount. The error
        // callback is not called, and the popup state stays at goodsId 0.
        val inCart = viewModel(httpError(422, """{"message": "already"}"""))
        inCart.addGoodsToCartWithCheck(goods, product, 2, { error("not added") }, { g, amount -> duplicates += g.id to amount }, { errors += it })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(12 to 2), duplicates)
        assertEquals(emptyList<String>(), errors)
        assertEquals(0, inCart.state.goodsId)

        // A 400 reply goes to the failure callback with the "message" field of the response body.
        val outOfStock = viewModel(httpError(400, """{"message": "sold out"}"""))
        outOfStock.addGoodsToCartWithCheck(goods, product, 2, { error("not added") }, { _, _ -> error("not a duplicate") }, { errors += it })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("sold out"), errors)
        assertEquals(0, outOfStock.state.goodsId)
        // A refused add never fetches recommendations.
        assertEquals(emptyList<String>(), recommendationsAsked)
    }
}
