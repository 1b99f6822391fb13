/*
 * Loads an award and its searched products through Rx use cases and publishes the results as
 * LiveData for the screen. Each load is observed on the main thread, wraps the subscription in
 * beginLoading and endLoading, reports any failure as a GenericError through emitError, and
 * registers with disposables so the base class can release it. Product loading chains a product
 * search into an expected-points lookup and merges both results. selectCategory reads the award
 * stored by loadAward or setAward, so it emits no event until one of them has run.
 */
package award3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import app.rx.observeOnMain
import award.AwardsProducts
import award.toAwardsProducts
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase
import kr.co.dralero.valrazo.presentation.award.model.Award
import kr.co.dralero.valrazo.presentation.retrofit.subscribeWithCallbacks
import io.reactivex.rxkotlin.addTo
import app.screen.MviBaseViewModel
import app.product.usecase.GetProductUseCase
import app.product.usecase.SearchProductUseCase

@HiltViewModel
internal class AwardDetailViewModel @Inject constructor(
    private val getAwardUseCase: GetProductUseCase,
    private val getAwardsProductsUseCase: SearchProductUseCase,
    private val getExpectedPointsEarnedIdUseCase: GetExpectedPointsEarnedIdUseCase,
    private val getExpectedPointsEarnedUseCase: GetExpectedPointsEarnedUseCase
) : MviBaseViewModel() {

    private val awardState = MutableLiveData<Award>()
    val award = awardState as LiveData<Award>

    private val productPointsState = MutableLiveData<List<AwardsProducts>>()
    val productPoints: LiveData<List<AwardsProducts>> = productPointsState

    private val categoryState = MutableLiveData<Award.Category>()
    val category = categoryState as LiveData<Award.Category>

    /**
     * Only selectCategory writes this, and only when changeTab is true.
     */
    private val screenState = MutableLiveData<AwardEvent>()
    val screen = screenState as LiveData<AwardEvent>

    fun loadAward(awardId: Int) {
        getAwardUseCase.getProduct(awardId).observeOnMain()
            .doOnSubscribe { beginLoading() }
            .doFinally { endLoading() }
            .subscribeWithCallbacks({
                awardState.value = Award.fromEntity(awardId, it)
            }, {
                emitError(GenericError())
            })
            .addTo(disposables)
    }

    /**
     * Searches products for the award and optional category name, then requests expected points
     * for those same products before either result is published.
     */
    fun loadAwardProducts(awardId: Int, categoryFullName: String?) {
        (
            getAwardsProductsUseCase.searchProducts(awardId, categoryFullName)
                .flatMap {
                    // Pairs the products with the expected points keyed by goods id
                    getExpectedPointsEarnedUseCase.execute(
                        getExpectedPointsEarnedIdUseCase.pointsFromCartProducts(it)
                    )
                        .map { points -> it to points.toGoodsPointMap() }
                }).observeOnMain()
            .doOnSubscribe { beginLoading() }
            .doFinally { endLoading() }
            .subscribeWithCallbacks({ (items, pointsMap) ->
                productPointsState.value = items.map {
                    // A product with no goods info, no id, or no entry in the map gets 0 points;
                    // an id mapped to 150 gives 150.
                    it.toAwardsProducts(pointsMap[it.getGoodsInfo()?.getIdValue()] ?: 0)
                }
            }, {
                emitError(GenericError())
            })
            .addTo(disposables)
    }

    fun setAward(award: Award) {
        this.awardState.value = award
    }

    fun selectCategory(category: Award.Category, changeTab: Boolean) {
        this.categoryState.value = category
        if (changeTab) {
            // Without a loaded or set award the category still updates but no event is emitted.
            this.awardState.value?.let {
                screenState.value =
                    AwardEvent.EventSelectCategory(it.id, category.categoryFullName)
            }
        }
    }
}
