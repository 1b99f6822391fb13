/*
 * Holds one nullable point-use promotion for the screen and passes clicks and impressions on as
 * one-off effects. Intents come in through handleIntent, which sends each to a public method.
 * Fetching fills the state flow, while click and impression only re-emit their entity on the
 * effects flow for the view to act on.
 */
package kr.co.dralero.valrazo.presentation.benefit.viewmodel

import androidx.lifecycle.viewModelScope
import benefit.PointUsePromotionEntity
import app.bridge.ViewEvent
import app.bridge.ViewIntent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.link.LinkHost
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import app.screen.BaseViewModel

@HiltViewModel
class PointUsePromotionViewModel @Inject constructor() : BaseViewModel<PointUsePromotionViewModel.PointUsePromotionIntent>() {

    /**
     * Null until a fetch completes, and a fetch with needDefault false can set it back to null
     * when no config is present.
     */
    private val mutablePointUsePromotion: MutableStateFlow<PointUsePromotionEntity?> = MutableStateFlow(null)
    val pointUsePromotion: StateFlow<PointUsePromotionEntity?> = mutablePointUsePromotion

    /**
     * Has no replay or buffer, so an effect emitted while nothing collects is dropped, and emit
     * suspends until the current collectors take it.
     */
    private val mutableEffects: MutableSharedFlow<Effect> = MutableSharedFlow()
    val effects: MutableSharedFlow<Effect> = mutableEffects


    sealed interface Effect : ViewEvent {
        data class ClickPointUsePromotion(val pointUsePromotion: PointUsePromotionEntity) : Effect
        data class ImpressionPointUsePromotion(val pointUsePromotion: PointUsePromotionEntity) : Effect
    }


    sealed interface PointUsePromotionIntent : ViewIntent {
        data class FetchPointUsePromotion(val needDefault: Boolean) : PointUsePromotionIntent
        data class ClickPointUsePromotion(val pointUsePromotion: PointUsePromotionEntity) : PointUsePromotionIntent
        data class ImpressionPointUsePromotion(val pointUsePromotion: PointUsePromotionEntity) : PointUsePromotionIntent
    }


    fun fetchPointUsePromotion(needDefault: Boolean) {
        // The fallback has two empty strings and a deep link to the shopping main host; it is null
        // when no default is wanted.
        val defaultPointUsePromotion = if (needDefault) PointUsePromotionEntity(
            "",
            "",
            "valrazo.link://${LinkHost.VALRAZO_SHOPPING_MAIN.value}"
        ) else null
        // If reading the config throws, the default is written only when one exists; otherwise the
        // earlier state stays.
        viewModelScope.launch(CoroutineExceptionHandler { coroutineContext, throwable ->
            defaultPointUsePromotion?.let {
                mutablePointUsePromotion.value = defaultPointUsePromotion
            }
        }) {
            val config = MyFirebase.benefitPointUsePromotionConfig
            // With config null, needDefault true gives the fallback and needDefault false gives
            // null.
            mutablePointUsePromotion.update { config ?: defaultPointUsePromotion }
        }
    }

    override fun handleIntent(intent: PointUsePromotionIntent) {
        when (intent) {
            is PointUsePromotionIntent.FetchPointUsePromotion -> fetchPointUsePromotion(intent.needDefault)
            is PointUsePromotionIntent.ClickPointUsePromotion -> clickPointUsePromotion(intent.pointUsePromotion)
            is PointUsePromotionIntent.ImpressionPointUsePromotion -> impressionPointUsePromotion(intent.pointUsePromotion)
        }
    }

    fun clickPointUsePromotion(pointUsePromotion: PointUsePromotionEntity) {
        // Launching lets non-suspending callers emit.
        viewModelScope.launch {
            mutableEffects.emit(Effect.ClickPointUsePromotion(pointUsePromotion))
        }
    }

    fun impressionPointUsePromotion(pointUsePromotion: PointUsePromotionEntity) {
        viewModelScope.launch {
            mutableEffects.emit(Effect.ImpressionPointUsePromotion(pointUsePromotion))
        }
    }
}
