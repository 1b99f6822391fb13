/*
 * Loads the positive and negative review topics of one product, either unfiltered or filtered by
 * the session user's profile, and turns them into adapter rows. Each load zips two Singles, one
 * per polarity, running on an I/O thread and finishing on the main thread. Update methods then
 * split the results by their Boolean flag into sorted topic lists, and refresh methods rebuild the
 * LiveData rows from those lists. Both columns are padded to a shared length so they line up, and
 * are cut to three rows unless expanded. Topic loads read the product id from productDetail and
 * fall back to 0 when none is published yet.
 */
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.screen.MviBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.addTo
import kr.co.dralero.valrazo.data.product.repo.ProductRepositoryImpl as ProductRepository
import kr.co.dralero.valrazo.data.shopping.repo.ShoppingRepositoryImpl as ShoppingRepository
import kr.co.dralero.valrazo.data.user.Bitmask
import kr.co.dralero.valrazo.domain.user.usecase.GetUserSessionUseCase as GetUserUseCase
import kr.co.dralero.valrazo.presentation.productdetail.view.review.ralreVel.RalreVelAdapter
import kr.co.dralero.valrazo.presentation.retrofit.subscribeWithCallbacks as subscribeSafely
import productdetail.model.Product
import purchase.PurchaseChecker
import app.rx.subscribeOnIoObserveOnMain
import app.model.ProductTopic
import app.db.entity.UserEntity
import app.productdetail.GetProductGoodsPairUseCase as GetProductDetailUseCase
import timber.log.Timber

