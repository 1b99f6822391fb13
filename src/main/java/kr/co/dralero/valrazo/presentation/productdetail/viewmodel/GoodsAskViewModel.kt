/*
 * Holds a product's ask entity as LiveData. It starts empty and is replaced by the product summary
 * use case's result for a product id; a failed fetch posts an empty entity again.
 */
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.screen.MviBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.shopping.usecase.GetProductSummaryUseCase
import kr.co.dralero.valrazo.domain.shopping.usecase.GoodsAskEntity
import timber.log.Timber

@HiltViewModel
class GoodsAskViewModel @Inject constructor(
    private val getGoodsAskUseCase: GetProductSummaryUseCase
) : MviBaseViewModel() {

    private val _ask: MutableLiveData<GoodsAskEntity> = MutableLiveData()
    val ask: LiveData<GoodsAskEntity> = _ask

    init {
        _ask.postValue(GoodsAskEntity.empty())
    }

    /**
     * Throws if ask has no value yet. init uses postValue, so the empty entity is set only once
     * the main thread handles that post.
     */
    val requireAsk: GoodsAskEntity
        get() = ask.value!!

    /**
     * True only when goodsAskCnt is non-null and not blank: a null value, "" or "  " all give
     * false.
     */
    val hasAskText: Boolean
        get() = ask.value?.goodsAskCnt.isNullOrBlank().not()

    fun fetchAsk(productId: Int) {
        // Disposes any earlier fetch first, so a slower previous response cannot post over this
        // product's result.
        disposables.clear()
        getGoodsAskUseCase.getProductSummary(productId).subscribe({
            _ask.postValue(it)
        }, {
            _ask.postValue(GoodsAskEntity.empty())
            Timber.e(it)
        }).addTo(disposables)
    }
}
