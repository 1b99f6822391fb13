/*
 * Loads the goods for an id, pairs each with its expected earned points, and publishes the list
 * and whether it is non-empty. loadGoods skips a repeat of the current id and cancels the previous
 * request. It then chains the goods fetch with a points lookup, delivering the result on the main
 * thread. currentId is the guard shared by loadGoods, its error path and clearGoods.
 */
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.screen.MviBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase
import kr.co.dralero.valrazo.domain.shopping.usecase.GetCommerceGoodsUseCase
import timber.log.Timber
import app.draridex.DrariDexGoods
import app.rx.subscribeOnIoObserveOnMain
import app.shopping.model.SaleGoods

@HiltViewModel
class SpecialPriceGoodsViewModel @Inject constructor(
    private val fetchSpecialPriceGoodsUseCase: GetCommerceGoodsUseCase,
    private val getExpectedPointsEarnedIdUseCase: GetExpectedPointsEarnedIdUseCase,
    private val getExpectedPointsEarnedUseCase: GetExpectedPointsEarnedUseCase,
) : MviBaseViewModel() {
    private val _goods = MutableLiveData<List<DrariDexGoods>>()
    val goods: LiveData<List<DrariDexGoods>> get() = _goods

    private val _hasGoods = MutableLiveData<Boolean>()
    val hasGoods: LiveData<Boolean> get() = _hasGoods

    // Starts at -1 so that a first load with a null id is not skipped.
    var currentId: Int? = -1
        private set

    fun loadGoods(id: Int? = null) {
        // currentId is set before the request finishes, so a repeat call while loading is skipped
        // too; after clearGoods sets it to null, a following loadGoods() with no id also returns
        // here.
        if (currentId == id) {
            return
        }
        currentId = id

        cancelRequests()

        fetchSpecialPriceGoodsUseCase.getCommerceGoods(id)
            .flatMap {
                val ids = getExpectedPointsEarnedIdUseCase.pointsFromGoodsList(goods = it)
                getExpectedPointsEarnedUseCase.execute(ids)
                    .map { point ->
                        it to point
                    }
            }
            .subscribeOnIoObserveOnMain()
            .subscribe(
                { (pageData, expectedPointsEarned) ->
                    val goodsPointsEarnedMap = expectedPointsEarned.toGoodsPointMap()
                    _goods.value = pageData.map { goods ->
                        DrariDexGoods(SaleGoods.fromEntity(goods), goodsPointsEarnedMap[goods.index] ?: 0)
                    }
                    _hasGoods.value = pageData.isNotEmpty()
                },
                { throwable ->
                    Timber.e(throwable)
                    _hasGoods.value = false
                    // Resetting to -1 lets a retry with the same id load again; the previous goods
                    // list stays as it was.
                    currentId = -1
                },
            )
            .addTo(disposables)
    }

    fun cancelRequests() {
        disposables.clear()
    }

    fun clearGoods() {
        cancelRequests()
        currentId = null
        _goods.value = emptyList()
        _hasGoods.value = false
    }

    fun hasGoodsItems(): Boolean {
        return hasItems(goods.value)
    }

    companion object {
        fun hasItems(list: List<DrariDexGoods>?): Boolean {
            return !list.isNullOrEmpty()
        }
    }
}
