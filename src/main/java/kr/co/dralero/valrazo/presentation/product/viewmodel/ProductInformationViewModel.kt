/*
 * Backs a product information screen by loading a product and its shopping detail, plus two lists
 * of positive and negative topics, and exposing them as LiveData and a SharedFlow. Each load is an
 * Rx chain that switches to the main thread before writing LiveData and is wrapped by beginLoading
 * and endLoading. Topic loads fetch the positive and negative sides in parallel, then
 * applyGoodsGroups splits, sorts and joins them. The product load is held in its own container so
 * resetRequests can cancel it without touching the topic or goods-id loads, which go into the base
 * disposables.
 */
package kr.co.dralero.valrazo.presentation.product.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import event.EventDto
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.addTo
import kr.co.dralero.valrazo.data.product.repo.ProductRepositoryImpl
import kr.co.dralero.valrazo.data.review.ReviewRepositoryImpl
import kr.co.dralero.valrazo.data.shopping.repo.ShoppingRepositoryImpl
import kr.co.dralero.valrazo.presentation.retrofit.subscribeWithCallbacks
import app.model.ProductInformation
import app.model.ProductTopic
import app.productdetail.GetProductGoodsPairUseCase as GetProductDetailUseCase
import javax.inject.Inject
import app.rx.observeOnMain
import app.screen.MviBaseViewModel
import io.reactivex.Single

