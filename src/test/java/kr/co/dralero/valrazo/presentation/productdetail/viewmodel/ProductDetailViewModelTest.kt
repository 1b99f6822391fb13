/*
 * Exercises ProductDetailViewModel through real use cases and the real ProductRepositoryImpl, with
 * JDK dynamic proxies in place of the remote API and the history repository. Every collaborator
 * that the tested paths should not reach is a proxy that throws on any call, so an unexpected call
 * fails the test. Each test builds a model from one canned product-goods-pair JSON response and
 * sets the arguments a goods or product link would give. It then calls fetchDetail and idles the
 * main looper, so values posted to LiveData have landed before the asserts. The proxies record
 * what was sent in requested and historyPosted, and the last two tests inflate real data-binding
 * layouts to check the bound views.
 */
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.test.core.app.ApplicationProvider
import api.ApiService2
import api.ShoppingService
import app.affiliate.AffiliateUseCase
import app.api.response.BaseResponse
import app.braze.BrazeConditionChecker
import app.braze.BrazeIdUpdater
import app.brands.FavoriteBrandRepository
import app.compare.usecase.DeleteCompareProductUseCase
import app.databinding.ActivityProductDetailBinding
import app.databinding.FragmentProductActionBinding
import app.compare.usecase.GetCompareStatusUseCase
import app.compare.usecase.GetProductCompareUseCase
import app.data.remote.ToggleStore
import app.devtool.GetProductDetailDevToolUseCase
import app.domain.item.DeleteFavoriteBrandsUseCase
import app.domain.item.GetItemDetailUseCase
import app.domain.item.IsItemSavedUseCase
import app.domain.item.ObserveItemUseCase
import app.dto3.ProductGoodsPairDto
import app.points.PointsRepository
import app.product.api.ProductApi
import app.product.repo.ProductRepository
import app.product.usecase.GetProductsByIdsUseCase
import app.productdetail.GetGoodsProductsUseCase
import app.productdetail.GetProductGoodsPairUseCase
import app.productdetail.GetProductListUseCase
import app.productdetail.GetProductSummaryUseCase
import app.productdetail.GetSampleCategoryUseCase
import app.productdetail.ObserveProductCountUseCase
import app.productdetail.UpdateProductUseCase
import braze.BrazeRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import data.remote2.RemoteDataSource
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kr.co.dralero.valrazo.data.product.repo.ProductRepositoryImpl
import kr.co.dralero.valrazo.domain.home.usecase.GetEventDetailUseCase
import kr.co.dralero.valrazo.domain.productdetail.usecase.GetProductDetailUseCase
import kr.co.dralero.valrazo.domain.search.usecase.SearchPageUseCase
import kr.co.dralero.valrazo.domain.shopping.repository.ShoppingRepository
import kr.co.dralero.valrazo.domain.shopping.usecase.GetCartCountUseCase
import kr.co.dralero.valrazo.domain.shopping.usecase.GetShoppingSummaryUseCase
import kr.co.dralero.valrazo.domain.shopping.usecase.IncreaseProductViewCountUseCase
import kr.co.dralero.valrazo.domain.user.repository.UserRepository
import kr.co.dralero.valrazo.domain.user.usecase.GetUserNameUseCase
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.productdetail.view.LoopingImagePagerAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import product2.ProductRepository as HistoryRepository
import repository.SampleGoodsRepository

/**
 * Robolectric supplies the application context, the main Looper and layout inflation on the JVM.
 */
@RunWith(RobolectricTestRunner::class)
class ProductDetailViewModelTest {

    /**
     * Any work scheduled on RxJava's io scheduler runs on the calling thread, so a load triggered
     * by fetchDetail has finished by the time the looper is idled.
     */
    @Before
    fun runIoInPlace() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    /**
     * Clears the io handler so the trampoline override does not carry over into other test classes
     * in the same JVM.
     */
    @After
    fun reset() {
        RxJavaPlugins.reset()
    }

