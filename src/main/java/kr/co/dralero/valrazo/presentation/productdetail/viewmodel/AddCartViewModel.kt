/*
 * Adds goods to the cart through three paths, keeps the add-cart sheet's Compose state, and sends
 * one-shot events through LiveData. The buy-now path only reports back through callbacks. The
 * checked and plain paths also go through updateStateAfterAdd, which resets the state for the
 * added goods and then loads recommendations. Recommendations come from the Valrazo week inventory
 * when the week checker says so. Otherwise they come from the add-cart inventory, with a second
 * inventory as fallback. Rx subscriptions are added to disposables, and recommendation flows run
 * in viewModelScope.
 */
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import app.dto3.AddCartDto
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import dagger.hilt.android.lifecycle.HiltViewModel
import weekcheck.WeekChecker
import common.model.RecommendationItem
import app.bridge.ViewIntent
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase
import kr.co.dralero.valrazo.domain.shopping.usecase.AddCartUseCase
import kr.co.dralero.valrazo.domain.shopping.usecase.AddCartWithBuyNowUseCase
import kr.co.dralero.valrazo.domain.shopping.usecase.AddCartWithCartCheckUseCase
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import kr.co.valrazo.designsystem.template.bottomSheet.BottomSheetState
import io.reactivex.rxkotlin.addTo
import app.api.response.BaseError
import app.screen.MviBaseViewModel
import app.screen.Resource
import retrofit2.HttpException
import javax.inject.Inject
import recommendation.GetProductsByInventoryUseCase
import recommendation.RecommendationListEntity as Recommend
import kr.co.dralero.valrazo.presentation.productdetail.model.Goods
import productdetail.model.Product
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.AddCartUiState as ProductDetailUiState

