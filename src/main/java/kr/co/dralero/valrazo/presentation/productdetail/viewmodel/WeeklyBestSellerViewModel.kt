/*
 * Loads the goods of a chosen category together with their expected points and publishes them as
 * DrariDexGoods rows. loadBestSellers fetches the goods, derives point ids from them, fetches the
 * points and pairs the two results; bindBestSellers then joins them on each goods index.
 * selectedProduct records the category being loaded or shown, so asking again for the same
 * category does nothing. A new category cancels the previous request by clearing disposables. The
 * error paths and clear all reset selectedProduct to null and publish an empty list, so the same
 * category can then be requested again.
 */
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.screen.MviBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.entity.SaleGoodsEntity
import app.category.model2.Category
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase
import kr.co.dralero.valrazo.domain.shopping.usecase.GetCategoryGoodsUseCase
import kr.co.dralero.valrazo.presentation.retrofit.subscribeWithCallbacks
import timber.log.Timber
import shopping.point.model.ExpectedPointsEarned
import app.draridex.DrariDexGoods
import app.shopping.model.SaleGoods
import javax.inject.Inject

@HiltViewModel
class WeeklyBestSellerViewModel @Inject constructor(
    getWeeklyBestSellerUseCase: GetCategoryGoodsUseCase,
    getExpectedPointsEarnedIdUseCase: GetExpectedPointsEarnedIdUseCase,
    getExpectedPointsEarnedUseCase: GetExpectedPointsEarnedUseCase,
) : MviBaseViewModel() {
    private val weeklyBestSellerUseCase = getWeeklyBestSellerUseCase
    private val expectedPointsIdUseCase = getExpectedPointsEarnedIdUseCase
    private val expectedPointsUseCase = getExpectedPointsEarnedUseCase

    private val mutableBestSellers = MutableLiveData<List<DrariDexGoods>>()
    val bestSellers: LiveData<List<DrariDexGoods>> = mutableBestSellers

    /**
     * This is set as soon as a load starts, before any result arrives, so a repeat call for the
     * same category while loading is ignored as well.
     */
    var selectedProduct: Category? = null
        private set

    fun clearDisposables() {
        disposables.clear()
    }

    fun loadBestSellers(category: Category?) {
        if (selectedProduct == category || category == null) {
            return
        }
        selectedProduct = category
        // Clearing first drops the request for an earlier category, so its late result cannot
        // overwrite this one.
        clearDisposables()

        val disposable = weeklyBestSellerUseCase
            .getGoodsByCategory(category.code.orEmpty())
            .flatMap { saleGoods ->
                expectedPointsIdUseCase
                    .pointsFromGoodsList(saleGoods)
                    .let { expectedPointsEarnedIds ->
                        expectedPointsUseCase.execute(expectedPointsEarnedIds)
                            .map { pointsEarned -> saleGoods to pointsEarned }
                    }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                // Any failure in the goods or points lookup becomes an empty list with no points,
                // so a failed load still binds an empty list and resets selectedProduct.
                selectedProduct = null
                emptyList<SaleGoodsEntity>() to ExpectedPointsEarned.empty()
            }
            .subscribeWithCallbacks(
                ::bindBestSellers,
                ::onBestSellersError
            )

        disposable.addTo(disposables)
    }

    /**
     * This reads the current value, so it is false until a result has been bound.
     */
    fun hasAtLeastThreeItems(): Boolean = isThreeOrMore(bestSellers.value)

    private fun bindBestSellers(saleGoodsAndExpectedPoints: Pair<List<SaleGoodsEntity>, ExpectedPointsEarned>) {
        val (saleGoodsList, expectedPoints) = saleGoodsAndExpectedPoints
        val goodsPointMap = expectedPoints.toGoodsPointMap()
        mutableBestSellers.value = saleGoodsList.map {
            DrariDexGoods(
                SaleGoods.fromEntity(it),
                goodsPointMap[it.index] ?: 0
            )
        }
    }

    private fun onBestSellersError(throwable: Throwable) {
        clear()
        Timber.e(throwable)
    }

    fun clear() {
        selectedProduct = null
        mutableBestSellers.value = emptyList()
    }

    companion object {
        /**
         * A null list counts as size 0. Sizes 0 to 2 give false, and 3 or more give true.
         */
        fun isThreeOrMore(list: List<DrariDexGoods>?): Boolean = (list?.size ?: 0) > 2
    }
}