@HiltViewModel
class ProductInformationViewModel @Inject constructor(
    private val shoppingRepository: ShoppingRepositoryImpl,
    private val reviewRepository: ReviewRepositoryImpl,
    private val productRepository: ProductRepositoryImpl,
    private val getProductGoodsPairUseCase: GetProductDetailUseCase
) : MviBaseViewModel() {

    companion object {
        const val TOPIC_LIMIT = 7
    }

    /**
     * Error sent through emitError when either side of a zipped topic load fails.
     */
    class LoadFailure : MviBaseViewModel.ViewError()

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading
    private val _product = MutableLiveData<ProductInformation>()
    val product: LiveData<ProductInformation> = _product
    private val _reviews = MutableLiveData<List<EventDto>>()
    val reviews: LiveData<List<EventDto>> = _reviews
    private val _hasError = MutableLiveData<Boolean>()
    val hasError: LiveData<Boolean> = _hasError

    private val _combinedGoods = MutableLiveData<List<ProductTopic>>()
    val combinedGoods: LiveData<List<ProductTopic>> = _combinedGoods

    private val _detailVisible = MutableLiveData<Boolean>()
    val detailVisible: LiveData<Boolean> = _detailVisible

    /**
     * The topic the view has marked; the index helpers look it up by equality in the current
     * sorted lists.
     */
    var selectedGoods: ProductTopic? = null

    /**
     * Holds only product requests. It is recreated by resetRequests, which init calls before any
     * fetch can use it.
     */
    private lateinit var requests: CompositeDisposable

    fun indexOfSelectedInBadGoods(): Int {
        // Returns -1 when nothing is selected or the selection is not in the current negative
        // list, for example after a reload replaced it.
        return badGoods.indexOf(selectedGoods)
    }

    fun indexOfSelectedInGoodGoods(): Int {
        return goodGoods.indexOf(selectedGoods)
    }

    fun hasSelectedGoods(): Boolean {
        return selectedGoods != null
    }

    // Replaces the product request container, disposing the previous one if present
    fun resetRequests() {
        // The guard is needed on the first call from init, when the lateinit field has no value
        // yet.
        if (::requests.isInitialized) {
            requests.dispose()
        }
        requests = CompositeDisposable()
        // Registering the new container with the base disposables means it is also released with
        // the rest of the view model's work.
        disposables.add(requests)
    }

    var goodGoods: List<ProductTopic> = emptyList()
        private set

    var badGoods: List<ProductTopic> = emptyList()
        private set

    fun fetchTopicPairs(isPositive: Boolean, skinType: String, minScore: Int, maxScore: Int, limit: Int): Single<Pair<Boolean, List<ProductTopic>>> {
        // Falls back to product id 0 when no product has loaded yet, so topic calls made before
        // fetchProduct succeeds still send a request.
        return productRepository
                .getGoodsByScoreFiltered(product.value?.productId ?: 0, isPositive, skinType, minScore, maxScore, limit)
                .map { unfilteredGoods ->
                    val filteredGoods = mutableListOf<ProductTopic>().apply {
                        // Keeps only entries whose polarity matches the requested side. The
                        // Boolean in the returned pair later tells applyGoodsGroups which list the
                        // entries belong to.
                        addAll(unfilteredGoods.filter { it.isPositive == isPositive })
                    }
                    Pair(isPositive, filteredGoods)
                }
    }

    fun fetchGoodsPairs(isPositive: Boolean, score: Int): Single<Pair<Boolean, List<ProductTopic>>> {
        return productRepository
            .getGoodsByScore(product.value?.productId ?: 0, isPositive, score)
            .map { unfilteredGoods ->
                val filteredGoods = mutableListOf<ProductTopic>().apply {
                    addAll(unfilteredGoods.filter { it.isPositive == isPositive })
                }
                Pair(isPositive, filteredGoods)
            }
    }

    /**
     * Has no replay, so a goods id emitted while no collector is active is not delivered to
     * collectors that start later.
     */
    private val goodsIdFlow = MutableSharedFlow<Int?>()
    val goodsIdState: SharedFlow<Int?> = goodsIdFlow

    init {
        resetRequests()
    }

    fun fetchGoodsId(encryptedProductId: String) {
        // If the use case returns null, nothing is subscribed and no id is emitted. A null goods
        // in the result emits null.
        getProductGoodsPairUseCase.getProductDetail(encryptedProductId, null, null)?.observeOnMain()
            ?.subscribeWithCallbacks(
                { goodsPair ->
                    viewModelScope.launch {
                        // emit suspends, so it runs in a coroutine on viewModelScope rather than
                        // directly in the Rx callback.
                        goodsIdFlow.emit(goodsPair.goods?.id)
                    }
                }, {}
            )?.addTo(disposables)
    }

    fun fetchProduct(encryptedProductId: String) {
        productRepository.getProductGoodsPair(encryptedProductId)
                .flatMap { product ->
                    shoppingRepository.observeProductDetail(product.productId)
                            .map {
                                // Attaches the shopping detail to the product object itself, so
                                // the loaded product carries both results once the second request
                                // succeeds.
                                product.meta = it
                                product
                            }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { beginLoading() }
                .doFinally { endLoading() }
                .subscribeWithCallbacks({
                    _loading.value = it.isFavorite
                    _product.value = it
                }, {
                    // A failure in either the product request or the shopping detail request lands
                    // here.
                    _hasError.value = true
                }).addTo(requests)
    }

    fun fetchSkinTopics(skinType: String, minScore: Int, maxScore: Int, limit: Int) {

        val goodTopics = fetchTopicPairs(
                isPositive = true,
                skinType = skinType,
                minScore = minScore,
                maxScore = maxScore,
                limit = limit
        )

        val badTopics = fetchTopicPairs(
                isPositive = false,
                skinType = skinType,
                minScore = minScore,
                maxScore = maxScore,
                limit = limit
        )

        // zip waits for both sides. For example, if the positive side returns 3 topics and the
        // negative side fails, the 3 topics are dropped and only LoadFailure is emitted.
        Singles.zip(goodTopics, badTopics) { p, n -> listOf(p, n) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { beginLoading() }
                .doFinally { endLoading() }
                .subscribeWithCallbacks({ pairs ->
                    applyGoodsGroups(pairs)
                }, {
                    emitError(LoadFailure())
                }).addTo(disposables)
    }

    /**
     * Same two-sided load as fetchSkinTopics, but filtered by a single score.
     */
    fun loadTopics(score: Int) {

        val goodTopics = fetchGoodsPairs(true, score)
        val badTopics = fetchGoodsPairs(false, score)

        Singles.zip(goodTopics, badTopics) { p, n -> listOf(p, n) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { beginLoading() }
            .doFinally { endLoading() }
            .subscribeWithCallbacks({ pairs ->
                applyGoodsGroups(pairs)
            }, {
                emitError(LoadFailure())
            }).addTo(disposables)
    }

    private fun applyGoodsGroups(pairs: List<Pair<Boolean, List<ProductTopic>>>) {
        // The filter, flatten and sort steps are the same for each side. For example, pairs
        // [(true,[a,b]), (false,[c])] give goodGoods [a,b] sorted with GoodTopicComparator and
        // badGoods [c].
        goodGoods = pairs
                .filter { it.first }
                .run {
                    val result = mutableListOf<ProductTopic>()
                    forEach { result.addAll(it.second) }
                    result
                }
                .sortedWith(GoodTopicComparator())

        badGoods = pairs
                .filter { !it.first }
                .run {
                    val result = mutableListOf<ProductTopic>()
                    forEach { result.addAll(it.second) }
                    result
                }
                .sortedWith(BadTopicComparator())

        // The combined list puts all positive topics first, followed by all negative ones, each
        // side in its own sorted order.
        _combinedGoods.value = goodGoods + badGoods
    }

    fun setDetailVisible(isVisible:Boolean) {
        _detailVisible.value = isVisible
    }
}
