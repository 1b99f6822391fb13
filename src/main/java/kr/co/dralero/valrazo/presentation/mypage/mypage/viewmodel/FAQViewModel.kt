/*
 * Loads FAQ entries from the injected use case and exposes them as a read-only state flow.
 * fetchFAQ collects the use case's flow in viewModelScope, wraps collection in begin/end loading
 * calls, and reports upstream failures as a generic error.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel

import androidx.lifecycle.viewModelScope
import app.di2.GetSupportCategoriesUseCase
import app.screen.MviBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import withdrawal.entity.FaqEntity

@HiltViewModel
class FAQViewModel @Inject constructor(
    private val getFaqUseCase: GetSupportCategoriesUseCase
): MviBaseViewModel() {

    /**
     * Starts empty, so observers see an empty list until the first emission arrives.
     */
    private val _faqs: MutableStateFlow<List<FaqEntity>> = MutableStateFlow(emptyList())
    val faqs: StateFlow<List<FaqEntity>> = _faqs

    fun fetchFAQ(){
        viewModelScope.launch{
            // catch sits upstream of onCompletion, so after a handled error the flow completes
            // normally and endLoading still runs.
            getFaqUseCase()
                .catch { emitError( MviBaseViewModel.GenericError()) }
                .onStart { beginLoading() }
                .onCompletion{ endLoading() }
                .collect{
                    // Each emission replaces the whole list.
                    _faqs.value = it
                }
        }
    }
}