    /** (product_id, encrypted_product_id, goods_id) of each product-goods-pair request. */
    private val requested = mutableListOf<List<Any?>>()
    /**
     * Arguments of each getCartSummary call on the history repository; the first test expects
     * exactly one call, carrying product id 3 and goods id 12.
     */
    private val historyPosted = mutableListOf<List<Any?>>()

    /**
     * Implements interface T so that every method throws UnsupportedOperationException naming the
     * method, which makes any call the tested path should never make fail loudly. T must be an
     * interface, because Proxy only implements interfaces; reified T lets the class be read at run
     * time.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as T

    /**
     * Only the sale status, preview flag and raw title_images JSON vary. titleImages is spliced
     * verbatim between brackets, so it must be comma-separated quoted JSON strings; "\"t1.png\",
     * \"t2.png\"" gives two images. The TypeToken keeps the generic type, so data is parsed as
     * ProductGoodsPairDto rather than as a map.
     */
    private fun pair(saleStatus: String, previewAvailable: Boolean, titleImages: String = "\"t.png\""): BaseResponse<ProductGoodsPairDto> = Gson().fromJson(
        """
        {"data": {
          "common": {"avg_ratings": 4.5, "review_count": 31, "device_products": [], "tool_products": []},
          "product": {"id": 3, "encrypted_product_id": "enc3", "name": "Cream", "obsolete": false,
            "brand": {"id": 8, "name": "Brand", "full_name": "Brand Co", "image_url": null},
            "categories": [], "is_favorite": false, "image_url": "p.png", "product_type": 1},
          "goods": {"id": 12, "name": "Cream set", "partner": {"id": 1, "name": "Partner"},
            "title_images": [$titleImages], "description_images": [], "notice_images": [], "badges": [],
            "consumer_price": 20000, "price": 15000, "available_stockcnt": 5, "min_purchase_count": 1,
            "option_id": 77, "delivery_price": "free", "delivery_company": "Courier", "type": "NORMAL",
            "sale_status": "$saleStatus", "is_preview_available": $previewAvailable,
            "estimated_rewards": {"purchase": 1, "review_write": 2, "review_photo": 3, "purchase_description": ""}}}}
        """,
        object : TypeToken<BaseResponse<ProductGoodsPairDto>>() {}.type,
    )

    /**
     * The response is returned for every productRequest call, so each model built here sees the
     * same payload, and all of them append to the shared requested list.
     */
    private fun viewModel(response: BaseResponse<ProductGoodsPairDto>): ProductDetailViewModel {
        // The arguments are recorded when productRequest is called, not when the returned Single
        // is subscribed; any other API method throws.
        val api = Proxy.newProxyInstance(ApiService2::class.java.classLoader, arrayOf(ApiService2::class.java)) { _, method, args ->
            if (method.name == "productRequest") Single.just(response).also { requested += args.toList() }
            else throw UnsupportedOperationException(method.name)
        } as ApiService2
        // getCartSummary completes at once and records its arguments; every other method of the
        // history repository throws.
        val history = Proxy.newProxyInstance(HistoryRepository::class.java.classLoader, arrayOf(HistoryRepository::class.java)) { _, method, args ->
            if (method.name == "getCartSummary") Completable.complete().also { historyPosted += args.toList() }
            else throw UnsupportedOperationException(method.name)
        } as HistoryRepository
        // The real repository is used so that the mapping from the response to the detail runs;
        // Dispatchers.Unconfined starts its coroutines on the calling thread.
        val products = ProductRepositoryImpl(
            api, unused<ShoppingService>(), ApplicationProvider.getApplicationContext(), Dispatchers.Unconfined, unused<SharedPreferences>(),
        )
        val users = GetUserNameUseCase(unused<UserRepository>())
        // One throwing proxy is shared by the three compare use cases, and another by the four
        // brand use cases below.
        val compare = unused<ProductRepository>()
        val brands = unused<FavoriteBrandRepository>()
        val braze = unused<BrazeRepository>()
        // The arguments must follow the constructor's parameter order. A bare unused() call infers
        // T from the parameter type it is passed to.
        return ProductDetailViewModel(
            GetProductDetailUseCase(GetProductGoodsPairUseCase(products), GetGoodsProductsUseCase(unused<ToggleStore>(), users)),
            GetCartCountUseCase(api), GetProductsByIdsUseCase(unused<ProductApi>()), GetProductCompareUseCase(compare),
            GetCompareStatusUseCase(compare), DeleteCompareProductUseCase(compare), IncreaseProductViewCountUseCase(unused()),
            GetProductListUseCase(products), users, GetProductDetailDevToolUseCase(unused()),
            GetSampleCategoryUseCase(unused<SampleGoodsRepository>()), SearchPageUseCase(history),
            ObserveProductCountUseCase(products), UpdateProductUseCase(products), BrazeConditionChecker(braze), BrazeIdUpdater(braze),
            ObserveItemUseCase(brands), IsItemSavedUseCase(brands), GetItemDetailUseCase(brands), DeleteFavoriteBrandsUseCase(brands),
            AffiliateUseCase(unused<RemoteDataSource>()), GetShoppingSummaryUseCase(unused<ShoppingRepository>()),
            GetProductSummaryUseCase(products), GetEventDetailUseCase(unused<PointsRepository>()),
        )
    }