@HiltViewModel
class AddCartViewModel @Inject constructor(
    private val addCartWithCartCheckUseCase: AddCartWithCartCheckUseCase,
    private val addCartWithBuyNowUseCase: AddCartWithBuyNowUseCase,
    private val getRecommendationsUseCase: GetProductsByInventoryUseCase,
    private val valrazoWeekChecker: WeekChecker,
    private val getExpectedPointsEarnedIdUseCase: GetExpectedPointsEarnedIdUseCase,
    private val getExpectedPointsEarnedUseCase: GetExpectedPointsEarnedUseCase,
) : MviBaseViewModel() {
    /**
     * Reads the Compose state holder on each access, so a composable that reads it recomposes
     * after setState; the getter runs at call time, so using addCartState before its declaration
     * is fine.
     */
    val state: ProductDetailUiState
        get() = addCartState.value
    /**
     * Asked of the week checker on every read, not cached.
     */
    val valrazoWeekId: String
        get() = valrazoWeekChecker.getWeekId()
    /**
     * Starts from the default UI state until updateStateAfterAdd or a recommendation fetch
     * replaces it.
     */
    private val addCartState = mutableStateOf(ProductDetailUiState())
    val addCartSheet = BottomSheetState()
    val recommendationSheet = BottomSheetState()

    var selectedQuantity = MutableLiveData(0)

    /**
     * LiveData keeps the last posted event, so an observer that subscribes later still receives
     * it.
     */
    private var mutableEvents = MutableLiveData<Resource<AddCartEvent>>()
    val events: LiveData<Resource<AddCartEvent>> = mutableEvents

    /**
     * Uses the goodsId stored by the last updateStateAfterAdd, so it reloads the list for the most
     * recently added goods.
     */
    fun refreshRecommendations() {
        fetchRecommendations(state.goodsId)
    }

    /**
     * Replaces the whole state at once; callers change single fields with copy on the current
     * state so the other fields are kept.
     */
    fun setState(state: ProductDetailUiState) {
        addCartState.value = state
    }

    /**
     * Buy-now never touches the sheet state or recommendations, unlike the checked and plain
     * paths.
     */
    fun addToCartWithBuyNow(
        addCartParams: AddCartParams.AddCart,
        onSuccess: (AddCartDto?) -> Unit,
        onError: ((String) -> Unit)? = null,
    ) {
        addCartWithBuyNowUseCase.execute(
            addCartParams.goodsId, addCartParams.optionId, addCartParams.amount
        ).subscribe({ result: Result<AddCartDto> ->
            val addCartDto = result.getOrNull()
            // Success needs both a successful Result and a non-null DTO; any other Result reports
            // an empty message.
            if (result.isSuccess && addCartDto != null) onSuccess.invoke(addCartDto)
            else onError?.invoke("")
        }, { onError?.invoke(parseErrorMessage(it as? HttpException)) }).addTo(disposables)
    }

    /**
     * Builds the same params as the other two goods builders. titleImages.first() throws when the
     * goods has no title image, and a missing primary category becomes id 0 and an empty name.
     */
    fun addGoodsToCartWithBuyNow(
        goods: Goods,
        product: Product,
        amount: Int,
        onSuccess: (AddCartDto?) -> Unit,
        onError: ((String) -> Unit)? = null,
    ) {
        val addCartParams = AddCartParams.AddCart(
            goods.id,
            goods.optionId,
            goods.titleImages.first(),
            goods.stamp?.imageUrl.orEmpty(),
            amount,
            goods.name,
            product.brand.id,
            product.brand.name,
            goods.price,
            product.categoryName,
            product.primaryCategory?.idValue ?: 0,
            product.primaryCategory?.nameValue.orEmpty(),
            ""
        )
        addToCartWithBuyNow(addCartParams, onSuccess, onError)
    }

    /**
     * Same use case as addToCart, but with true as the fourth argument, and it adds duplicate
     * handling.
     */
    fun addToCartWithCheck(
        addCartParams: AddCartParams.AddCart,
        onSuccess: (AddCartDto?) -> Unit,
        onDuplicate: (AddCartParams.AddCart) -> Unit,
        onError: ((String) -> Unit)? = null,
    ) {
        addCartWithCartCheckUseCase.execute(
            addCartParams.goodsId,
            addCartParams.optionId,
            addCartParams.amount,
            true,
        ).subscribe({ result: Result<AddCartDto> ->
            val addCartDto = result.getOrNull()
            if (result.isSuccess && addCartDto != null) {
                // The state is reset and recommendations requested before onSuccess runs, so the
                // callback already sees the new goodsId and isNew = true.
                updateStateAfterAdd(true, addCartParams)
                onSuccess.invoke(addCartDto)
            } else {
                // An AlreadyInCart failure inside the Result goes to onDuplicate with the
                // unchanged params; any other failed Result gives onError an empty message.
                if (result.exceptionOrNull() is AddCartUseCase.AlreadyInCart) {
                    onDuplicate.invoke(addCartParams)
                } else onError?.invoke("")
            }
        }, { onError?.invoke(parseErrorMessage(it as? HttpException)) }).addTo(disposables)
    }

    fun addGoodsToCartWithCheck(
        goods: Goods,
        product: Product,
        amount: Int,
        onSuccess: (AddCartDto?) -> Unit,
        onDuplicate: ((Goods, Int) -> Unit),
        onError: ((String) -> Unit)? = null,
    ) {
        val addCartParams = AddCartParams.AddCart(
            goods.id,
            goods.optionId,
            goods.titleImages.first(),
            goods.stamp?.imageUrl.orEmpty(),
            amount,
            goods.name,
            product.brand.id,
            product.brand.name,
            goods.price,
            product.categoryName,
            product.primaryCategory?.idValue ?: 0,
            product.primaryCategory?.nameValue.orEmpty(),
            ""
        )
        // The duplicate callback ignores the params it receives and passes back the original goods
        // and amount.
        addToCartWithCheck(addCartParams, onSuccess, { onDuplicate.invoke(goods, amount) }, onError)
    }

    fun addToCart(
        addCartParams: AddCartParams.AddCart,
        onSuccess: (AddCartDto?) -> Unit,
        onError: ((String) -> Unit)? = null,
    ) {
        // Passes false where the checked path passes true, and has no duplicate branch, so an
        // AlreadyInCart Result reaches onError with an empty message.
        addCartWithCartCheckUseCase.execute(
            addCartParams.goodsId,
            addCartParams.optionId,
            addCartParams.amount,
            false,
        ).subscribe({ result: Result<AddCartDto> ->
            val cart = result.getOrNull()
            if (result.isSuccess && cart != null) {
                // isNew is false here, which tells this path's state apart from the checked
                // path's.
                updateStateAfterAdd(false, addCartParams)
                onSuccess.invoke(cart)
            } else onError?.invoke("")
        }, { onError?.invoke(parseErrorMessage(it as? HttpException)) }).addTo(disposables)
    }

    fun addGoodsToCart(
        goods: Goods,
        product: Product,
        amount: Int,
        onSuccess: (AddCartDto?) -> Unit,
        onError: ((String) -> Unit)? = null,
    ) {
        val addCartParams = AddCartParams.AddCart(
            goods.id,
            goods.optionId,
            goods.titleImages.first(),
            goods.stamp?.imageUrl.orEmpty(),
            amount,
            goods.name,
            product.brand.id,
            product.brand.name,
            goods.price,
            product.categoryName,
            product.primaryCategory?.idValue ?: 0,
            product.primaryCategory?.nameValue.orEmpty(),
            ""
        )
        addToCart(addCartParams, onSuccess, onError)
    }

    fun canDecreaseQuantity(goods: Goods?, quantity: Int): Boolean {
        // Without goods the minimum is 1. With minPurchaseCount 2, a quantity of 2 gives false and
        // 3 gives true.
        return quantity > (goods?.minPurchaseCount ?: 1)
    }

    fun canIncreaseQuantity(goods: Goods?, quantity: Int): Boolean {
        // The upper bound is the smaller of the purchase limit and the stock: max 10 with stock 3
        // gives 3, so quantity 3 cannot grow. With no goods there is no bound.
        val limit = goods?.let { it.maxPurchaseCount.coerceAtMost(it.availableStockCount) } ?: Int.MAX_VALUE
        return quantity < limit
    }

    // Reads the server's error message from the HTTP error body; empty when it cannot be parsed.
    fun parseErrorMessage(exception: HttpException?): String {
        // A null exception or missing body leaves a null string, for which Gson returns null, so
        // the method returns an empty message. Reading the body with string() consumes it, so it
        // can be read only once.
        val error: BaseError? = try {
            Gson().fromJson(exception?.response()?.errorBody()?.string(), BaseError::class.java)
        } catch (ignored: JsonSyntaxException) {
            null
        }
        return error?.message ?: ""
    }

    private fun fetchRecommendations(goodsId: Int) {
        // The week check runs on each fetch, so the same goods can get different inventories over
        // time.
        if (valrazoWeekChecker.isValrazoWeek()) fetchValrazoWeekRecommendations(goodsId)
        else fetchAddCartRecommendations(goodsId)
    }

    /**
     * The flow sets loading on start, then pairs each recommendation result with its expected
     * points. A failure anywhere upstream, including the points lookup, goes to the fallback
     * inventory.
     */
    fun fetchAddCartRecommendations(goodsId: Int) {
        viewModelScope.launch {
            getRecommendationsUseCase.fetchProductsByInventory(
                "product-addcart",
                goodsId,
                "goods",
                MyFirebase.recommendProductAddcartJson
            ).onStart {
                // Only isLoading is set here, and isError keeps its previous value until a result
                // or failure arrives. The Valrazo week path clears both.
                setState(
                    state.copy(
                        isLoading = true,
                    )
                )
            }.flatMapLatest { recommend: Recommend ->
                val expectedPointsEarnedIds =
                    getExpectedPointsEarnedIdUseCase.pointsFromRecommendations(recommend.products)
                // Points are fetched for the ids drawn from this same product list, so the maps
                // built in collect match the items they are applied to.
                flowOf(recommend to getExpectedPointsEarnedUseCase(expectedPointsEarnedIds))
            }
                .catch {
                    // Falls back to the second add-cart inventory when the first request fails
                    getRecommendationsUseCase.fetchProductsByInventory(
                        "product-addcart2",
                        goodsId,
                        "goods",
                        MyFirebase.recommendProductAddcart2Json
                    ).flatMapLatest { recommend: Recommend ->
                        val expectedPointsEarnedIds =
                            getExpectedPointsEarnedIdUseCase.pointsFromRecommendations(recommend.products)
                        // The fallback has no onStart, so isLoading stays true from the first
                        // request's onStart until this request succeeds or fails.
                        flowOf(
                            recommend to getExpectedPointsEarnedUseCase(
                                expectedPointsEarnedIds
                            )
                        )
                    }.catch {
                        // Only the flags change, so any recommendations already in the state stay
                        // visible after both requests fail.
                        setState(
                            state.copy(
                                isLoading = false,
                                hasError = true,
                            )
                        )
                    }.collect { (recommend, expectedPointsEarned) ->
                        val pointMap = expectedPointsEarned.toProductPointMap()
                        // One map is keyed by product and one by goods; each item gets both, so
                        // fromEntity can choose the matching entry.
                        val pointByGoodsMap = expectedPointsEarned.toGoodsPointMap()
                        // Records the fallback inventory and its config, so later state shows
                        // which source supplied the list.
                        setState(
                            state.copy(
                                isLoading = false,
                                hasError = false,
                                inventory = "product-addcart2",
                                experimentConfig = MyFirebase.recommendProductAddcart2Json,
                                title = recommend.inventoryCode,
                                subTitle = recommend.inventory.subTitle,
                                hasMore = recommend.inventory.hasMore,
                                moreButtonLink = recommend.inventory.moreButtonLink,
                                recommendations = recommend.products.map {
                                    RecommendationItem.fromEntity(
                                        it, productPointsMap = pointMap,
                                        goodsPointsMap = pointByGoodsMap,
                                    )
                                },

                                )
                        )
                    }
                }
                .collect { (recommend, expectedPointsEarned) ->
                    val pointMap = expectedPointsEarned.toProductPointMap()
                    val pointByGoodsMap = expectedPointsEarned.toGoodsPointMap()
                    // Same mapping as the fallback, but it records the primary inventory and
                    // config.
                    setState(
                        state.copy(
                            isLoading = false,
                            hasError = false,
                            inventory = "product-addcart",
                            experimentConfig = MyFirebase.recommendProductAddcartJson,
                            title = recommend.inventoryCode,
                            subTitle = recommend.inventory.subTitle,
                            hasMore = recommend.inventory.hasMore,
                            moreButtonLink = recommend.inventory.moreButtonLink,
                            recommendations = recommend.products.map {
                                RecommendationItem.fromEntity(
                                    it, productPointsMap = pointMap,
                                    goodsPointsMap = pointByGoodsMap
                                )
                            },

                            )
                    )
                }
        }
    }

    /**
     * Uses the week id from the checker with an empty config and no fallback inventory; unlike the
     * add-cart path, onStart also clears hasError.
     */
    fun fetchValrazoWeekRecommendations(goodsId: Int) {
        viewModelScope.launch {
            getRecommendationsUseCase.fetchProductsByInventory(
                valrazoWeekId,
                goodsId,
                "goods",
                ""
            ).onStart {
                setState(
                    state.copy(
                        isLoading = true,
                        hasError = false,
                    )
                )
            }.flatMapLatest { recommend: Recommend ->
                val expectedPointsEarnedIds =
                    getExpectedPointsEarnedIdUseCase.pointsFromRecommendations(recommend.products)
                flowOf(recommend to getExpectedPointsEarnedUseCase(expectedPointsEarnedIds))
            }
                .catch {
                    // Like the add-cart failure case, it keeps the previous recommendations and
                    // sets only the flags.
                    setState(
                        state.copy(
                            isLoading = false,
                            hasError = true,
                        )
                    )
                }
                .collect { (recommend, expectedPointsEarned) ->
                    val pointMap = expectedPointsEarned.toProductPointMap()
                    val pointByGoodsMap = expectedPointsEarned.toGoodsPointMap()
                    // Reads valrazoWeekId again, so the stored inventory is the value the checker
                    // returns at collect time.
                    setState(
                        state.copy(
                            isLoading = false,
                            hasError = false,
                            inventory = valrazoWeekId,
                            experimentConfig = "",
                            title = recommend.inventoryCode,
                            subTitle = recommend.inventory.subTitle,
                            hasMore = recommend.inventory.hasMore,
                            moreButtonLink = recommend.inventory.moreButtonLink,
                            recommendations = recommend.products.map {
                                RecommendationItem.fromEntity(
                                    it, productPointsMap = pointMap,
                                    goodsPointsMap = pointByGoodsMap
                                )
                            },
                        )
                    )
                }
        }
    }

    /**
     * Builds a fresh state instead of copying, so earlier recommendations, titles and error flags
     * are dropped. The fetch's onStart then copies this new state.
     */
    fun updateStateAfterAdd(result: Boolean, addCartParams: AddCartParams.AddCart) {
        setState(
            ProductDetailUiState(
                goodsId = addCartParams.goodsId,
                imageUrl = addCartParams.imageUrl,
                stampImageUrl = addCartParams.stampImageUrl,
                isNew = result,
            )
        )
        // Runs after setState, so refreshRecommendations and this fetch both use the newly added
        // goodsId.
        fetchRecommendations(addCartParams.goodsId)
    }

    interface AddCartParams : ViewIntent {

        /**
         * Only goodsId, optionId and amount reach the use cases, and imageUrl and stampImageUrl
         * reach the state. The goods builders put the primary category into thirdCategoryId and
         * thirdCategoryName.
         */
        data class AddCart(
            val goodsId: Int,
            val optionId: Int,
            val imageUrl: String,
            val stampImageUrl: String,
            val amount: Int,
            val goodsName: String,
            val brandId: Int,
            val brandName: String,
            val price: Int,
            val categoryCode: String,
            val thirdCategoryId: Int,
            val thirdCategoryName: String,
            val result: String,
        ) : AddCartParams
    }

    /**
     * Unlike the canIncrease and canDecrease checks, it needs non-null goods and checks both ends
     * inclusively.
     */
    fun isQuantityInRange(goods: Goods, amount: Int): Boolean {
        val minPurchaseCount = goods.minPurchaseCount
        // Min 1, max 5 and stock 2 give the range 1..2, so amount 2 passes and 3 fails. When stock
        // is below the minimum, the range is empty and every amount fails.
        val maxPurchaseLimit = goods.maxPurchaseCount.coerceAtMost(goods.availableStockCount)
        return amount in minPurchaseCount..maxPurchaseLimit
    }

    /**
     * Assigning value is LiveData's main-thread setter, so these post methods must be called from
     * the main thread; each one replaces the previous event.
     */
    fun postAddCartSuccess(goods: Goods, product: Product) {
        mutableEvents.value = Resource(AddCartEvent.AddCartSuccessEvent(goods, product))
    }

    fun postAddCartDuplicate(goods: Goods, product: Product) {
        mutableEvents.value = Resource(AddCartEvent.AddCartDuplicateEvent(goods, product))
    }

    fun postAmountChanged(goods: Goods, amount: Int) {
        mutableEvents.value = Resource(AddCartEvent.AmountChangedEvent(goods, amount))
    }

    fun postQuantityChanged(goods: Goods, amount: Int) {
        mutableEvents.value = Resource(AddCartEvent.QuantityChangedEvent(goods, amount))
    }

    /**
     * Success and duplicate events carry the product with the goods; the two change events carry
     * the new amount instead.
     */
    sealed class AddCartEvent {
        class AddCartSuccessEvent(val goods: Goods, val product: Product) : AddCartEvent()
        class AddCartDuplicateEvent(val goods: Goods, val product: Product) : AddCartEvent()
        class AmountChangedEvent(val goods: Goods, val amount: Int) : AddCartEvent()
        class QuantityChangedEvent(val goods: Goods, val amount: Int) : AddCartEvent()
    }
}
