package app.food.compare

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.compare.model.IngredientLine
import app.compare.model.LineGroup
import app.compare.model.buildAttributeRows
import app.compare.model.buildIngredientRows
import app.compare.model.fromDetail
import app.compare.usecase.GetCompareProductsUseCase
import app.screen.MviBaseViewModel
import app.screen.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.inner_beauty.compare.model.Product

/**
 * View model of the food compare screen: loads the compared foods and holds their products, key
 * information rows, ingredient rows, the tab to scroll to and the ingredient whose sheet is open.
 */
@HiltViewModel
class ComparePresenter @Inject constructor(
    private val getCompareFoodsUseCase: GetCompareProductsUseCase,
) : MviBaseViewModel() {

    class Event(val state: ViewError)

    private var productIds: List<Int> = emptyList()

    private val mutableEvents = MutableLiveData<Event>()
    val events: LiveData<Event> = mutableEvents

    private val mutableProducts = MutableLiveData<List<Product>>(emptyList())
    val products: LiveData<List<Product>> = mutableProducts

    private val mutableProductInfos = MutableLiveData<List<LineGroup<*>>>(emptyList())
    val productInfos: LiveData<List<LineGroup<*>>> = mutableProductInfos

    private val mutableIngredientLines = MutableLiveData<List<IngredientLine>>(emptyList())
    val ingredientLines: LiveData<List<IngredientLine>> = mutableIngredientLines

    private val mutableIngredientLine = MutableLiveData<IngredientLine>()
    val ingredientLine: LiveData<IngredientLine> = mutableIngredientLine

    /** The tab whose section the list is to scroll to; set when the tab was picked on the tab bar. */
    private val mutableScrollToTab = MutableLiveData<Resource<Int>>()
    val scrollToTab: LiveData<Resource<Int>> = mutableScrollToTab

    fun setProductIds(productIds: List<Int>) {
        this.productIds = productIds
    }

    fun refresh() {
        getCompareFoodsUseCase.getCompareProducts(productIds)
            .map { entities -> entities.map { it.fromDetail() } }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { beginLoading() }
            .doFinally { endLoading() }
            .subscribeBy(
                onSuccess = { foods ->
                    mutableProducts.value = foods.map { food ->
                        Product(
                            id = food.productId,
                            name = food.productName,
                            brand = food.brand,
                            hasGoods = food.hasMoreGoods,
                            stats = food.goods,
                        )
                    }
                    mutableProductInfos.value = foods.buildAttributeRows()
                    // The ingredient rows compare the first two or three foods.
                    mutableIngredientLines.value = if (foods.size > 1) foods.buildIngredientRows() else emptyList()
                },
                onError = { mutableEvents.value = Event(GenericError()) },
            ).addTo(disposables)
    }

    /**
     * scrollTabIntoView is true when the list asked for the tab (the tab bar follows the list);
     * false when the tab was picked on the tab bar, and the list scrolls to its section.
     */
    fun setSelectedTab(position: Int, scrollTabIntoView: Boolean) {
        if (!scrollTabIntoView) {
            mutableScrollToTab.value = Resource(position)
        }
    }

    fun selectIngredient(ingredientLine: IngredientLine) {
        mutableIngredientLine.value = ingredientLine
    }
}
