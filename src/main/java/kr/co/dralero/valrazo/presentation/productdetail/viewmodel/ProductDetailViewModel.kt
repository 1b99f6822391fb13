/*
 * Drives the product detail screen. setArguments stores the ids and picks the compare type.
 * fetchDetail then loads the detail with its sample category, and handleDetail and
 * updateProductDetail build a ProductDetail that is published to LiveData, from which several
 * visibility flags are mapped. A shared counter in currentPage tracks loaded sections: fetchDetail
 * resets it to 0, each section's completion calls increaseLoadedCount, and loading ends once it
 * reaches LOAD_COMPLETE_COUNT. The compare list, brand favourites, curator selection,
 * point-exchange banner and sale countdown each write to their own LiveData or StateFlow. Actions
 * meant for the screen go out as Resource-wrapped values on viewEvents and uiEvents, and
 * setArguments must run before fetchDetail because it sets the ids fetchDetail reads.
 */
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import androidx.annotation.StringRes
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.braze.BrazeIdUpdater as IncreaseView5TimesDailyUseCase
import app.braze.BrazeConditionChecker as IsView5TimesDailyUseCase
import app.compare.mapper.toCompareProduct
import app.compare.mapper.toProductEntity as toCompareProductEntity
import shopping.model.ShoppingPointsBanners as PointsBanner
import app.deal2.BrandNotificationTalkBannerEntity as BrandNotificationTalkBanner
import dagger.hilt.android.lifecycle.HiltViewModel
import app.rx.toMainCompletable as applyCompletableSchedulers
import app.rx.subscribeOnIoObserveOnMain as applySingleSchedulers
import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kr.co.dralero.valrazo.domain.home.usecase.GetEventDetailUseCase as GetBrandNotificationTalkBannerUseCase
import kr.co.dralero.valrazo.domain.productdetail.usecase.GetProductDetailUseCase
import kr.co.dralero.valrazo.domain.search.usecase.SearchPageUseCase as PostProductHistoryUseCase
import kr.co.dralero.valrazo.domain.shopping.usecase.GetCartCountUseCase
import kr.co.dralero.valrazo.domain.shopping.usecase.GetShoppingSummaryUseCase as GetPointExchangeBannerUseCase
import kr.co.dralero.valrazo.domain.shopping.usecase.IncreaseProductViewCountUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserNameUseCase as GetUserIdUseCase
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel.AlvoTorHelper
import kr.co.dralero.valrazo.presentation.compare.model.CompareProduct
import kr.co.dralero.valrazo.presentation.productdetail.view.DeleteCompareListener
import kr.co.dralero.valrazo.presentation.retrofit.subscribeCompletable
import kr.co.dralero.valrazo.presentation.retrofit.subscribeSingle
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import io.reactivex.rxkotlin.addTo
import app.affiliate.AffiliateUseCase as EnterAffiliateLinkUseCase
import app.goods.entity.BrandDetail
import app.goods.entity.GoodsType
import app.goods.entity.ProductDetailEntity
import app.goods.entity.CommonEntity as ProductInfoEntity
import app.goods.entity.SampleCategoryEntity as SampleCategory
import app.ingredient.model2.SubProduct
import app.screen.MviBaseViewModel
import app.screen.Resource
import award4.ProductsAwardsEntity
import app.productdetail.GetProductSummaryUseCase as GetCuratorSelectionUseCase
import app.productdetail.ObserveProductCountUseCase as GetGoodsViewCountUseCase
import app.productdetail.GetSampleCategoryUseCase
import app.productdetail.GetProductListUseCase as GetSubProductsUseCase
import app.productdetail.UpdateProductUseCase as UpdateGoodsViewCountUseCase
import app.product.repo.ProductTypeState as CompareInsertResult
import app.product.usecase.GetProductsByIdsUseCase as GetProductsAwardsUseCase
import app.compare.usecase.DeleteCompareProductUseCase
import app.compare.usecase.GetProductCompareUseCase
import app.compare.usecase.GetCompareStatusUseCase as InsertCompareProductUseCase
import productdetail.model.RentaRiaSale
import productdetail.model.CuratorSelection
import productdetail.model.DetailTab
import productdetail.model.FoodType
import kr.co.dralero.valrazo.presentation.productdetail.model.Goods as GoodsDetail
import productdetail.model.Product
import productdetail.model.ProductDescription
import productdetail.model.ProductDetail
import productdetail.model.ProductSummary
import productdetail.model.ProductType
import productdetail.model.TrySample
import productdetail.model.toCompareProduct as createCompareProduct
import productdetail.model.toCuratorSelection
import app.devtool.GetProductDetailDevToolUseCase
import app.model4.BrandEntity
import app.domain.item.GetItemDetailUseCase as AddFavoriteBrandUseCase
import app.domain.item.DeleteFavoriteBrandsUseCase
import app.domain.item.ObserveItemUseCase as GetBrandDetailUseCase
import app.domain.item.IsItemSavedUseCase as GetIsFavoriteBrandUseCase
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID
import javax.inject.Inject

