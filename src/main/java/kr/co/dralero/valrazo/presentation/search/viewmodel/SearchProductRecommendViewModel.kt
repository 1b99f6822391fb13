/*
 * Holds RecommendProductEntity lists in a private MutableStateFlow that starts empty and is read
 * through keywords; fetchKeywords fills it from observeRecentSearches, and getUserId returns
 * whatever getUserIdUseCase returns.
 */
package kr.co.dralero.valrazo.presentation.search.viewmodel

import androidx.lifecycle.viewModelScope
import app.product.RecommendProductEntity
import app.screen.MviBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.search.usecase.RecentSearchUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserNameUseCase

@HiltViewModel
class SearchProductRecommendViewModel @Inject constructor(
    private val getUserIdUseCase: GetUserNameUseCase,
    private val getRecommendKeywordsUseCase: RecentSearchUseCase,
) : MviBaseViewModel() {
    private val _keywords = MutableStateFlow<List<RecommendProductEntity>>(emptyList())
    /**
     * Read-only view of the same flow; collectors see the empty list until fetchKeywords delivers
     * a value.
     */
    val keywords: StateFlow<List<RecommendProductEntity>> = _keywords

    fun fetchKeywords() {
        // Each call launches another collector, which runs until the flow completes or
        // viewModelScope is cancelled.
        viewModelScope.launch {
            getRecommendKeywordsUseCase.observeRecentSearches(7)
                // On failure the keyword list falls back to empty
                .catch { emit(emptyList()) }
                .collect {
                    _keywords.value = it
                }
        }
    }

    fun getUserId(): String {
        return getUserIdUseCase()
    }
}