@HiltViewModel
class RalreVelViewModel @javax.inject.Inject constructor(
    private val getProductGoodsPairUseCase: GetProductDetailUseCase,
    private val shoppingRepository: ShoppingRepository,
    private val productRepository: ProductRepository,
    private val userUseCase: GetUserUseCase
) : MviBaseViewModel() {

    private val _productDetail = MutableLiveData<Product>()
    val productDetail: LiveData<Product> = _productDetail

    /**
     * goodTopicsLoaded is set after a successful filtered load and negativeTopicsLoaded after a
     * successful unfiltered one. loadOrRefreshTopics checks them to decide between fetching and
     * rebuilding, and resetTopics clears both.
     */
    private var goodTopicsLoaded = false
    private var negativeTopicsLoaded = false

    private val _positiveItems = MutableLiveData<List<RalreVelAdapter.ItemType>>()
    val positiveItems: LiveData<List<RalreVelAdapter.ItemType>> = _positiveItems

    private val _negativeItems = MutableLiveData<List<RalreVelAdapter.ItemType>>()
    val negativeItems: LiveData<List<RalreVelAdapter.ItemType>> = _negativeItems

    private val _positiveEmpty = MutableLiveData<Boolean>()
    val positiveEmpty: LiveData<Boolean> = _positiveEmpty

    private val _hasMore = MutableLiveData<Boolean>()
    val hasMore: LiveData<Boolean> = _hasMore

    private val _count = MutableLiveData<Int>()
    val count: LiveData<Int> = _count

    var isLoadingMore = false
    /**
     * Every subscription in this class is added here, so one dispose in resetRequests cancels all
     * in-flight loads at once.
     */
    private lateinit var requests: CompositeDisposable
    /**
     * Unfiltered topics per polarity, sorted by reviewCount descending and filled by
     * fetchAllTopics.
     */
    private val positiveTopics: MutableList<ProductTopic> = ArrayList()
    private val negativeTopics: MutableList<ProductTopic> = ArrayList()
    /**
     * Filtered counterparts, filled by loadTopicsForProduct.
     */
    private var filteredPositiveTopics: MutableList<ProductTopic> = ArrayList()
    private val filteredNegativeTopics: MutableList<ProductTopic> = ArrayList()
    /**
     * Selects which pair of lists loadOrRefreshTopics and refreshTopicItems use, and is copied
     * into every row as isFilterOn.
     */
    var isFilterApplied = false

    /**
     * While this is not true, buildTopicItems returns only MIN_VISIBLE_COUNT rows per column.
     */
    private val _expanded = MutableLiveData(false)
    var expanded: LiveData<Boolean> = _expanded

    /**
     * Recomputed from purchase data on each emission of the stream built in loadProductDetail.
     */
    var isPurchased = false

    init {
        resetRequests()
    }

    fun loadTopicsForProduct(page: Int = DEFAULT_COUNT) {
        // Without a session user, nothing is requested and the lists keep their contents.
        val user = userUseCase.invoke() ?: return
        val maxAgeGroup = getReviewCountLimit(user)

        // A blank skin type is sent as null, so it does not filter.
        val typeKey = user.skinType?.takeIf { it.isNotEmpty() }
        val userFilterBitmask = Bitmask.combine(
            user.sensitive,
            user.trouble,
            user.atopy
        )
        // A combined mask of 0 means none of the three flags applies, and it is sent as null.
        val userFilter = userFilterBitmask.takeIf { it != 0 }

        val reviewCount = getCurrentReviewCount() ?: 0

        // The zip emits only when both requests succeed, producing a two-element list of
        // (isPositive, topics) pairs. If either request fails, the load emits LoadFailed, logs the
        // error and leaves the lists untouched.
        Singles.zip(
            fetchFilteredTopicsPair(
                reviewCount,
                true,
                typeKey,
                userFilter,
                maxAgeGroup,
                page
            ),
            fetchFilteredTopicsPair(
                reviewCount,
                false,
                typeKey,
                userFilter,
                maxAgeGroup,
                page
            )
        ) { goodTopics, badTopics ->
            listOf(goodTopics, badTopics)
        }
            .subscribeOnIoObserveOnMain()
            .doOnSubscribe { beginLoading() }
            .doFinally { endLoading() }
            .doOnSuccess { goodTopicsLoaded = true }
            .doOnError { emitError(LoadFailed()) }
            .subscribeSafely(
                { list ->
                    updateFilteredPositive(list)
                    // Both updates read the same list and pick their polarity by the pair's flag,
                    // so the order of the pairs does not matter.
                    updateFilteredNegative(list)
                    refreshFilteredItems()
                },
                { Timber.e(it) }
            )
            .addTo(requests)
    }

    /**
     * True when neither unfiltered list holds a topic, for example before any unfiltered load.
     */
    fun isUnfilteredEmpty(): Boolean {
        return positiveTopics.size + negativeTopics.size == 0
    }

    fun updateFilteredNegative(
        pairs: List<Pair<Boolean, List<ProductTopic>>>
    ) {
        // Clearing first makes each load replace the previous result instead of appending to it.
        filteredNegativeTopics.clear()
        // Only pairs flagged false are taken here; pairs flagged true feed updateFilteredPositive.
        val filtered = pairs.filter { !it.first }
        val combined = mutableListOf<ProductTopic>()
        filtered.forEach { combined.addAll(it.second) }
        filteredNegativeTopics.addAll(combined.sortedByDescending { it.reviewCount })
    }

    /**
     * Clears both load flags so the next loadOrRefreshTopics refetches in either mode. It does not
     * touch the LiveData rows or cancel running requests.
     */
    fun resetTopics() {
        negativeTopicsLoaded = false
        positiveTopics.clear()
        negativeTopics.clear()
        goodTopicsLoaded = false
        filteredPositiveTopics.clear()
        filteredNegativeTopics.clear()
    }

    /**
     * True when the collapsed view hides topics on either side. For example, 4 positive and 0
     * negative gives true.
     */
    fun hasUnfilteredMore(): Boolean {
        return positiveTopics.size > MIN_VISIBLE_COUNT || negativeTopics.size > MIN_VISIBLE_COUNT
    }

    fun updatePositiveTopics(
        pairs: List<Pair<Boolean, List<ProductTopic>>>
    ) {
        positiveTopics.clear()
        val filtered = pairs.filter { it.first }
        val combined = mutableListOf<ProductTopic>()
        filtered.forEach { combined.addAll(it.second) }
        positiveTopics.addAll(combined.sortedByDescending { it.reviewCount })
    }

    fun updateFilteredPositive(
        pairs: List<Pair<Boolean, List<ProductTopic>>>
    ) {
        filteredPositiveTopics.clear()
        val filtered = pairs.filter { it.first }
        val combined = mutableListOf<ProductTopic>()
        filtered.forEach { combined.addAll(it.second) }
        filteredPositiveTopics.addAll(combined.sortedByDescending { it.reviewCount })
    }

    fun hasFilteredMore(): Boolean {
        return filteredPositiveTopics.size > MIN_VISIBLE_COUNT || filteredNegativeTopics.size > MIN_VISIBLE_COUNT
    }

    /**
     * The difference is floored at zero, for example (3, 5) gives 0 and (5, 2) gives 3.
     */
    fun subtractNonNegative(total: Int, current: Int): Int {
        val remaining = total - current
        return if (remaining > 0) remaining else 0
    }

    fun setHasMore(more: Boolean) {
        _hasMore.value = more
    }

    /**
     * Unfiltered load for the product id in productDetail, with the same zip, loading and error
     * handling as loadTopicsForProduct.
     */
    fun fetchAllTopics(page: Int = DEFAULT_COUNT) {
        Singles.zip(
            fetchTopicsByFlag(true, page),
            fetchTopicsByFlag(false, page)
        ) { positive, negative -> listOf(positive, negative) }
            .subscribeOnIoObserveOnMain()
            .doOnSubscribe { beginLoading() }
            .doFinally { endLoading() }
            .doOnSuccess { negativeTopicsLoaded = true }
            .doOnError { emitError(LoadFailed()) }
            .subscribeSafely(
                { list ->
                    updatePositiveTopics(list)
                    updateNegativeTopics(list)
                    refreshUnfilteredItems()
                    // count reflects unfiltered topics only; filtered loads never update it.
                    _count.value = positiveTopics.size + negativeTopics.size
                },
                { Timber.e(it) }
            )
            .addTo(requests)
    }

    fun getSessionUser(): UserEntity? = userUseCase.invoke()

    // Loads the topics of the current mode once, afterwards only rebuilds the items
    fun loadOrRefreshTopics() {
        // A failed load leaves its flag false, so the next call retries the fetch.
        if (isFilterApplied) {
            if (!goodTopicsLoaded) {
                loadTopicsForProduct()
            } else {
                refreshFilteredItems()
            }
        } else if (!negativeTopicsLoaded) {
            fetchAllTopics()
        } else {
            refreshUnfilteredItems()
        }
    }

    /**
     * Rebuilds the rows of the current mode from the stored lists without fetching. toggleExpanded
     * relies on this.
     */
    fun refreshTopicItems() {
        if (isFilterApplied) {
            refreshFilteredItems()
        } else {
            refreshUnfilteredItems()
        }
    }

    fun isFilteredEmpty(): Boolean {
        return filteredPositiveTopics.size + filteredNegativeTopics.size == 0
    }

    fun setPositiveEmpty(empty: Boolean) {
        _positiveEmpty.value = empty
    }

    /**
     * Shared row count for both columns: the larger of the two sizes, never below
     * MIN_VISIBLE_COUNT. For example, (5, 2) gives 5 and (1, 0) gives 3.
     */
    fun clampVisibleCount(
        depth1: Int,
        depth2: Int
    ): Int {
        val max = if (depth1 > depth2) depth1 else depth2
        return if (max > MIN_VISIBLE_COUNT) max else MIN_VISIBLE_COUNT
    }

    fun updateNegativeTopics(
        pairs: List<Pair<Boolean, List<ProductTopic>>>
    ) {
        negativeTopics.clear()
        val filtered = pairs.filter { !it.first }
        val combined = mutableListOf<ProductTopic>()
        filtered.forEach { combined.addAll(it.second) }
        negativeTopics.addAll(combined.sortedByDescending { it.reviewCount })
    }

    /**
     * Builds the filtered negative rows, passing the positive size too so the padding matches
     * refreshFilteredPositive.
     */
    fun refreshFilteredTopics() {
        val totalSize = filteredPositiveTopics.size
        val filteredSize = filteredNegativeTopics.size

        val visibleCount = clampVisibleCount(totalSize, filteredSize)

        _negativeItems.value = buildTopicItems(filteredNegativeTopics, visibleCount)
    }

    /**
     * Topics are sorted again by reviewCount, then placeholder rows with a null topic and viewType
     * 1 fill up to minItemCount.
     */
    fun buildTopicItems(
        topics: List<ProductTopic>,
        minItemCount: Int
    ): List<RalreVelAdapter.ItemType> {
        val sorted = topics.sortedByDescending { it.reviewCount }
        val list = mutableListOf<RalreVelAdapter.ItemType>()
        sorted.forEach {
            list.add(RalreVelAdapter.ItemType(it, viewType = 0, isFilterOn = isFilterApplied))
        }
        // Empty placeholder rows fill the list up to the visible count
        val remaining = subtractNonNegative(minItemCount, sorted.size)
        for (i in 0 until remaining) {
            list.add(RalreVelAdapter.ItemType(null, viewType = 1, isFilterOn = isFilterApplied))
        }

        // Callers pass a count from clampVisibleCount, which is at least MIN_VISIBLE_COUNT, so the
        // list is long enough for this cut. For example, 5 positive and 2 negative topics give the
        // negative column 2 topics plus 3 placeholders; collapsed, it shows both topics and one
        // placeholder.
        val endIndex = if (expanded.value == true) list.size else MIN_VISIBLE_COUNT
        return list.subList(0, endIndex).toMutableList()
    }

    /**
     * Rows are rebuilt first, then the empty and hasMore flags, all from the same filtered lists.
     */
    fun refreshFilteredItems() {
        refreshFilteredPositive()
        refreshFilteredTopics()
        setPositiveEmpty(isFilteredEmpty())
        setHasMore(hasFilteredMore())
    }

    fun refreshFilteredPositive() {
        val totalSize = filteredPositiveTopics.size
        val filteredSize = filteredNegativeTopics.size
        val visibleCount = clampVisibleCount(totalSize, filteredSize)
        _positiveItems.value = buildTopicItems(filteredPositiveTopics, visibleCount)
    }

    /**
     * If the use case returns null, nothing is subscribed. Each emission of observeProductDetail
     * updates isPurchased before the product is published.
     */
    fun loadProductDetail(encryptedProductId: String) {
        getProductGoodsPairUseCase.getProductDetail(
            encryptedProductId,
            null,
            null
        )
            ?.flatMap { productDetail ->
                shoppingRepository.observeProductDetail(productDetail.product.id)
                    .map { purchase ->
                        isPurchased = PurchaseChecker.isPurchased(purchase)
                        // The detail passes through unchanged; purchase data only sets the flag.
                        productDetail
                    }
            }
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeSafely(
                { detail -> _productDetail.value = Product.fromEntity(detail.product) },
                { Timber.e(it) }
            )
            ?.addTo(requests)
    }

    fun refreshPositiveItems() {
        val totalSize = positiveTopics.size
        val filteredSize = negativeTopics.size
        val visibleCount = clampVisibleCount(totalSize, filteredSize)
        _positiveItems.value = buildTopicItems(positiveTopics, visibleCount)
    }

    /**
     * Disposing the old container cancels its pending loads. The new container is registered with
     * the inherited disposables.
     */
    fun resetRequests() {
        if (::requests.isInitialized) {
            requests.dispose()
        }
        requests = CompositeDisposable().also(disposables::add)
    }

    /**
     * Flips the state, then rebuilds the rows so the cut in buildTopicItems follows it at once.
     */
    fun toggleExpanded() {
        if (_expanded.value == true) {
            setExpandedValue(false)
        } else {
            setExpandedValue(true)
        }
        refreshTopicItems()
    }

    /**
     * Uses the same derivation as loadTopicsForProduct. It is true when any criterion would be
     * sent non-null, and false without a session user.
     */
    fun hasUserFilter(): Boolean {
        val user = userUseCase.invoke() ?: return false
        val maxAgeGroup = getReviewCountLimit(user)
        val typeKey = user.skinType?.takeIf { it.isNotEmpty() }
        val userFilterBitmask = Bitmask.combine(user.sensitive, user.trouble, user.atopy)
        val userFilter = userFilterBitmask.takeIf { it != 0 }
        return maxAgeGroup != null || typeKey != null || userFilter != null
    }

    fun setExpandedValue(expanded: Boolean) {
        _expanded.value = expanded
    }

    /**
     * Unfiltered counterpart of refreshFilteredItems, in the same order.
     */
    fun refreshUnfilteredItems() {
        refreshPositiveItems()
        refreshNegativeTopics()
        setPositiveEmpty(isUnfilteredEmpty())
        setHasMore(hasUnfilteredMore())
    }

    /**
     * Returns the published product's id, or null before loadProductDetail has delivered one.
     */
    fun getCurrentReviewCount(): Int? {
        return _productDetail.value?.id
    }

    fun refreshNegativeTopics() {
        val totalSize = positiveTopics.size
        val filteredSize = negativeTopics.size

        val visibleCount = clampVisibleCount(totalSize, filteredSize)

        _negativeItems.value = buildTopicItems(negativeTopics, visibleCount)
    }

    /**
     * Emitted through emitError when either zipped load fails.
     */
    class LoadFailed : MviBaseViewModel.ViewError()

    /**
     * Filtered fetch for one polarity. The result keeps only topics whose isPositive matches the
     * flag, and the pair carries the flag for the update methods.
     */
    fun fetchFilteredTopicsPair(
        productId: Int,
        isPositive: Boolean,
        skinType: String?,
        userFilter: Int?,
        maxAgeGroup: Int?,
        page: Int
    ): Single<Pair<Boolean, List<ProductTopic>>> {
        return productRepository
            .getGoodsByScoreFiltered(productId, isPositive, skinType, userFilter, maxAgeGroup, page)
            .map {
                Pair(
                    isPositive,
                    it.filter { topic -> topic.isPositive == isPositive }
                )
            }
    }

    /**
     * Unfiltered counterpart, using the productDetail id or 0.
     */
    fun fetchTopicsByFlag(
        isPositive: Boolean,
        page: Int
    ): Single<Pair<Boolean, List<ProductTopic>>> {
        return productRepository
            .getGoodsByScore(
                getCurrentReviewCount() ?: 0,
                isPositive,
                page
            )
            .map {
                Pair(
                    isPositive,
                    it.filter { topic -> topic.isPositive == isPositive }
                )
            }
    }

    /**
     * MIN_VISIBLE_COUNT is both the collapsed row count and the padding floor. DEFAULT_COUNT is
     * the default page argument, and MAX_COUNT caps ageGroup.
     */
    companion object {
        const val MIN_VISIBLE_COUNT = 3
        const val DEFAULT_COUNT = 7
        const val MAX_COUNT = 40
    }

    /**
     * Caps ageGroup at MAX_COUNT: 45 gives 40 and 25 gives 25. A null ageGroup becomes 0 for the
     * comparison, falls to the else branch and returns null.
     */
    fun getReviewCountLimit(user: UserEntity): Int? {
        val raw = user.ageGroup ?: 0
        return if (raw >= MAX_COUNT) MAX_COUNT else user.ageGroup
    }
}
