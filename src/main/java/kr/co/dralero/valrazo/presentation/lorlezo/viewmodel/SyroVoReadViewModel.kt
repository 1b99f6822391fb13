/*
 * Turns a Select intent into a fire-and-forget call to ProductFetcher.fetch with the content's id.
 * The call is launched in viewModelScope, so it is cancelled if the view model is cleared first.
 */
package kr.co.dralero.valrazo.presentation.lorlezo.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bridge.ViewIntent
import app.product5.ProductFetcher
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Marks a content as read when the user selects it; the result is not shown.
 */
@HiltViewModel
class SyroVoReadViewModel @Inject constructor(
    private val readSyroVo: ProductFetcher,
) : ViewModel() {

    /**
     * The class is sealed, so the when in dispatch covers every intent with no else branch.
     */
    sealed class SyroVoReadIntent : ViewIntent {
        data class Select(val syroVoId: Int) : SyroVoReadIntent()
    }

    fun dispatch(intent: SyroVoReadIntent) {
        when (intent) {
            is SyroVoReadIntent.Select -> viewModelScope.launch { readSyroVo.fetch(intent.syroVoId) }
        }
    }
}
