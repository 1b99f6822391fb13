/*
 * Pages through sale goods for the shopping screen and publishes the accumulated list through
 * products. buildRequest picks the endpoint from keyword: a recognised category code selects one
 * of the sale-goods requests, and any other keyword becomes a product search filtered by
 * attribute. Each page is paired with expected points before it is appended. The keyword setter,
 * setOrder and setAttribute reset paging when their value changes, so the next fetchNextPage
 * starts again at offset 0. Orders must be set before any fetch.
 */
package kr.co.dralero.valrazo.presentation.shopping.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.category.model.ProductAttribute
import app.screen.MviBaseViewModel
import app.deal4.ShoppingCategory
import app.deal4.ShoppingCategory.ShoppingCategoryCode
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxkotlin.addTo
import app.entity.ProductSortOption
import app.shopping.model.SaleGoods
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase
import kr.co.dralero.valrazo.presentation.retrofit.subscribeWithCallbacks
import timber.log.Timber
import app.bridge.CategoryFilter
import app.bridge.toCategoryFilter
import app.draridex.DrariDexGoods
import kr.co.dralero.valrazo.domain.shopping.repository.ShoppingRepository
import app.category.model2.CategoriesResponse
import io.reactivex.schedulers.Schedulers

@HiltViewModel
class ShoppingViewModel @Inject constructor(
    private val shoppingRepository: ShoppingRepository,
    private val getExpectedPointsEarnedIdUseCase: GetExpectedPointsEarnedIdUseCase,
    private val getExpectedPointsEarnedUseCase: GetExpectedPointsEarnedUseCase,
) : MviBaseViewModel() {

    /**
     * Lets only one page request run at a time. It is set before the request is built and cleared
     * in doFinally, so a second fetchNextPage call made while a page is loading returns at once.
     */
    private var isFetching = false

    private var attribute: ProductAttribute? = null

    /**
     * Because the value is compared before it is stored, assigning the same keyword again keeps
     * the loaded pages. A different keyword clears them.
     */
    var keyword: String = ""
        set(value) {
            if (field != value) {
                resetPaging()
            }
            field = value
        }

    private val mutableProducts = MutableLiveData<List<DrariDexGoods>>()
    val products: LiveData<List<DrariDexGoods>> = mutableProducts

    private val mutableOrders = MutableLiveData<List<ProductSortOption>>()
    val orders: LiveData<List<ProductSortOption>> = mutableOrders

    private val mutableFlags = MutableLiveData<List<Boolean>>()
    val flags: LiveData<List<Boolean>> = mutableFlags

    /**
     * Becomes false once a page comes back empty. Only resetPaging sets it back to true, so after
     * the last page further fetchNextPage calls do nothing until the query changes.
     */
    private var hasNext: Boolean = true

    /**
     * Returns at most two filters: only-valrazo first, then limited price. A code missing from the
     * response adds nothing.
     */
    fun buildCategories(responseCategories: CategoriesResponse): List<CategoryFilter> {
        val categories: MutableList<CategoryFilter> = ArrayList()

        // Each extra category gets a single "all" sub category with id -1.
        responseCategories.extraCategories.find { extraCategory ->
            extraCategory.code.equals(ShoppingCategoryCode.ONLY_VALRAZO_CATEGORY_CODE.code)
        }?.let {
            // toCategoryFilter can return null, and in that case this code adds no filter.
            it.toCategoryFilter()?.let {
                val all = it.copy(id = -1, name = "전체")
                categories.add(it.copy(subCategories = listOf(all)))
            }
        }

        responseCategories.extraCategories.find { extraCategory ->
            extraCategory.code == ShoppingCategoryCode.LIMITED_PRICE_CATEGORY_CODE.code
        }?.let {
            it.toCategoryFilter()?.let {
                val all = it.copy(id = -1, name = "전체")
                categories.add(it.copy(subCategories = listOf(all)))
            }
        }

        return categories
    }

    fun fetchNextPage() {
        if (!hasNext) {
            Timber.d("fetch canceled. 'has next' is false")
            return
        }
        if (isFetching) {
            Timber.d("fetch canceled. already fetching a sale good.")
            return
        }
        isFetching = true
        // Trace of one page: the goods entities arrive, their point ids are collected, points are
        // fetched for those ids, and the pair of entities and the index-keyed point map goes to
        // the success callback.
        buildRequest()
            .flatMap { entities ->
                val expectedPointEarnedIds = getExpectedPointsEarnedIdUseCase.pointsFromGoodsList(entities)
                getExpectedPointsEarnedUseCase.execute(expectedPointEarnedIds)
                    .map { pointsMap -> entities to pointsMap.toGoodsPointMap() }
            }
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { beginLoading() }
            .doFinally {
                isFetching = false
                endLoading()
            }
            .subscribeWithCallbacks(
                { (entities, percentagePointsMap) ->
                    val saleGoods = entities.map {
                        // A good with no entry under its index in the point map gets 0 points.
                        DrariDexGoods(
                            goods = SaleGoods.fromEntity(it),
                            point = percentagePointsMap[it.index] ?: 0,
                        )
                    }
                    // An empty page ends paging. Appending it leaves the list unchanged.
                    if (saleGoods.isEmpty()) {
                        hasNext = false
                    }
                    // The new page is appended to what is already loaded. For example, 20 loaded
                    // goods plus a page of 20 gives 40, and the next request then uses offset 40.
                    mutableProducts.value = listOf(mutableProducts.value ?: emptyList(), saleGoods).flatten()
                },
                { e -> Timber.e(e) },
            )
            .addTo(disposables)
    }

    /**
     * The offset is the number of goods already loaded, so each request continues where the
     * previous page ended.
     */
    fun requestAllCategories(list: List<ProductSortOption>) =
        shoppingRepository.fetchSaleGoods(
            withTotalCount = true,
            sorts = list.map { it.value },
            offset = mutableProducts.value?.size ?: 0,
        )

    /**
     * checkNotNull throws IllegalStateException if setOrder has never been called. A keyword that
     * is a known category code takes precedence over a text search. A code that passes
     * containsCode but is not one of the three handled codes throws.
     */
    fun buildRequest() =
        checkNotNull(orders.value).let { orders ->
            if (ShoppingCategory.containsCode(keyword)) {
                when (ShoppingCategoryCode.findByCode(keyword)) {
                    ShoppingCategoryCode.ALL_CATEGORY_CODE -> requestAllCategories(orders)
                    ShoppingCategoryCode.ONLY_VALRAZO_CATEGORY_CODE -> requestValrazoOnly(orders)
                    ShoppingCategoryCode.LIMITED_PRICE_CATEGORY_CODE -> requestLimitedPrice(orders)
                    else -> throw IllegalStateException("not supported category : $keyword")
                }
            } else {
                // Passes the current attribute, whose id is null until setAttribute has been
                // called.
                requestProducts(keyword, attribute, orders)
            }
        }

    fun requestValrazoOnly(list: List<ProductSortOption>) =
        shoppingRepository.fetchSaleGoods(
            withTotalCount = true,
            onlyValrazo = true,
            sorts = list.map { it.value },
            offset = mutableProducts.value?.size ?: 0,
        )

    fun requestLimitedPrice(list: List<ProductSortOption>) =
        shoppingRepository.fetchSaleGoods(
            withTotalCount = true,
            limitedPrice = true,
            sorts = list.map { it.value },
            offset = mutableProducts.value?.size ?: 0,
        )

    /**
     * size is passed as limit and defaults to null.
     */
    fun requestProducts(
        keyword: String,
        attribute: ProductAttribute?,
        list: List<ProductSortOption>,
        size: Int? = null
    ) = shoppingRepository.fetchProducts(
        q = keyword,
        attributeId = attribute?.id,
        withTotalCount = true,
        sorts = list.map { it.value },
        offset = (mutableProducts.value?.size ?: 0),
        limit = size
    )

    val attributeId: Int? get() = attribute?.id

    fun resetPaging() {
        hasNext = true
        // Emptying the list also sets the offset of the next request back to 0, and observers
        // receive the empty list at once.
        mutableProducts.value = emptyList()
    }

    fun setOrder(order: List<ProductSortOption>) {
        // Lists are compared by content, so setting an equal list of sort options keeps the loaded
        // pages.
        if (this.mutableOrders.value != order) {
            resetPaging()
            this.mutableOrders.value = order
        }
    }

    fun setAttribute(attribute: ProductAttribute) {
        // Paging is reset before the new attribute is stored. Passing an equal attribute changes
        // nothing.
        if (this.attribute != attribute) {
            resetPaging()
            this.attribute = attribute
        }
    }

    /**
     * Maps true to beginLoading and false to endLoading, so callers must pair their true and false
     * calls.
     */
    fun setLoading8(loading: Boolean) {
        if (loading) {
            beginLoading()
        } else {
            endLoading()
        }
    }

}
