/*
 * Drives the product-detail call-to-action bar. Wishes are added and removed through RxJava use
 * cases, and each result is reported as a wish index on a SharedFlow: the new index after an
 * insert, 0 after a delete or when no index comes back, and -1 after any error. Screen state is
 * published separately as a LiveData of Resource-wrapped CtaState values, which the caller sets
 * through the state methods. Tooltip and week queries pass straight through to the injected
 * dependencies, and Rx subscriptions are added to the inherited disposables.
 */
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import weekcheck.WeekChecker
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.shopping.usecase.DeleteGoodsWishUseCase
import kr.co.dralero.valrazo.domain.shopping.usecase.InsertGoodsWishUseCase
import io.reactivex.rxkotlin.addTo
import app.screen.MviBaseViewModel
import app.screen.Resource
import app.productdetail.CommerceAvailabilityUseCase
import app.productdetail.SetCommerceEnabledUseCase
import kr.co.dralero.valrazo.presentation.productdetail.model.Goods
import productdetail.model.Product

@HiltViewModel
class GoodsCTAViewModel @Inject constructor(
    private val insertGoodsWishUseCase: InsertGoodsWishUseCase,
    private val deleteGoodsWishUseCase: DeleteGoodsWishUseCase,
    private val getWishTooltipShownUseCase: CommerceAvailabilityUseCase,
    private val updateWishTooltipShownUseCase: SetCommerceEnabledUseCase,
    private val valrazoWeekChecker: WeekChecker
) : MviBaseViewModel() {
    /**
     * GoodsReady copies the goods' wish index, using 0 when the goods has none, so collectors can
     * treat 0 the same as "not wished".
     */
    sealed class CtaState {
        object Idle : CtaState()
        class GoodsReady(val goods: Goods, val product: Product, val wishIndex: Int) : CtaState()

        // The related-goods option of the cart bar was tapped.
        object RelatedGoodsClick : CtaState()
    }

    /**
     * With the default settings, no replay and no buffer, a value emitted while nobody collects is
     * dropped, so a collector that starts late never sees earlier wish results.
     */
    private val wishIndex = MutableSharedFlow<Int>()
    fun getWishIndex(): SharedFlow<Int> {
        return wishIndex
    }

    private val _state: MutableLiveData<Resource<CtaState>> = MutableLiveData()
    val state: LiveData<Resource<CtaState>>
        get() = _state


    /**
     * A success whose result or index is null still emits 0, not -1, so only a failed call signals
     * an error through the flow.
     */
    fun insertWish(goodsIndex: Int) {
        insertGoodsWishUseCase.insertGoodsWish(goodsIndex)
            .subscribe(
                { result ->
                    updateGoodsWishIndex(result.getOrNull()?.index ?: 0)
                },
                {
                    clearWishIndex()
                }
            )
            .addTo(disposables)
    }

    /**
     * The wish index is not checked here, and a successful delete always reports 0, meaning the
     * goods is no longer wished.
     */
    fun deleteWish(wishIndex: Int) {
        deleteGoodsWishUseCase.deleteGoodsWish(wishIndex)
            .subscribe(
                {
                    updateGoodsWishIndex(0)
                },
                {
                    clearWishIndex()
                }
            )
            .addTo(disposables)
    }

    fun updateGoodsWishIndex(wishIndex: Int) {
        // The emit call suspends, so it runs in viewModelScope, and pending emissions are
        // cancelled when the view model is cleared.
        viewModelScope.launch {
            this@GoodsCTAViewModel.wishIndex.emit(wishIndex)
        }
    }

    // Emits -1 to reset the wish index.
    fun clearWishIndex() {
        updateGoodsWishIndex(-1)
    }

    fun showTooltip() {
        updateWishTooltipShownUseCase(true)
    }

    fun hideTooltip() {
        updateWishTooltipShownUseCase(false)
    }

    fun getValrazoWeekText(): String {
        return valrazoWeekChecker.getWeekText()
    }

    fun isValrazoWeekEnabled(): Boolean {
        return valrazoWeekChecker.isValrazoWeek()
    }

    fun isWishTooltipShown() = getWishTooltipShownUseCase.isCommerceAvailable()

    fun setStateIdle() {
        _state.value = Resource(CtaState.Idle)
    }

    fun onRelatedGoodsClick() {
        _state.value = Resource(CtaState.RelatedGoodsClick)
    }

    /**
     * A null goods leaves the current state untouched. For example, goods with a null wishIndex
     * produces GoodsReady(goods, product, 0).
     */
    fun setGoodsState(goods: Goods?, product: Product) {
        if (goods == null) return
        _state.value = Resource(CtaState.GoodsReady(goods, product, goods.wishIndex ?: 0))
    }
}
