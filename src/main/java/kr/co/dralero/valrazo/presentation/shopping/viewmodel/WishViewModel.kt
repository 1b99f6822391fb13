/*
 * Turns view intents into events on results. handleIntent routes each AddCartIntent to addCart,
 * which copies the intent's fields into a CartAction.AddCart and emits it from viewModelScope.
 * Intents of any other type are ignored.
 */
package kr.co.dralero.valrazo.presentation.shopping.viewmodel

import androidx.lifecycle.viewModelScope
import app.screen.BaseViewModel
import cart.CartAction
import cart.CartIntent.AddCartIntent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import app.bridge.ExploreEvent
import app.bridge.ViewIntent

@HiltViewModel
class WishViewModel @Inject constructor() : BaseViewModel<ViewIntent>() {

    /**
     * Created with the default settings, which means no replay. An event emitted while no
     * collector is active is not delivered later.
     */
    private val mutableResults = MutableSharedFlow<ExploreEvent>()
    val results: SharedFlow<ExploreEvent> = mutableResults

    private fun addCart(intent: AddCartIntent) {
        viewModelScope.launch {
            // Most fields are copied unchanged. The intent's originalPrice becomes price and its
            // bridgeUrl becomes result.
            mutableResults.emit(
                CartAction.AddCart(
                    goodsId = intent.goodsId,
                    optionIndex = intent.optionIndex,
                    goodsName = intent.goodsName,
                    imageUrl = intent.imageUrl,
                    stampImageUrl = intent.stampImageUrl,
                    brandId = intent.brandId,
                    brandName = intent.brandName,
                    quantity = intent.quantity,
                    price = intent.originalPrice,
                    categoryCode = intent.categoryCode,
                    thirdCategoryId = intent.thirdCategoryId,
                    thirdCategoryName = intent.thirdCategoryName,
                    result = intent.bridgeUrl,
                ),
            )
        }
    }

    override fun handleIntent(intent: ViewIntent) {
        when (intent) {
            is AddCartIntent -> { addCart(intent) }
        }
    }
}
