/*
 * Publishes a goods choice as an event: selectGoods wraps the picked Goods in a GoodsSelected,
 * puts that in a Resource and sets it on event for observers.
 */
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import kr.co.dralero.valrazo.presentation.productdetail.model.Goods
import javax.inject.Inject
import app.screen.MviBaseViewModel
import app.screen.Resource

@HiltViewModel
class ProductGoodsViewModel @Inject constructor() : MviBaseViewModel() {

    private val mutableEvent = MutableLiveData<Resource<GoodsEvent>>()
    val event: LiveData<Resource<GoodsEvent>> = mutableEvent

    fun selectGoods(goods: Goods) {
        // setValue is used rather than postValue, so this must be called on the main thread, and
        // observers see it at once.
        mutableEvent.value = Resource(GoodsEvent.GoodsSelected(goods))
    }

    sealed class GoodsEvent {
        class GoodsSelected(val goods: Goods) : GoodsEvent()
    }

}