    /** The arguments ProductDetailActivity.handleIntent passes for a goods link and for a product link. */
    private fun ProductDetailViewModel.openGoods(goodsId: Int) = setArguments(null, 0, goodsId, null, -1, null, false)
    /**
     * A product link passes the encrypted id and -1 for the goods id; the second test shows this
     * request going out as (null, "enc3", null).
     */
    private fun ProductDetailViewModel.openProduct(encryptedId: String) = setArguments(encryptedId, 0, -1, null, -1, null, false)

    @Test
    fun aGoodsLinkLoadsTheGoodsAndItsProductForTheScreen() {
        // SELNG with no preview is the status under which the goods loads normally.
        val viewModel = viewModel(pair("SELNG", previewAvailable = false))

        viewModel.openGoods(12)
        // fetchDetail uses the arguments set by openGoods, so openGoods has to come first.
        viewModel.fetchDetail()
        shadowOf(Looper.getMainLooper()).idle()

        // A goods link requests by goods id alone, with null for product_id and
        // encrypted_product_id.
        assertEquals(listOf(listOf<Any?>(null, null, 12)), requested)
        val detail = viewModel.productDetail.value!!
        assertEquals(12, detail.goods?.id)
        assertEquals(15000, detail.goods?.price)
        assertEquals("Cream", detail.product.name)
        assertEquals("Brand", detail.brand.name)
        // The product summaries come from the same pair response, keyed by its encrypted id enc3.
        assertEquals(listOf("enc3"), detail.productSummaries.map { it.encryptedProductId })
        assertEquals(31, viewModel.descriptionState.value?.reviewCount)
        // single() fails on zero calls or several calls, so this also checks that the history post
        // happens once.
        assertEquals(listOf<Any?>(3, 12), historyPosted.single())
        assertNull(viewModel.errorState.value)
    }

