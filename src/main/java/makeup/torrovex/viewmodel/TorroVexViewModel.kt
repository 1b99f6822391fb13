/*
 * Lets the user pick a category and then a product in it, and passes that choice with a skin tone
 * to postMakeupRecommendProductUseCase. loadHistory keeps the stored history and raises one of two
 * flags on whether it is complete; applyHistory later takes its skin tone. loadCategories selects
 * the first category and loads its products, and selectCategory reloads for another one. The
 * chosen product lives both in selectedProduct and as isSelected flags on the published list,
 * which is rebuilt when either the choice or the list changes.
 */
package makeup.torrovex.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxkotlin.addTo
import app.makeup.MakeupRecommendHistoryEntity
import app.lannevia.GetPouchByTypeUseCase
import app.lannevia.GetPouchHistoryUseCase
import app.pouch.TorroVexSelectCategoryEntity
import app.pouch.TorroVexSelectProductEntity
import app.rx.observeOnMain
import app.screen.MviBaseViewModel
import app.screen.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.pigment.model.SkinToneEntity
import kr.co.dralero.valrazo.presentation.retrofit.subscribeOn
import timber.log.Timber
import makeup.GetMakeupFlowUseCase
import makeup.GetMakeupListUseCase

@HiltViewModel
class TorroVexViewModel @Inject constructor(
    private val fetchMakeupRecommendHistoryUseCase: GetMakeupFlowUseCase,
    private val fetchTorroVexSelectCategoriesUseCase: GetPouchHistoryUseCase,
    private val fetchTorroVexSelectProductUseCase: GetPouchByTypeUseCase,
    private val postMakeupRecommendProductUseCase: GetMakeupListUseCase
) : MviBaseViewModel() {

    private val mutableState = MutableLiveData<Resource<Event>>()
    val state: LiveData<Resource<Event>> = mutableState

    sealed class Event {
        class ShowDialog : Event()
    }

    private val mutableSkinToneMissing = MutableLiveData<Boolean>()
    val skinToneMissing: LiveData<Boolean> = mutableSkinToneMissing

    private val mutableCategories = MutableLiveData<List<TorroVexSelectCategoryEntity>>()
    val categories: LiveData<List<TorroVexSelectCategoryEntity>> = mutableCategories

    private val mutableProducts = MutableLiveData<List<TorroVexSelectProductEntity>>()
    val products: LiveData<List<TorroVexSelectProductEntity>> = mutableProducts

    private val mutableEmptyHistory = MutableLiveData<Boolean>()
    val emptyHistory: LiveData<Boolean> = mutableEmptyHistory

    private val mutableHasHistory = MutableLiveData<Boolean>()
    val hasHistory: LiveData<Boolean> = mutableHasHistory

    private val mutableSaving = MutableLiveData<Boolean>()
    val saving: LiveData<Boolean> = mutableSaving

    /**
     * Read by saveMakeupRecommendation; set only through setSelectedSkinTone, which applyHistory
     * also calls.
     */
    private var selectedSkinTone: SkinToneEntity? = null
    private var selectedCategory: TorroVexSelectCategoryEntity? = null
    var selectedProduct: TorroVexSelectProductEntity? = null
    var history: MakeupRecommendHistoryEntity? = null

    fun loadHistory() {
        fetchMakeupRecommendHistoryUseCase()
            .observeOnMain()
            .subscribeOn(
                onNext = { history ->
                    this@TorroVexViewModel.history = history

                    if (history.selectedSkinTone != null
                        && history.makeupRecommendCategories.isNotEmpty()
                    ) {
                        // History counts as present only with both a skin tone and at least one
                        // category. This method sets one of the two flags to true and never resets
                        // the other.
                        mutableHasHistory.value = true
                    } else {
                        mutableEmptyHistory.value = true
                    }
                },
                onError = { Timber.e(it) }
            )
            .addTo(disposables)
    }

    fun loadCategories() {
        // An empty category list leaves selectedCategory null, so the chained loadProducts returns
        // without a request.
        fetchTorroVexSelectCategoriesUseCase.pouchHistory
            .observeOnMain()
            .subscribeOn(
                onNext = { data ->
                    mutableCategories.value = data
                    setSelectedCategory(data.firstOrNull())
                    loadProducts()
                },
                onError = { Timber.e(it) }
            )
            .addTo(disposables)
    }

    /**
     * Re-applies selectedProduct to each fresh list, so a product picked earlier stays flagged
     * when it appears among the new products; otherwise the list is published as received.
     */
    private fun loadProducts() {
        val categoryId = selectedCategory?.id ?: return

        fetchTorroVexSelectProductUseCase.getPouchByType(categoryId)
            .observeOnMain()
            .doOnSubscribe { beginLoading() }
            .doFinally { endLoading() }
            .subscribeOn(
                onNext = { data ->
                    mutableProducts.value = data

                    selectedProduct?.let { product ->
                       selectMatchingProduct(data, product)
                    }
                },
                onError = { Timber.e(it) }
            )
            .addTo(disposables)
    }

    fun selectCategory(position: Int) {
        // Does nothing before categories load; position must lie within the loaded list, since get
        // throws otherwise.
        mutableCategories.value?.get(position)?.let {
            selectedCategory = it
            loadProducts()
        }
    }

    fun setSelectedCategory(category: TorroVexSelectCategoryEntity?) {
        selectedCategory = category
    }

    fun setMutableSkinToneMissing(skinTone: SkinToneEntity?) {
        mutableSkinToneMissing.value = skinTone == null
    }

    fun setSelectedSkinTone(skinTone: SkinToneEntity) {
        selectedSkinTone = skinTone
    }

    fun setMutableSaving(saving: Boolean) {
        mutableSaving.value = saving
    }

    fun setMutableHasHistory(hasHistory: Boolean) {
        mutableHasHistory.value = hasHistory
    }

    fun showDialog() {
        mutableState.value = Resource(Event.ShowDialog())
    }

    /**
     * If products are not loaded yet, only the choice is stored, and loadProducts applies it when
     * the list arrives.
     */
    fun selectProduct(selectProductEntity: TorroVexSelectProductEntity) {
        selectedProduct = selectProductEntity

        mutableProducts.value?.let { products ->
            selectMatchingProduct(products, selectProductEntity)
        }
    }

    fun selectMatchingProduct(
        products: List<TorroVexSelectProductEntity>,
        product: TorroVexSelectProductEntity
    ) {
        // Guards markProductSelected, which needs the product to be present in the current list.
        if (containsProduct(products, product)) {
            markProductSelected(product)
        }
    }

    fun clearSelectedProduct() {
        selectedProduct = null
        clearProductSelection()
    }

    fun applyHistory() {
        // Does nothing until loadHistory has stored a history. With no skin tone in it,
        // skinToneMissing becomes true and any earlier selected skin tone is left as it was.
        history?.let {
            if (it.selectedSkinTone != null) {
                setSelectedSkinTone(it.selectedSkinTone!!)
            }

            setMutableSkinToneMissing(it.selectedSkinTone)
        }
    }

    fun saveMakeupRecommendation() {
        // Each missing piece returns silently, with no request and no change to saving.
        val skin = selectedSkinTone?.code ?: return
        val categoryId = selectedCategory?.id ?: return
        val productId = selectedProduct?.productId ?: return

        // Arguments go as product id, skin tone code, category id. Saving becomes true on
        // subscribe, and a failure goes through emitError as a GenericError rather than to the
        // log.
        postMakeupRecommendProductUseCase.getRecommendations(
            productId,
            skin,
            categoryId
        )
            .observeOnMain()
            .doOnSubscribe { setMutableSaving(true) }
            .subscribeOn(
                onNext = {},
                onError = { emitError(MviBaseViewModel.GenericError()) }
            )
            .addTo(disposables)
    }

    fun containsProduct(
        products: List<TorroVexSelectProductEntity>,
        product: TorroVexSelectProductEntity
    ): Boolean {
        // Matches by productId only, so differing flags or names don't matter.
        return products.any { it.productId == product.productId }
    }

    fun markProductSelected(product: TorroVexSelectProductEntity) {
        // Every product is first copied unselected, so selecting clears any earlier mark.
        val products = mutableProducts.value?.map {
            TorroVexSelectProductEntity(
                productId = it.productId,
                isSelected = false,
                productImageUrl = it.productImageUrl,
                brandName = it.brandName,
                productName = it.productName
            )
        }?.toMutableList() ?: mutableListOf()

        // Example: ids 11, 12, 13 with product 12 give flags false, true, false. The chosen entry
        // takes its other fields from the passed product, not from the list. A product missing
        // from the list makes indexOfFirst return -1, and the assignment then throws.
        val index = products.indexOfFirst { it.productId == product.productId }
        products[index] = TorroVexSelectProductEntity(
            productId = product.productId,
            isSelected = true,
            productImageUrl = product.productImageUrl,
            brandName = product.brandName,
            productName = product.productName
        )
        mutableProducts.value = products
    }

    fun clearProductSelection() {
        // With no list yet, this publishes an empty list rather than leaving the value null.
        val products = mutableProducts.value?.map {
            TorroVexSelectProductEntity(
                productId = it.productId,
                isSelected = false,
                productImageUrl = it.productImageUrl,
                brandName = it.brandName,
                productName = it.productName
            )
        }?.toMutableList() ?: mutableListOf()

        mutableProducts.value = products
    }
}