@HiltViewModel
class ProductDetailViewModel @Inject constructor(
    private val getProductDetailUseCase: GetProductDetailUseCase,
    private val getCartCountUseCase: GetCartCountUseCase,
    private val getProductsAwardsUseCase: GetProductsAwardsUseCase,
    private val getProductCompareUseCase: GetProductCompareUseCase,
    private val insertCompareProductUseCase: InsertCompareProductUseCase,
    private val deleteCompareProductUseCase: DeleteCompareProductUseCase,
    private val increaseProductViewCountUseCase: IncreaseProductViewCountUseCase,
    private val getSubProductsUseCase: GetSubProductsUseCase,
    private val getUserIdUseCase: GetUserIdUseCase,
    private val getProductDetailDevToolUseCase: GetProductDetailDevToolUseCase,
    private val getSampleCategoryUseCase: GetSampleCategoryUseCase,
    private val postProductHistoryUseCase: PostProductHistoryUseCase,
    private val getGoodsViewCountUseCase: GetGoodsViewCountUseCase,
    private val updateGoodsViewCountUseCase: UpdateGoodsViewCountUseCase,
    private val isView5TimesDailyUseCase: IsView5TimesDailyUseCase,
    private val increaseView5TimesDailyUseCase: IncreaseView5TimesDailyUseCase,
    private val getBrandDetailUseCase: GetBrandDetailUseCase,
    private val getIsFavoriteBrandUseCase: GetIsFavoriteBrandUseCase,
    private val addFavoriteBrandUseCase: AddFavoriteBrandUseCase,
    private val deleteFavoriteBrandsUseCase: DeleteFavoriteBrandsUseCase,
    private val enterAffiliateLinkUseCase: EnterAffiliateLinkUseCase,
    private val getPointExchangeBannerUseCase: GetPointExchangeBannerUseCase,
    private val getCuratorSelectionUseCase: GetCuratorSelectionUseCase,
    private val getBrandNotificationTalkBannerUseCase: GetBrandNotificationTalkBannerUseCase,
) : MviBaseViewModel() {

    // States sent to the screen through viewEvents. Each one carries the data the screen needs to
    // react.
    sealed class ProductDetailUiState {
        class ProductDetailLoaded(val productDetail: ProductDetail) : ProductDetailUiState()

        class FavoriteBrandAdded(val brandId: Int) : ProductDetailUiState()

        class BrandClicked(val uiName: String, val brand: BrandEntity) : ProductDetailUiState()

        class ProductDetailUpdated(val productDetail: ProductDetail) : ProductDetailUiState()

        class FavoriteBrandRemoved(val brandId: Int) : ProductDetailUiState()

        class ProductDetailShared(val productDetail: ProductDetail) : ProductDetailUiState()

        class ProductDetailLinked(val productDetail: ProductDetail) : ProductDetailUiState()

        class ProductDetailDismissed : ProductDetailUiState()

        class ProductDetailSelected(val productDetail: ProductDetail) : ProductDetailUiState()
    }

    // ViewEvent extends ProductDetailUiState, so these events travel on the same viewEvents
    // LiveData as the states above.
    sealed class ViewEvent : ProductDetailUiState() {
        class RequestCorrect(val productDetail: ProductDetail) : ViewEvent()

        class ReviewClick(val productDetail: ProductDetail) : ViewEvent()

        class IngredientClick(val productDetail: ProductDetail) : ViewEvent()
    }

    sealed class UiEvent {
        /**
         * A titleId of 0 means the alert is built with no title, which is the case for
         * SuccessState in createCompareEvents.
         */
        class Alert(val titleId: Int = 0, val messageId: Int) : UiEvent()

        class InsertResult(val insertResult: CompareInsertResult) : UiEvent()

        /**
         * The callback receives true when the user confirms. For the type-diverged results, that
         * confirmation retries the insert with isForce set.
         */
        class Dialog(
            @StringRes val titleId: Int,
            @StringRes val messageId: Int,
            @StringRes val positiveId: Int,
            @StringRes val negativeId: Int,
            val callback: (Boolean) -> Unit,
        ) : UiEvent()

        class Toast(val messageId: Int) : UiEvent()
    }

    // Used to report that the detail cannot be shown. The given text is embedded in the exception
    // message.
    class NotEnoughException(val what: String) : Exception("Product detail requires '$what'")

    // Goods is chosen when setArguments receives a brand id, and Product otherwise. handleDetail
    // filters goods differently for each.
    enum class CompareType {
        Product,
        Goods,
    }

    private var productIdOrNull: String? = null
    // Stored by setArguments; this class does not read it anywhere else.
    private var goodsCount = 0
    private var brandIdOrNull: Int? = null
    private var goodsIdOrNull: Int? = null
    var brandName: String? = null
        private set
    var isSaleChecked: Boolean = false
        private set
    var affiliateCode: String? = null
    // Replaced with a new random UUID on each successful detail load in handleDetail.
    var wishTrackId: String? = null

    // Must be assigned before deleteCompareListener.onDelete runs, or the lateinit access throws.
    lateinit var onCompareItemDelete: () -> Unit

    // Shared by the add and delete favourite actions, so while either coroutine runs, taps on both
    // are ignored.
    private var isFavoriteProcessing = false

    private var rentaRiaJob: Job? = null

    var type = CompareType.Product
        private set

    // Holds the count of loaded sections, not a page index. See increaseLoadedCount.
    private val currentPage = MutableLiveData(0)
    val currentPageState: LiveData<Int> = currentPage

    private val productDetailLiveData = MutableLiveData<ProductDetail>()
    val productDetail: LiveData<ProductDetail> = productDetailLiveData

    private val cartCountLiveData = MutableLiveData<Int>()
    val cartCountState: LiveData<Int> = cartCountLiveData

    private val notEnoughLiveData = MutableLiveData<NotEnoughException>()
    val notEnoughState: LiveData<NotEnoughException> = notEnoughLiveData

    private val compareAddedLiveData = MutableLiveData<Boolean>()
    val isCompareAdded: LiveData<Boolean> = compareAddedLiveData

    private val compareLoadingLiveData = MutableLiveData<Boolean>()
    val isCompareLoading: LiveData<Boolean> = compareLoadingLiveData

    private val loadingFavoriteLiveData = MutableLiveData<Boolean>()
    val isLoadingFavorite: LiveData<Boolean> = loadingFavoriteLiveData

    private val favoriteAddedLiveData = MutableLiveData(false)
    val isFavoriteAdded: LiveData<Boolean> = favoriteAddedLiveData

    private val reportReasonExpandedLiveData = MutableLiveData(false)
    val isReportReasonExpanded: LiveData<Boolean> = reportReasonExpandedLiveData

    private val searchKeyword = MutableLiveData<String>()
    val searchKeywordLiveData: LiveData<String> = searchKeyword

    private val brandNotificationTalkBannerFlow = MutableStateFlow<BrandNotificationTalkBanner?>(null)
    val brandNotificationTalkBannerState: StateFlow<BrandNotificationTalkBanner?> = brandNotificationTalkBannerFlow

    // The compare button shows only for unrestricted goods, or when there are no goods, and only
    // if at least one summary is COSMETIC or FOOD. For example, summaries of types DEVICE and FOOD
    // give true, and a restricted goods always gives false.
    val isCompareButtonVisible: LiveData<Boolean> = productDetailLiveData.map { detail ->
        if (detail.goods?.isRestricted != true) {
            detail.productSummaries.any { listOf(ProductType.COSMETIC, ProductType.FOOD).contains(it.productType) }
        } else {
            false
        }
    }

    val isReviewVisible: LiveData<Boolean> = productDetailLiveData.map { detail ->
        detail.goods?.isRestricted != true
    }

    val isFoodType: LiveData<Boolean> = productDetailLiveData.map { detail ->
        detail.product.productType == ProductType.FOOD
    }

    // Shown only for the two functional food types, and only when the goods is not restricted.
    val isHealthFoodInfoVisible: LiveData<Boolean> = productDetailLiveData.map { detail ->
        (detail.foodType == FoodType.HEALTH_FUNCTIONAL_FOOD || detail.foodType == FoodType.FUNCTIONAL_LABELING_FOOD) &&
            detail.goods?.isRestricted != true
    }

    val isRankingVisible: LiveData<Boolean> = productDetailLiveData.map { detail ->
        detail.goods?.isRestricted != true
    }

    // The product action's favourite button shows once the detail has loaded.
    val showFavoriteAction: LiveData<Boolean> = productDetailLiveData.map { true }

    private val compareProducts = MutableLiveData<List<CompareProduct>>(emptyList())
    val compareProductsState: LiveData<List<CompareProduct>> = compareProducts

    private val hasCompareProducts = MutableLiveData(false)
    val isCompareVisibleState: LiveData<Boolean> = hasCompareProducts

    private val awardsLiveData = MutableLiveData<List<ProductsAwardsEntity>>()
    val awardsLiveDataState: LiveData<List<ProductsAwardsEntity>> = awardsLiveData

    private val descriptionLiveData = MutableLiveData<ProductDescription>()
    val descriptionState: LiveData<ProductDescription> = descriptionLiveData

    private val viewEvents = MutableLiveData<Resource<ProductDetailUiState>>()
    val viewEventsState: LiveData<Resource<ProductDetailUiState>> = viewEvents

    private val uiEvents = MutableLiveData<Resource<UiEvent>>()
    val uiEventsState: LiveData<Resource<UiEvent>> = uiEvents

    private val isLoading = MutableLiveData<Unit>()
    val isLoadingState: LiveData<Unit> = isLoading

    private val brandNameLiveData = MutableLiveData<String>()
    val brandNameState: LiveData<String> = brandNameLiveData

    private val pageLiveData = MutableLiveData<Int>()
    val pageState: LiveData<Int> = pageLiveData

    private val goodsLiveData = MutableLiveData<Int?>()
    val goodsState: LiveData<Int?> = goodsLiveData

    private val isSuccessLiveData = MutableLiveData<Boolean>()
    val isSuccessState: LiveData<Boolean> = isSuccessLiveData

    private val showTrySampleGoodsLiveData = MutableLiveData<Boolean>()
    val showTrySampleGoods: LiveData<Boolean> = showTrySampleGoodsLiveData

    private val productDetailFlow = MutableStateFlow<PointsBanner.PointExchange>(PointsBanner.PointExchange.empty())
    val pointExchangeBannerState: StateFlow<PointsBanner.PointExchange> = productDetailFlow

    private val rentaRiaFlow = MutableStateFlow(RentaRiaSale())
    val rentaRiaFlowState: StateFlow<RentaRiaSale> = rentaRiaFlow

    private val curatorFlow = MutableStateFlow<CuratorSelection?>(null)
    val curatorFlowState: StateFlow<CuratorSelection?> = curatorFlow

    // Caches sub-products per product id, filled by fetchSubProducts and read by
    // getSubProductCategory.
    private val subProductsMap = HashMap<Int, List<SubProduct>>()

    // Passed into GoodsDetail.fromEntity on each detail load, so it must be set before fetchDetail
    // for it to take effect.
    var isAllowed = true

    // Compose snapshot state, so composables that read brandDetail recompose when the brand or its
    // favourite fields change.
    var brandDetail: BrandDetail? by mutableStateOf(null)
        private set

    // Each value asks the screen to expand its app bar, which scrolls the page back to the top.
    private val expandAppBar = MutableLiveData<Unit>()
    val expandAppBarEvent: LiveData<Unit> = expandAppBar

    // The scroll-to-top chip shows while the app bar is collapsed (the page is scrolled).
    private val floatingChipVisibleFlow = MutableStateFlow(false)
    val floatingChipVisible: StateFlow<Boolean> = floatingChipVisibleFlow

    private val compatibilityVisibleFlow = MutableStateFlow(false)
    val compatibilityVisibleState: StateFlow<Boolean> = compatibilityVisibleFlow

    private val pigmentEntryLiveData = MutableLiveData(false)
    val showPigmentEntry: LiveData<Boolean> = pigmentEntryLiveData

    // Written by setHasPigmentReviews; this class exposes no public getter for it.
    private val pigmentReviewsLiveData = MutableLiveData(false)

    private val pigmentEventInfoLiveData = MutableLiveData<String>()

    private val productBadgeFlow = MutableStateFlow(false)
    val productBadgeFlowState: StateFlow<Boolean> = productBadgeFlow

    private val compareCategoryHelper = AlvoTorHelper()

    // Runs the screen's onCompareItemDelete first, then deletes the item and reloads the compare
    // list.
    val deleteCompareListener = object : DeleteCompareListener {
        override fun onDelete(position: Int) {
            onCompareItemDelete.invoke()
            onCompareDeleted(position)
        }
    }

    fun setArguments(
        productIdOrNull: String?,
        goodsCount: Int,
        brandIdOrNull: Int,
        brandName: String?,
        goodsIdOrNull: Int,
        affiliateCode: String? = null,
        isSaleChecked: Boolean = false,
    ) {
        this.productIdOrNull = productIdOrNull
        this.goodsCount = goodsCount
        // A value of -1 or lower becomes null. For example, -1 makes type Product, while 12 stores
        // 12 and makes type Goods.
        this.brandIdOrNull = brandIdOrNull.takeIf { it > -1 }
        this.brandName = brandName
        this.goodsIdOrNull = goodsIdOrNull.takeIf { it > -1 }
        this.isSaleChecked = isSaleChecked
        type = if (this.brandIdOrNull != null) CompareType.Goods else CompareType.Product
        this.affiliateCode = affiliateCode
        // The affiliate code given here is registered at once. handleDetail may later adopt a
        // sale's code only if this one was null.
        registerAffiliateCode(affiliateCode)
    }

    fun fetchDetail() {
        // Resets the loaded-section counter, so a refetch starts counting toward
        // LOAD_COMPLETE_COUNT from zero again.
        currentPage.value = 0
        beginLoading()
        // A failed sample-category call falls back to an empty SampleCategory, so only a failure
        // of the detail call itself emits GenericError.
        val disposable = getProductDetailUseCase.getProductDetail(productIdOrNull, brandIdOrNull, goodsIdOrNull)
            .flatMap { entity ->
                getSampleCategoryUseCase.getSampleCategory(entity).onErrorReturn { entity to SampleCategory() }
            }
            .subscribeSingle(
                { (entity, sampleCategory) -> handleDetail(entity, sampleCategory) },
                { emitError(MviBaseViewModel.GenericError()) },
            )
        disposables.add(disposable)
    }

    private fun handleDetail(entity: ProductDetailEntity, sampleCategory: SampleCategory) {
        wishTrackId = UUID.randomUUID().toString()
        // Only NORMAL goods carry a sample goods id. Every other goods type, or no goods at all, leaves it
        // null.
        val price = entity.goods?.sampleSaleGoodsId?.takeIf { entity.goods?.type == GoodsType.NORMAL }
        // The sample category only applies when the goods is neither a sample nor has a sample goods id.
        val trySampleCategory = sampleCategory.takeIf {
            // For example, a NORMAL goods with a sample goods id of 55 sets price to 55 and drops
            // the category. A goods with neither a SAMPLE type nor a sample goods id keeps the
            // category.
            entity.goods?.type != GoodsType.SAMPLE && price == null
        }
        val trySample = TrySample(
            price,
            trySampleCategory?.idValue,
            trySampleCategory?.codeValue,
            trySampleCategory?.nameValue,
            trySampleCategory?.sampleCountValue,
        )
        val goodsDetail = entity.goods?.let { GoodsDetail.fromEntity(it, isAllowed) }
        val isPreview = entity.goods?.isPreviewAvailable ?: false
        // Goods-type screens keep a previewable goods even when its exposure is stopped.
        val goods = if (type == CompareType.Goods && isPreview) {
            goodsDetail
        } else {
            // On a Goods-type screen, a stopped goods that is not previewable reports
            // NotEnoughException. It returns before productDetail is set, so increaseLoadedCount
            // is not called for the detail.
            if (type == CompareType.Goods && goodsDetail != null && goodsDetail.isExposureStopped) {
                showNotEnoughException(
                    NotEnoughException("\ub178\ucd9c\uc774 \uc911\uc9c0\ub41c \uc0c1\ud488\uc785\ub2c8\ub2e4.")
                )
                return
            }
            // On a Product-type screen, a stopped goods is dropped to null, and the detail still
            // loads without it.
            goodsDetail?.takeIf { !it.isExposureStopped }
        }

        // The sale state is set before the countdown starts, because startRentaRiaCountdown()
        // reads both the flag and the end time from rentaRiaFlow. When the end time is
        // missing, the countdown does not start.
        if (goods != null && goods.isCuratedGoods && goods.hasRentaRiaSale) {
            rentaRiaFlow.update {
                it.copy(isRentaRiaSale = true, saleEndTime = goods.rentaRia?.endTime ?: "")
            }
            startRentaRiaCountdown()
            // An affiliate code from setArguments takes priority. The sale's own link code is used
            // only when none was given.
            if (affiliateCode == null) {
                goods.rentaRia?.affiliateLinkCode?.let { code ->
                    affiliateCode = code
                    registerAffiliateCode(code)
                }
            }
        }

        // Regular and extra certifications are merged, then ordered by the position of their
        // product in entity.productSummaries. sortedBy is stable, so entries for the same product keep
        // their order. A product id not in the list gets index -1 and sorts first.
        val certifications = entity.common.deviceCertificationValue + entity.common.toolCertificationValue
        val productIds = entity.productSummaries.map { it.id }
        updateProductDetail(
            entity,
            goods,
            trySample,
            certifications.sortedBy { productIds.indexOf(it.productIdValue) },
        )
    }

    private fun updateProductDetail(
        entity: ProductDetailEntity,
        goods: GoodsDetail?,
        trySample: TrySample,
        certifications: List<ProductInfoEntity.CertificationEntity>,
    ) {
        // The KC-certified and medical-device fields are the matching certifications' product
        // names, joined with ", " in the sorted order, or empty when none match.
        val detail = ProductDetail(
            entity.common.rankingByCategoryValue,
            Product.fromEntity(entity.product),
            goods,
            entity.productSummaries.map { ProductSummary.fromEntity(it) },
            trySample,
            certifications.filter { it.isKcCertifiedValue }.joinToString(", ") { it.productNameValue },
            certifications.filter { it.isMedicalDeviceValue }.joinToString(", ") { it.productNameValue },
        )
        detail.productSummaries.any { it.productType == ProductType.UNKNOWN }
        // This is set synchronously before the next line reads productDetail.value.
        // Swapping the order would make isGoods read the previous detail. setValue also requires
        // the main thread.
        productDetailLiveData.value = detail
        // postValue delivers this and the next three values later on the main thread. Observers
        // may therefore see productDetail before these values.
        isSuccessLiveData.postValue(productDetail.value?.hasGoods ?: false)
        goodsLiveData.postValue(goods?.id)
        brandNameLiveData.postValue(entity.product.brand.name)
        pageLiveData.postValue(entity.product.id)
        descriptionLiveData.value = ProductDescription(entity.common.averageRatingValue, entity.common.reviewCountValue)
        // Records the visit. A failure is only printed, and the result is not awaited.
        postProductHistory(entity.product.id, entity.goods?.id)
        // Counts the detail itself as one of the loaded sections.
        increaseLoadedCount()
    }

    private fun postProductHistory(productId: Int, goodsId: Int?) {
        postProductHistoryUseCase.fetchSearchPage(productId, goodsId)
            .applyCompletableSchedulers()
            .subscribeCompletable({}, { it.printStackTrace() })
            .addTo(disposables)
    }

    fun increaseLoadedCount() {
        // For example, with LOAD_COMPLETE_COUNT at 7, the seventh call after fetchDetail reaches 7
        // and calls endLoading. Any later call calls endLoading again because the check is >=.
        val count = (currentPage.value ?: 0) + 1
        currentPage.value = count
        if (count >= LOAD_COMPLETE_COUNT) {
            endLoading()
        }
    }

    /** The goods' price block has its maximum benefit (or has none to load): one of the sections. */
    fun onMaximumBenefitLoaded() = increaseLoadedCount()

    fun fetchProductsAwards(productIds: List<Int>) {
        // Success and failure both count as a loaded section, so a failed awards call cannot keep
        // the loading indicator up. On failure the awards become an empty list.
        getProductsAwardsUseCase.getProductsByIds(productIds, true)
            .applySingleSchedulers()
            .subscribe(
                { awards ->
                    awardsLiveData.value = awards
                    increaseLoadedCount()
                },
                {
                    awardsLiveData.value = emptyList()
                    increaseLoadedCount()
                },
            )
            .addTo(disposables)
    }

    fun fetchCartCount() {
        getCartCountUseCase.getCartCount().subscribe(
            { count -> cartCountLiveData.value = count },
            { cartCountLiveData.value = 0 },
        ).addTo(disposables)
    }

    fun fetchSubProducts(productIds: List<Int>) {
        // Sends one request per product id. A failed request is ignored and leaves no entry for
        // that id.
        productIds.forEach { productId ->
            getSubProductsUseCase(productId)
                .subscribeSingle({ subProducts -> subProductsMap[productId] = subProducts }, {})
                .addTo(disposables)
        }
    }

    fun getSubProductCategory(productId: Int): Int {
        // Gives the id of the first sub-product, or 0 when the product was never fetched or has no
        // sub-products.
        return subProductsMap[productId]?.firstOrNull()?.id ?: 0
    }

    fun fetchPointExchange(
        productDetail: ProductDetail
    ) = viewModelScope.launch(errorHandler) {
        // goods is dereferenced only when hasGoods is true. A failed check throws
        // inside the coroutine, so errorHandler resets the banner to empty instead of crashing.
        check(productDetail.hasGoods && productDetail.goods!!.isSample.not()) { MSG_POINT_EXCHANGE }

        // Any exception from this call also goes to errorHandler, which resets the banner to
        // empty.
        val entity = getPointExchangeBannerUseCase.getShoppingSummary()
        productDetailFlow.update {
            PointsBanner.PointExchange.fromBanner(entity)
        }
    }

    // 코루틴 예외처리
    private val errorHandler = CoroutineErrorHandler(this)
    // Exception handler installed only on the fetchPointExchange coroutine. Whatever the failure,
    // it resets the point-exchange banner to empty and does not log or rethrow.
    class CoroutineErrorHandler(private val viewModel: ProductDetailViewModel) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            viewModel.productDetailFlow.update { PointsBanner.PointExchange.empty() }
        }
    }

    class ProductOrderComparator<T>(private val list: List<Int>) : Comparator<T> {
        /**
         * Orders certifications by their product's index in list, and ids missing from list
         * compare as Int.MAX_VALUE, so they sort last. For example, with list [3, 1], ids 1, 9 and
         * 3 order as 3, 1, 9. Each element must be a CertificationEntity, or the cast throws.
         */
        override fun compare(o1: T, o2: T): Int {
            return compareValues(
                when (val index1 = list.indexOf((o1 as ProductInfoEntity.CertificationEntity).productIdValue)) {
                    -1 -> Int.MAX_VALUE
                    else -> index1
                },
                when (val index2 = list.indexOf((o2 as ProductInfoEntity.CertificationEntity).productIdValue)) {
                    -1 -> Int.MAX_VALUE
                    else -> index2
                }
            )
        }
    }

    private fun registerAffiliateCode(affiliateLinkCode: String?) {
        // A null code does nothing. A failed call is logged and not rethrown.
        affiliateLinkCode?.let {
            viewModelScope.launch {
                try {
                    val result = enterAffiliateLinkUseCase.fetchAffiliate(it)
                    Timber.d("Affiliate link entered successfully: $result")
                } catch (e: Exception) {
                    Timber.e(e, "Failed to enter affiliate link")
                }
            }
        }
    }

    fun hasAffiliateCode(): Boolean {
        // Needs both a non-blank code and the remote switch from MyFirebase.
        return !affiliateCode.isNullOrBlank() && MyFirebase.isAffiliateLinkEnabled()
    }

    fun getDetailTabs(productDetail: ProductDetail): List<DetailTab> {
        // Only details with goods get every tab. Others get only the review tabs.
        return if (productDetail.hasGoods) DetailTab.allTabs else DetailTab.reviewTabs
    }

    fun getSkeletonTabs(): List<DetailTab.BlankTab> {
        // Three blank tabs are shown while the detail is loading.
        return listOf(DetailTab.BlankTab, DetailTab.BlankTab, DetailTab.BlankTab)
    }

    fun getUserId(): String = getUserIdUseCase()

    fun increaseProductViewCount(): Int = increaseProductViewCountUseCase()

    fun isDevToolEnabled(): Boolean = getProductDetailDevToolUseCase()

    suspend fun increaseView5TimesDaily() {
        // With an empty user id, nothing is recorded.
        if (getUserId().isEmpty()) {
            return
        }
        increaseView5TimesDailyUseCase.updateUserId(getUserId())
    }

    suspend fun isView5TimesDaily(): Boolean {
        // An empty user id always counts as not having reached the condition.
        if (getUserId().isEmpty()) {
            return false
        }
        return isView5TimesDailyUseCase.checkCondition(getUserId())
    }

    fun getGoodsViewCount(goodsId: Int): Flow<Int> {
        return getGoodsViewCountUseCase(getUserId(), goodsId)
    }

    suspend fun updateGoodsViewCount(goodsId: Int, viewCount: Int) {
        updateGoodsViewCountUseCase.updateProduct(getUserId(), goodsId, viewCount)
    }

    // region 비교함 관련

    fun getProductsByIdsUseCase() {
        // Reads the stored compare list synchronously and sets both the list and its visibility
        // flag from it.
        val products = getProductCompareUseCase()
        compareProducts.value = products.map { it.toCompareProduct() }
        hasCompareProducts.value = products.isNotEmpty()
    }

    fun onCompareDeleted(position: Int) {
        // A position outside the list deletes nothing, but the list is still reloaded.
        compareProducts.value?.getOrNull(position)?.let { product ->
            deleteCompareProductUseCase.deleteCompareProduct(product.toCompareProductEntity())
        }
        getProductsByIdsUseCase()
    }

    fun addCompareProduct(product: ProductSummary, isForce: Boolean = false, onSuccess: (Boolean) -> Unit) {
        // The sub-product category is read from the cache, so it is 0 if fetchSubProducts has not
        // finished for this product.
        val compareProduct = product.createCompareProduct(getSubProductCategory(product.id), product.productType)
        // Re-enters this method with isForce set to true. The dialogs for EmptyState and
        // FoodTypeDivergedState call it when the user confirms.
        val onForceAdd = { addCompareProduct(product, true, onSuccess) }
        val insertResult = insertCompareProductUseCase.getCompareStatus(compareProduct.toCompareProductEntity(), isForce)
        val (resultEvent, messageEvent) = createCompareEvents(insertResult, onForceAdd)
        // setValue dispatches each event to active observers at once, so they see the result event
        // before the message event. An inactive observer sees only the message event.
        uiEvents.value = Resource(resultEvent)
        uiEvents.value = Resource(messageEvent)
        // onSuccess is called, and the compare list reloaded, only when the insert result is
        // FailureState.
        if (insertResult == CompareInsertResult.FailureState) {
            onSuccess(isForce)
            getProductsByIdsUseCase()
        }
    }

    private fun createCompareEvents(
        insertResult: CompareInsertResult,
        onForceAdd: () -> Unit,
    ): Pair<UiEvent.InsertResult, UiEvent> {
        val resultEvent = UiEvent.InsertResult(insertResult)
        // Maps each insert result to a toast, an alert or a confirm dialog. For example,
        // NotSupportedType for a DEVICE or TOOL product gives the device and tool message, and any
        // other type gives the general one.
        val messageEvent = when (insertResult) {
            is CompareInsertResult.FailureState -> UiEvent.Toast(R.string.add_compare_item)
            is CompareInsertResult.DuplicateState -> UiEvent.Toast(R.string.compare_toast_already_put)
            is CompareInsertResult.SuccessState -> UiEvent.Alert(messageId = R.string.comparealert_titleproductnomore)
            is CompareInsertResult.NotSupportedType -> UiEvent.Alert(
                R.string.comparealert_not_support_title,
                if (listOf(ProductType.DEVICE.value, ProductType.TOOL.value).contains(insertResult.productType)) {
                    R.string.comparealert_not_support_device_tool
                } else {
                    R.string.comparealert_not_support_message
                },
            )
            is CompareInsertResult.EmptyState -> UiEvent.Dialog(
                R.string.comparealert_titletypedivergedcosmetic,
                R.string.comparealert_messagetypedivergedcosmetic,
                R.string.comparealert_positivetypediverged,
                R.string.cancel,
            ) { confirmed ->
                if (confirmed) {
                    onForceAdd()
                }
            }
            is CompareInsertResult.FoodTypeDivergedState -> UiEvent.Dialog(
                R.string.comparealert_titletypedivergedfood,
                R.string.comparealert_messagetypedivergedfood,
                R.string.comparealert_positivetypediverged,
                R.string.cancel,
            ) { confirmed ->
                if (confirmed) {
                    onForceAdd()
                }
            }
        }
        return resultEvent to messageEvent
    }

    // endregion

    fun fetchCuratorSelection(goodsId: Int) {
        // Cancels through the helper before starting, and the new job is handed to the helper at
        // the end, so a newer request can replace an older one.
        compareCategoryHelper.cancel()
        // Runs only for curated goods in the current detail. The goodsId argument, not the
        // detail's own goods id, is what is fetched.
        if (productDetailLiveData.value?.goods != null) {
            val goods = productDetailLiveData.value?.goods
            if (goods != null && goods.isCuratedGoods) {
                val job = viewModelScope.launch {
                    runCatching {
                        getCuratorSelectionUseCase.getProductSummary(goodsId)
                    }.onSuccess { selection ->
                        curatorFlow.update { selection?.toCuratorSelection() }
                    }.onFailure {
                        // A cancelled request leaves the current selection in place. Other
                        // failures clear it.
                        if (it is CancellationException) return@onFailure
                        Timber.e(it, "Failed to fetch curator selection. goodsId: $goodsId")
                        curatorFlow.update { null }
                    }
                }
                compareCategoryHelper.setJob(job)
            }
        }
    }

    fun clearCuratorSelection() {
        curatorFlow.update { null }
    }

    // region 브랜드 좋아요 모듈

    fun fetchBrandDetail(brandId: Int) {
        viewModelScope.launch {
            runCatching {
                val brand = getBrandDetailUseCase(brandId).first()
                // If the favourite lookup fails, isFavorite becomes null but the brand still
                // loads.
                val isFavorite = runCatching { getIsFavoriteBrandUseCase(brandId) }.getOrNull()
                brandDetail = brand.copy(isFavorite = isFavorite)
                // This call runs inside the same runCatching, so if the banner fetch fails,
                // brandDetail set just above is also reset to null.
                brandNotificationTalkBannerFlow.update { getBrandNotificationTalkBannerUseCase.getEventDetail(brandId) }
            }.onFailure {
                brandDetail = null
                brandNotificationTalkBannerFlow.update { null }
            }
        }
    }

    fun clickAddFavoriteBrand(brandId: Int) {
        if (isFavoriteProcessing) return

        viewModelScope.launch {
            isFavoriteProcessing = true
            runCatching {
                addFavoriteBrandUseCase(brandId)
                // The favourite count is adjusted locally by one, with no refetch. If brandDetail
                // is null, it stays null, but the event is still emitted.
                brandDetail = brandDetail?.let { current ->
                    current.copy(favoriteCount = current.favoriteCountValue + 1, isFavorite = true)
                }
                viewEvents.value = Resource(ProductDetailUiState.FavoriteBrandAdded(brandId))
            }.onFailure {
                emitError(MviBaseViewModel.GenericError())
            }
            isFavoriteProcessing = false
        }
    }

    fun clickDeleteFavoriteBrand(brandId: Int) {
        if (isFavoriteProcessing) return

        viewModelScope.launch {
            isFavoriteProcessing = true
            val isDeleted = runCatching {
                // Any failure, or a first emitted value of false, is treated as not deleted and
                // emits GenericError.
                deleteFavoriteBrandsUseCase(listOf(brandId)).toObservable().asFlow().first()
            }.getOrDefault(false)
            if (isDeleted) {
                brandDetail = brandDetail?.let { current ->
                    current.copy(favoriteCount = current.favoriteCountValue - 1, isFavorite = false)
                }
                viewEvents.value = Resource(ProductDetailUiState.FavoriteBrandRemoved(brandId))
            } else {
                emitError(MviBaseViewModel.GenericError())
            }
            isFavoriteProcessing = false
        }
    }

    // endregion

    fun isRentaRiaSale(): Boolean = rentaRiaFlow.value.isRentaRiaSale

    fun startRentaRiaCountdown() {
        // Starts only when a sale is flagged and has an end time. handleDetail sets both before
        // calling this.
        if (rentaRiaFlow.value.isRentaRiaSale && rentaRiaFlow.value.saleEndTime.isNotEmpty()) {
            // Cancels any running countdown so only one loop updates rentaRiaFlow.
            cancelCountdown()
            rentaRiaJob = viewModelScope.launch {
                try {
                    while (isActive) {
                        // The end time is re-read on each tick, so a later change to saleEndTime
                        // moves the target. For example, an end 90 seconds away publishes 90, 89
                        // and so on. At 0 it sets isEndOfSale and the loop stops.
                        val remaining = calculateRemaining(rentaRiaFlow.value.saleEndTime)
                        rentaRiaFlow.update {
                            it.copy(remainingTimeInSeconds = remaining, isEndOfSale = remaining <= 0L)
                        }
                        if (remaining <= 0L) break
                        delay(1000L)
                    }
                } catch (e: Exception) {
                    Timber.e(e, "Beauty editor countdown error")
                }
            }
        }
    }

    fun cancelCountdown() {
        rentaRiaJob?.cancel()
        rentaRiaJob = null
    }

    fun resetRentaRiaSale() {
        rentaRiaFlow.update { RentaRiaSale() }
    }

    private fun calculateRemaining(saleEndTime: String): Long {
        return try {
            val target = try {
                // Tries a pattern with a zone offset first, then falls back to one without it,
                // which is parsed in the device's default time zone. If both fail, the outer catch
                // returns 0.
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.getDefault()).parse(saleEndTime)
            } catch (e: Exception) {
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(saleEndTime)
            } ?: return 0L
            val currentTimeMillis = System.currentTimeMillis()
            ((target.time - currentTimeMillis) / 1000L).coerceAtLeast(0L)
        } catch (e: Exception) {
            Timber.e(e, "Failed to calculate remaining seconds. saleEndTime: $saleEndTime")
            0L
        }
    }

    fun updateTrySampleGoods(isVisible: Boolean) {
        showTrySampleGoodsLiveData.value = isVisible
    }

    fun setAppBarCollapsed(isCollapsed: Boolean) {
        // Collapsed maps to true, which shows the floating chip.
        floatingChipVisibleFlow.value = isCollapsed
    }

    fun clearAppBar() {
        // Emits one expand request and carries no data. Each call notifies observers again, even
        // with the same Unit value.
        expandAppBar.value = Unit
    }

    fun setCompatibilityVisible(isVisible: Boolean) {
        compatibilityVisibleFlow.update { isVisible }
    }

    fun setHasPigmentSection(hasPigmentSection: Boolean) {
        pigmentEntryLiveData.value = hasPigmentSection
    }

    fun setHasPigmentReviews(hasPigmentReviews: Boolean) {
        pigmentReviewsLiveData.value = hasPigmentReviews
    }

    fun setPigmentEventInfo(eventInfo: String) {
        pigmentEventInfoLiveData.value = eventInfo
    }

    fun setProductBadge(isVisible: Boolean) {
        productBadgeFlow.update { isVisible }
    }

    fun setLoadingFavorite(isLoading: Boolean) {
        // This setter and the next two use postValue, so they can be called off the main thread.
        // Only the last value posted before dispatch is delivered.
        loadingFavoriteLiveData.postValue(isLoading)
    }

    fun setCompareLoading(isLoading: Boolean) {
        compareLoadingLiveData.postValue(isLoading)
    }

    fun setCompareAdded(isAdded: Boolean) {
        compareAddedLiveData.postValue(isAdded)
    }

    fun setBrandFavorite(isFavorite: Boolean) {
        favoriteAddedLiveData.value = isFavorite
    }

    fun setReportReasonExpanded(isExpanded: Boolean) {
        reportReasonExpandedLiveData.value = isExpanded
    }

    fun setSearchKeyword(text: String) {
        searchKeyword.value = text
    }

    fun resetLoadingState() {
        isLoading.value = Unit
    }

    fun clearGoods() {
        goodsLiveData.value = null
    }

    fun showNotEnoughException(exception: NotEnoughException?) {
        // A null exception is ignored, and the last reported one stays.
        if (exception != null) {
            notEnoughLiveData.value = exception
        }
    }

    fun onLoaded(productDetail: ProductDetail) {
        // This and the following emitters each replace viewEvents with one Resource-wrapped state.
        // An observer that is not active sees only the latest one.
        viewEvents.value = Resource(ProductDetailUiState.ProductDetailLoaded(productDetail))
    }

    fun openAffiliate(uiName: String, brand: BrandEntity) {
        viewEvents.value = Resource(ProductDetailUiState.BrandClicked(uiName, brand))
    }

    fun openCompare(productDetail: ProductDetail) {
        // Emits ProductDetailUpdated.
        viewEvents.value = Resource(ProductDetailUiState.ProductDetailUpdated(productDetail))
    }

    fun onShare(productDetail: ProductDetail) {
        viewEvents.value = Resource(ProductDetailUiState.ProductDetailShared(productDetail))
    }

    fun onCompareStatus(productDetail: ProductDetail) {
        // Emits ProductDetailLinked.
        viewEvents.value = Resource(ProductDetailUiState.ProductDetailLinked(productDetail))
    }

    // The screen answers with the correction request form for this product.
    fun requestProductCorrection(productDetail: ProductDetail) {
        viewEvents.value = Resource(ViewEvent.RequestCorrect(productDetail))
    }

    fun dismissEvent() {
        viewEvents.value = Resource(ProductDetailUiState.ProductDetailDismissed())
    }

    fun onSelected(productDetail: ProductDetail) {
        viewEvents.value = Resource(ProductDetailUiState.ProductDetailSelected(productDetail))
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the countdown loop and drops its job reference when the view model is destroyed.
        cancelCountdown()
    }

    companion object {
        // Number of loaded sections after which the loading indicator is hidden: the detail, the
        // awards, the sample-goods reviews, the compatibility check, the related goods and the
        // pigment section.
        const val LOAD_COMPLETE_COUNT = 7
        /**
         * Message for the check in fetchPointExchange. errorHandler discards the exception, so
         * this text is never displayed.
         */
        private const val MSG_POINT_EXCHANGE = "\ud3ec\uc778\ud2b8 \uc804\ud658\ubc30\ub108\ub294 \uc77c\ubc18\uc0c1\ud488, \uc6f0\ucef4\ub51c \uc0c1\ud488\uc77c \ub54c\ub9cc \ub178\ucd9c"
    }
}
