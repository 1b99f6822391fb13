/*
 * Loads one product together with its ingredient summary and ingredient list, and publishes them
 * as a single IngredientState through stateLiveData. fetch starts the loading indicator and, in a
 * coroutine, takes the product from a flow. It then hands that product to loadIngredientDetail,
 * which pairs two Rx requests and writes the state only when both give usable data. In fetch,
 * every outcome calls endLoading before the caller's callback.
 */
package kr.co.dralero.valrazo.presentation.ingredient.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.screen.MviBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.search.usecase.ProductDetailUseCase
import app.ingredient.model2.Ingredient
import app.ingredient.model2.IngredientsSummary
import app.ingredient.model2.toIngredientsSummary
import app.product3.ProductEntity
import io.reactivex.Single as RxSingle
import app.rx.observeOnMain
import ingredient.usecase.IngredientListLoader
import ingredient.usecase.IngredientSearch

/**
 * 제품 성분 상세 정보 ViewModel
 */
@HiltViewModel
class IngredientDetailViewModel @Inject constructor(
    private val getProductUseCase: ProductDetailUseCase,
    private val getIngredientSummariesUseCase: IngredientListLoader,
    private val getIngredientsUseCase: IngredientSearch,
) : MviBaseViewModel() {

    private val _state = MutableLiveData<IngredientState>()
    val stateLiveData: LiveData<IngredientState> = _state

    // 성분 상세 페이지 상태값
    data class IngredientState(
        val product: ProductEntity,
        val summary: IngredientsSummary,
        val ingredients: List<Ingredient>
    )

    fun fetch(
        productId: Int,
        subProductId: Int? = null,
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    ) {

        beginLoading()

        /**
         * This handler only catches failures from the product load in this coroutine; errors in
         * the Rx chain go to the subscribe error callback instead.
         */
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            endLoading()
            onFailure()
        }) {

            // Only the first emission is used; a flow that completes without emitting makes
            // first() throw, which reaches the handler above.
            val product = getProductUseCase.loadProductDetail(productId).first()

            loadIngredientDetail(
                product, productId, subProductId,
                onSuccess = { endLoading(); onSuccess() },
                onFailure = { endLoading(); onFailure() }
            )
        }

    }

    fun loadIngredientDetail(
        product: ProductEntity, productId: Int, subProductId: Int?,
        onSuccess: () -> Unit, onFailure: () -> Unit
    ) {
        // zip waits for both sources and fails if either fails, so the screen never shows a
        // summary without its ingredient list.
        val disposable = observeOnMain(
            // 주의: subProductId 가 있더라도 이를 ingredientSummariesUseCase 요청에는 전달하지 않음
            RxSingle.zip(
                getIngredientSummariesUseCase.observeIngredients(productId),
                getIngredientsUseCase.observeFilteredIngredients(productId, subProductId)
            ) { summaries, ingredients ->
                val summary = summaries.find { it.subProductId == subProductId }
                // The summary is matched by subProductId, so a null subProductId selects the
                // summary whose subProductId is also null; with no match the pair carries null.
                summary to ingredients
            }
        ).subscribe(
            { (summaryEntity, ingredientsEntities) ->
                if (summaryEntity != null && ingredientsEntities.isNotEmpty()) {
                    val summary = summaryEntity.toIngredientsSummary()

                    val ingredients = ingredientsEntities.map { Ingredient.fromEntity(it) }

                    _state.value = IngredientState(product, summary, ingredients)

                    onSuccess()
                } else {
                    onFailure()
                }
            }, {
                onFailure()
            }
        )
        // The subscription is kept in the inherited disposables collection along with the others.
        disposables.add(disposable)
    }
}
