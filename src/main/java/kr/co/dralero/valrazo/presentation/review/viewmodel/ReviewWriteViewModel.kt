/*
 * Holds the state of a screen for writing or editing a review and fills it from use-case flows.
 * One path loads a product by its encrypted id, and the other loads an existing review together
 * with any saved draft. Each flow shows loading when it starts and hides it when it completes.
 * Upstream errors go to handleError.
 */
package kr.co.dralero.valrazo.presentation.review.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.review.model.ReviewDraftEntity
import app.review2.ReviewSubmitResult

class ReviewWriteViewModel(
    private val getProductUseCase: GetReviewProductUseCase,
    private val getReviewToModifyUseCase: GetReviewToModifyUseCase,
) : BaseMviViewModel<ReviewWriteState, ReviewWriteIntent, ReviewWriteEffect>() {
    /**
     * Mutable backing state; the UI only sees the read-only reviewState view of it.
     */
    private val _reviewState = MutableStateFlow(ReviewWriteState())
    override val reviewState: StateFlow<ReviewWriteState> = _reviewState.asStateFlow()

    override fun handleIntent(intent: ReviewWriteIntent) {}

    private fun fetchReviewProduct(encryptedProductId: String?) {
        viewModelScope.launch {
            // Skip when the requested product is already loaded
            if (encryptedProductId != null) {
                val product = _reviewState.value.product
                if (encryptedProductId == product?.encryptedProductIdValue) return@launch
            }

            // onCompletion sits after catch, so hideLoading runs on normal completion, after a
            // caught error, and on cancellation.
            getProductUseCase(encryptedProductId)
                .onStart { showLoading() }
                .catch { e ->
                    e.printStackTrace()
                    // catch only intercepts upstream failures; an exception thrown inside
                    // collectState is not handled here.
                    handleError(e)
                }
                .onCompletion { hideLoading() }
                .collect { result -> collectState(result) }
        }
    }

    private fun fetchReviewToModify(reviewId: Int) {
        viewModelScope.launch {
            getReviewToModifyUseCase(reviewId)
                .onStart { showLoading() }
                .catch { e ->
                    e.printStackTrace()
                    handleError(e)
                }
                .onCompletion { hideLoading() }
                .collect { combine ->
                    isModifyMode = true
                    // An Empty draft restores the saved review, while a Success draft is applied
                    // on top of the review and product.
                    when (combine.draft) {
                        ReviewDraftEntity.Empty -> applyReviewToModify(combine.review, combine.product)
                        is ReviewDraftEntity.Success -> applyReviewDraft(
                            combine.review,
                            combine.product,
                            combine.draft as ReviewDraftEntity.Success,
                        )
                    }
                }
        }
    }

    /**
     * Maps each submit result: a duplication error becomes a message effect, and success applies
     * the guide, draft and product.
     */
    private suspend fun collectState(result: ReviewSubmitResult) {
        when (result) {
            is ReviewSubmitResult.DuplicationError -> effectFlow.emit(
                ReviewWriteEffect.ShowErrorMessageEffect(result.message),
            )
            is ReviewSubmitResult.Error -> handleError(result.throwable)
            is ReviewSubmitResult.Success -> applyReviewData(result.guide, result.draft, result.product)
        }
    }
}
