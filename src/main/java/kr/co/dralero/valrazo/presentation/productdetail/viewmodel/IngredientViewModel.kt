/*
 * Loads a product's ingredient summaries together with its sub-product list and publishes them as
 * a LiveData view state that also holds a selected sub-product id. fetchIngredients zips both Rx
 * sources, gives each summary the name of the sub-product whose id matches, and delivers the
 * result on the main thread. Each subscription goes into `requests`, which resetRequests disposes
 * and replaces to cancel pending loads. loadIngredients clears the state and then selects the
 * first summary, refreshCurrentState reloads the current product and keeps the selection where it
 * can, and selectSubProduct only picks among summaries already loaded.
 */
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.bridge.ExploreEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import app.ingredient.model2.SubProduct
import app.ingredient.IngredientsSummaryEntity
import app.ingredient.model2.IngredientInfoPopupText
import app.ingredient.model2.IngredientsSummary
import app.ingredient.model2.toIngredientsSummary
import ingredient.usecase.IngredientListLoader
import kr.co.dralero.valrazo.presentation.retrofit.subscribeWithCallbacks
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import app.productdetail.GetProductListUseCase
import io.reactivex.Single as RxSingle
import app.rx.observeOnMain
import app.screen.MviBaseViewModel
import javax.inject.Inject

@HiltViewModel
class IngredientViewModel @Inject constructor(
    private val getSubProductsUseCase: GetProductListUseCase,
    private val getIngredientSummariesUseCase: IngredientListLoader
): MviBaseViewModel() {
    /**
     * A null subProductId means nothing is selected, which happens after clearState or when the
     * summary list is empty.
     */
    data class IngredientViewState(
        val summaries: List<IngredientsSummary>,
        val productId: Int,
        val subProductId: Int?
    ): ExploreEvent

    /**
     * Assigned in init through resetRequests, so fetchIngredients always has a container to add
     * to.
     */
    private lateinit var requests: CompositeDisposable
    private val stateLiveData = MutableLiveData<IngredientViewState>()
    val state: LiveData<IngredientViewState> get() = stateLiveData

    /**
     * Built once, on the first getPopupInfo call; later calls return the same object.
     */
    private val popupInfoLazy = lazy { createPopupInfo() }
    fun getPopupInfo() = popupInfoLazy.value

    init {
        resetRequests()
    }

    /**
     * A productId of 0 marks the cleared state, which selectSubProduct then ignores through its
     * productId > 0 check.
     */
    fun clearState() {
        stateLiveData.value = IngredientViewState(
            emptyList(), 0, null
        )
    }

    fun resetRequests() {
        // The guard is needed because init calls this method before `requests` has ever been
        // assigned.
        if(::requests.isInitialized)
            requests.dispose()

        requests = CompositeDisposable()
        // The new container is also registered in the inherited `disposables`.
        disposables.add(requests)
    }

    fun loadIngredients(productId: Int) {
        // Clearing first means observers never see the previous product's summaries while the new
        // load is running.
        clearState()
        fetchIngredients(
            productId = productId,
            onSuccess = { onSummariesLoaded(productId, it) },
            onError = { onLoadError(it) }
        )
    }

    fun fetchIngredients(productId: Int, onSuccess: (List<IngredientsSummary>) -> Unit, onError: (Throwable) -> Unit) {
        val subProducts = getSubProductsUseCase(productId)
        val ingredients = getIngredientSummariesUseCase.observeIngredients(productId)

        // zip emits only after both sources succeed; if either fails, onError runs and no partial
        // state is written.
        RxSingle.zip(subProducts, ingredients) { g, i ->
            Pair(g, i)
        }
        .observeOnMain()
        .subscribeWithCallbacks(
            { onSuccess(mapIngredientsToSubProducts(it)) },
            { onError(it) }
        ).addTo(requests)
    }

    fun refreshCurrentState() {
        // With no state yet there is nothing to refresh.
        val currentState = state.value ?: return
        fetchIngredients(
            productId = currentState.productId,
            onSuccess = { onSelectedSummariesLoaded(currentState.productId, currentState.subProductId, it) },
            onError = { ignoreError(it) }
        )
    }

    fun selectSubProduct(subProductId: Int?) {
        val currentState = state.value ?: return
        if(currentState.productId > 0) {
            val summaries = currentState.summaries
            stateLiveData.value = IngredientViewState(
                summaries,
                currentState.productId,
                summaries.find { it.subProductId == subProductId }?.subProductId
            )
        }
    }

    private fun onSummariesLoaded(productId: Int, summaries: List<IngredientsSummary>) {
        stateLiveData.value = IngredientViewState(
            summaries,
            productId,
            summaries.firstOrNull()?.subProductId
        )
    }

    private fun onLoadError(e: Throwable) {
        // The throwable is not passed on; observers only get a GenericError.
        emitError(MviBaseViewModel.GenericError())
    }

    private fun onSelectedSummariesLoaded(productId: Int, subProductId: Int?, summaries: List<IngredientsSummary>) {
        stateLiveData.value = IngredientViewState(
            summaries,
            productId,
            (summaries.firstOrNull { it.subProductId == subProductId } ?: summaries.firstOrNull())?.subProductId
        )
    }

    // Errors while refreshing keep the current state as it is.
    private fun ignoreError(e: Throwable) {

    }

    private fun mapIngredientsToSubProducts(pair: Pair<List<SubProduct>, List<IngredientsSummaryEntity>>): List<IngredientsSummary> {
        // Produces one summary per entity, in entity order; the name is null when no sub-product
        // id matches, and sub-products with no entity are dropped.
        return pair.second.map { e ->
            e.toIngredientsSummary(
                pair.first.find { it.id == e.subProductId }?.name
            )
        }
    }

    private fun createPopupInfo(): IngredientInfoPopupText = IngredientInfoPopupText(
        title = MyFirebase.getString("popup_ingredient_info_title"),
        message = MyFirebase.getText("popup_ingredient_info_message", true)
    )
}
