/*
 * Loads the goods related to a goods id, pairs each with its expected earned points and publishes
 * the result through relatedGoods. Loads are held in a child CompositeDisposable that is
 * registered with the base class's disposables. resetRequests swaps that container for a fresh
 * one, and init calls it so requests is set before any load. Each load maps DTOs to entities,
 * fetches points for the whole list, then builds display items. The caller's onComplete runs after
 * both success and failure.
 */
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.dto3.RelatedGoodsDto
import app.dto3.toDomain
import app.entity.SaleGoodsEntity
import app.draridex.DrariDexGoods
import app.screen.MviBaseViewModel
import app.screen.Resource
import app.shopping.model.SaleGoods
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase
import kr.co.dralero.valrazo.domain.shopping.usecase.GetRelatedGoodsUseCase
import kr.co.dralero.valrazo.presentation.retrofit.subscribeWithCallbacks

@HiltViewModel
class RelatedGoodsViewModel @javax.inject.Inject constructor(
    private val relatedGoodsUseCase: GetRelatedGoodsUseCase,
    private val pointsEarnedIdUseCase: GetExpectedPointsEarnedIdUseCase,
    private val expectedPointsUseCase: GetExpectedPointsEarnedUseCase
) : MviBaseViewModel() {
    /**
     * Set in init through resetRequests and replaced, not cleared, on each later reset.
     */
    private lateinit var requests: CompositeDisposable

    private val mutableRelatedGoods = MutableLiveData<Resource<List<DrariDexGoods>>>()
    val relatedGoods: LiveData<Resource<List<DrariDexGoods>>> = mutableRelatedGoods

    private var mutablePointsState = MutableLiveData<Resource<RelatedGoodsState>>()
    val pointsState: LiveData<Resource<RelatedGoodsState>> = mutablePointsState

    init {
        resetRequests()
    }

    /**
     * Disposing the old container cancels every load it holds. The new one is added to
     * disposables, so it is also released together with the base class's subscriptions.
     */
    fun resetRequests() {
        if (this::requests.isInitialized) {
            requests.dispose()
        }
        CompositeDisposable().apply {
            disposables.add(this)
        }.let { compositeDisposable ->
            requests = compositeDisposable
        }
    }


    fun loadRelatedGoods(goodsId: Int?, onComplete: () -> Unit){
        requests.add(
            relatedGoodsUseCase.getRelatedGoods(goodsId)
                .map(::mapEntities)
                .flatMap(::fetchExpectedPoints)
                .subscribeWithCallbacks(
                    success = {
                        onRelatedGoodsLoaded(onComplete,it)
                    },
                    error = {
                        onRelatedGoodsError(onComplete,it)
                    }))
    }

    private fun mapEntities(entities : List<RelatedGoodsDto>): List<SaleGoodsEntity> {
        return entities.map(RelatedGoodsDto::toDomain)
    }

    /**
     * Fetches points for the whole list in one request and keeps the entities next to the result,
     * because the points response is reduced to a map keyed by goods index.
     */
    private fun fetchExpectedPoints(entities : List<SaleGoodsEntity>) : Single<Pair<List<SaleGoodsEntity>,Map<Int,Int>>> {
        return expectedPointsUseCase.execute(
            pointsEarnedIdUseCase.pointsFromGoodsList(entities))
            .map { pointsEarned ->
                Pair(entities, pointsEarned.toGoodsPointMap())
            }
    }

    private fun onRelatedGoodsLoaded(onComplete: () -> Unit, pair: Pair<List<SaleGoodsEntity>, Map<Int, Int>>) {
        val (entities,expectedPointsMap) = pair
        val newItems: MutableList<DrariDexGoods> = ArrayList(entities.size)
        for (entity in entities) {
            // Goods missing from the points map get 0. For example, with map {12 to 30}, index 12
            // shows 30 points and index 15 shows 0.
            val pointsEarned = expectedPointsMap[entity.index] ?: 0
            newItems.add(DrariDexGoods(SaleGoods.fromEntity(entity), pointsEarned))
        }
        mutableRelatedGoods.value = Resource(newItems)
        onComplete.invoke()
    }
    private fun onRelatedGoodsError(onComplete: () -> Unit, throwable: Throwable) {
        // On failure an empty list is published, so observers don't keep the goods from an earlier
        // load.
        clearRelatedGoods()
        onComplete.invoke()
    }

    fun clearRelatedGoods() {
        mutableRelatedGoods.value = Resource(emptyList())
    }

    fun resetPointsState() {
        mutablePointsState.value = Resource(RelatedGoodsState.Empty)
    }

    sealed class RelatedGoodsState {
        object Empty : RelatedGoodsState()
    }
}