    @Test
    fun stoppedGoodsEndAGoodsLinkUnlessPreviewableAndAreDroppedFromAProductLink() {
        // STSEL without preview: the goods link ends in notEnoughState and publishes no detail.
        val goodsLink = viewModel(pair("STSEL", previewAvailable = false))
        goodsLink.openGoods(12)
        goodsLink.fetchDetail()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(goodsLink.notEnoughState.value)
        assertNull(goodsLink.productDetail.value)

        // The same status with is_preview_available true loads the goods as usual.
        val preview = viewModel(pair("STSEL", previewAvailable = true))
        preview.openGoods(12)
        preview.fetchDetail()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(preview.notEnoughState.value)
        assertEquals(12, preview.productDetail.value?.goods?.id)

        // requested is shared by all three models, so it is emptied before the product link's
        // request is checked.
        requested.clear()
        val productLink = viewModel(pair("STSEL", previewAvailable = false))
        productLink.openProduct("enc3")
        productLink.fetchDetail()
        shadowOf(Looper.getMainLooper()).idle()
        // A product link sends only the encrypted id; the stopped goods is then left out of the
        // detail instead of ending the page, so hasGoods is false while the product still shows.
        assertEquals(listOf(listOf<Any?>(null, "enc3", null)), requested)
        assertNull(productLink.notEnoughState.value)
        val detail = productLink.productDetail.value!!
        assertFalse(detail.hasGoods)
        assertEquals("Cream", detail.product.name)
    }

    @Test
    fun thePageKeepsLoadingUntilThePriceBlockAndEveryOtherSectionHaveReported() {
        val viewModel = viewModel(pair("SELNG", previewAvailable = false))
        viewModel.openGoods(12)
        viewModel.fetchDetail()
        shadowOf(Looper.getMainLooper()).idle()

        // The detail itself and five of the six other sections (compatibility, related goods, awards, sample review, pigment).
        repeat(5) { viewModel.increaseLoadedCount() }
        // Five loaded counts alone leave the page loading.
        assertEquals(true, viewModel.loadingState.value)
        // The price-block callback is the report that ends loading here.
        viewModel.onMaximumBenefitLoaded()
        assertEquals(false, viewModel.loadingState.value)
    }

    @Test
    fun theProductActionShowsItsFavouriteAndCompareButtonsOnceTheDetailLoads() {
        val viewModel = viewModel(pair("SELNG", previewAvailable = false))
        // The activity serves as lifecycle owner, so the binding observes the model's LiveData.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val binding = FragmentProductActionBinding.inflate(activity.layoutInflater)
        binding.lifecycleOwner = activity
        binding.viewModel = viewModel
        binding.executePendingBindings()
        // Before any detail has loaded, the favourite button is hidden.
        assertEquals(View.GONE, binding.btnFavorite.visibility)

        viewModel.openGoods(12)
        viewModel.fetchDetail()
        shadowOf(Looper.getMainLooper()).idle()
        // Applies the values posted during the load to the views synchronously.
        binding.executePendingBindings()

        assertEquals(View.VISIBLE, binding.btnFavorite.visibility)
        // Both buttons show once productDetail holds a value.
        assertEquals(View.VISIBLE, binding.btnCompare.visibility)
    }

    @Test
    fun thePageShowsTheDetailsImagesInItsPagerAndTheIndicatorForTwoOrMore() {
        // Two title images, so the pager should receive two images and show the indicator.
        val viewModel = viewModel(pair("SELNG", previewAvailable = false, titleImages = "\"t1.png\", \"t2.png\""))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The page's fragment slots get plain fragments: only the binding is under test.
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String) = Fragment()
        }
        val binding = DataBindingUtil.inflate<ActivityProductDetailBinding>(
            activity.layoutInflater, R.layout.activity_product_detail, null, false,
        )
        // The pager gets its adapter before binding; the assertion below reads the images back
        // from this adapter instance.
        binding.vpImage.adapter = LoopingImagePagerAdapter()
        binding.lifecycleOwner = activity
        binding.viewModel = viewModel

        viewModel.openGoods(12)
        viewModel.fetchDetail()
        shadowOf(Looper.getMainLooper()).idle()
        binding.executePendingBindings()

        assertEquals(2, (binding.vpImage.adapter as LoopingImagePagerAdapter).getRealCount())
        // With two images the indicator is visible.
        assertEquals(View.VISIBLE, binding.indicator.visibility)
    }
}
