/*
 * Loads one page of sale goods in a fixed sort order, asks for the points each one is expected to
 * earn, and publishes the goods paired with their points on goods. loadProducts chains the list
 * fetch into loadGoods with flatMap, so the points request starts only after the page arrives. An
 * error in either step is turned into an empty list by onErrorReturn. The subscription is added to
 * disposables from the base class.
 */
package kr.co.dralero.valrazo.presentation.shopping.viewmodel

import app.shopping.model.SaleGoods
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.draridex.DrariDexGoods
import dagger.hilt.android.lifecycle.HiltViewModel
import app.rx.observeOnMain
import app.entity.ProductSortOption
import app.entity.SaleGoodsEntity
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase
import kr.co.dralero.valrazo.domain.shopping.usecase.GetProductBasedGoodsListUseCase
import kr.co.dralero.valrazo.presentation.retrofit.RetrofitCallbacks
import io.reactivex.rxkotlin.addTo
import app.screen.MviBaseViewModel
import javax.inject.Inject
import io.reactivex.Single

@HiltViewModel
class ProductBasedGoodsListViewModel @Inject constructor(

    private val getProductBasedGoodsListUseCase: GetProductBasedGoodsListUseCase,

    private val getExpectedPointsEarnedIdUseCase: GetExpectedPointsEarnedIdUseCase,

    private val getExpectedPointsEarnedUseCase: GetExpectedPointsEarnedUseCase

) : MviBaseViewModel() {


    private val mutableGoods: MutableLiveData<List<DrariDexGoods>> = MutableLiveData()

    /**
     * Read-only view of mutableGoods for observers; only loadProducts writes to it.
     */
    val goods: LiveData<List<DrariDexGoods>> = mutableGoods

    /**
     * Returns the original entities together with a map from goods index to earned points, so the
     * caller can join them without a second lookup.
     */
    private fun loadGoods(saleGoodsEntities: List<SaleGoodsEntity>): Single<Pair<List<SaleGoodsEntity>, Map<Int, Int>>> {
        return getExpectedPointsEarnedIdUseCase.pointsFromGoodsList(saleGoodsEntities)
            .run { getExpectedPointsEarnedUseCase.execute(this) }
            .map { pointEarnedProducts -> saleGoodsEntities to pointEarnedProducts.toGoodsPointMap() }
    }

    fun loadProducts(page: Int) {

        val pair =  getProductBasedGoodsListUseCase.fetchGoodsList(page, SORT_OPTIONS)
            .flatMap { saleGoodsEntities -> loadGoods(saleGoodsEntities) }
            .onErrorReturn { emptyList<SaleGoodsEntity>() to emptyMap<Int, Int>() }

        RetrofitCallbacks.subscribe(
            service = pair.observeOnMain(),
            success = {

                val entities = it.component1()
                val map = it.component2()

                val pointsGoods = entities.map { entity ->
                    val earnedPoint = map[entity.index] ?: 0
                    // Goods missing from the points map get 0; e.g. with the map {12 to 30}, index
                    // 12 earns 30 and index 13 earns 0.
                    SaleGoods.fromEntity(entity).run { DrariDexGoods(this, earnedPoint) }
                }

                mutableGoods.value = pointsGoods
            },
            error = {
                mutableGoods.value = emptyList()
            }
        ).addTo(disposables)
    }

    companion object {
        /**
         * Passed with every page request so that pages come back in one consistent order.
         */
        private val SORT_OPTIONS = listOf(ProductSortOption.GOODS_TYPE, ProductSortOption.SALE_GOODS_INDEX_DESC)
    }
}
