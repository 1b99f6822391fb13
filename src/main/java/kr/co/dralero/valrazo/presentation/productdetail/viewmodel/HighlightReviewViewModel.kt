/*
 * Loads a product's rating statistics and a page of its reviews in parallel, then reduces them to
 * a compact highlight: up to three well-rated reviews with images, plus the percentage of 4- and
 * 5-star ratings. A FetchReviews intent arriving through handleIntent starts fetchReviews. That
 * method launches one coroutine in viewModelScope with two async requests, and each takes only the
 * first emission of its flow. The combined result goes to the Compose-observable state. The state
 * is reset to null when either request returns a non-success result or throws.
 */
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import app.bridge.ViewIntent
import dagger.hilt.android.lifecycle.HiltViewModel
import app.db.entity.UserEntity
import javax.inject.Inject
import app.keystore.Order
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.review.usecase.GetReviewFilterUseCase
import kr.co.dralero.valrazo.domain.review.usecase.ReviewSearchUseCase
import productdetail.model.HighlightReview
import review.Review
import app.review2.ReviewListResult
import app.review2.ReviewStatsResult
import app.screen.BaseViewModel

@HiltViewModel
class HighlightReviewViewModel @Inject constructor(
    private val getReviewStatsUseCase: GetReviewFilterUseCase,
    private val getReviewUseCase: ReviewSearchUseCase
) : BaseViewModel<ViewIntent>() {

    /**
     * Null means there is nothing to highlight; only this class writes it, and the UI reads it.
     */
    var state: HighlightReviewState? by mutableStateOf(null)
        private set

    /**
     * Only ProductDetailIntent.FetchReviews is acted on; any other intent falls through the when
     * and is ignored.
     */
    override fun handleIntent(intent: ViewIntent) {
        when (intent) {
            is ProductDetailIntent.FetchReviews ->
                fetchReviews(intent.encryptedProductId)
        }
    }

    private fun fetchReviews(encryptedProductId: String) {
        // A failing async child cancels the parent launch, and its exception reaches this root
        // handler, so an error in either request also clears the state.
        val errorHandler = CoroutineExceptionHandler { _, _ ->
            state = null
        }

        viewModelScope.launch(errorHandler) {
            val reviewStatsDeferred = async {
                getReviewStatsUseCase.invoke(encryptedProductId).first()
            }

            val reviewsDeferred = async {
                getReviewUseCase.searchReviews(
                    encryptedProductId = encryptedProductId,
                    size = 30,
                    sort = Order.TIME_LEGACY.value
                ).first()
            }

            // awaitAll returns results in argument order, so index 0 is the stats and index 1 is
            // the reviews; both are typed as their common supertype, hence the is checks below.
            awaitAll(reviewStatsDeferred, reviewsDeferred).run {
                val statsResult = this[0]
                val reviewsResult = this[1]

                if (statsResult is ReviewStatsResult.Success && reviewsResult is ReviewListResult.Success) {
                    val countMap = statsResult.reviewStatsValue.countMap
                    val highCountOfReviewRatings = countMap.fourCount + countMap.fiveCount
                    // The total covers every rating bucket returned by asList, not just the 30
                    // fetched reviews.
                    val totalCountOfReviewRatings = countMap.asList().sum()

                    // Only reviews rated 4 or higher that have images are highlighted
                    val highReviews = reviewsResult.reviewsValue.map {
                        Review.fromReviewEntity(it)
                    }.filter {
                        // The filter keeps the server's order, and take(3) below keeps the first
                        // three matches, so fewer than three appear when fewer of the 30 qualify.
                        it.rating >= 4 && it.images.isNotEmpty()
                    }.map {
                        // skinConcerns takes the first non-null label, checking sensitive, then
                        // atopy, then trouble; images.first() cannot throw because the filter kept
                        // only reviews that have images.
                        HighlightReview(
                            id = it.reviewId,
                            rating = it.rating,
                            ageLevel = Review.formatAgeGroup(it.age?.toInt()),
                            skinType = it.skinType,
                            skinConcerns = UserEntity.getSensitiveLabel(it.sensitive)
                                ?: UserEntity.getAtopyLabel(it.atopy)
                                ?: UserEntity.getTroubleLabel(it.trouble),
                            originText = it.goodText,
                            imageUrl = it.images.first().origin
                        )

                    }.run {
                        take(3)
                    }

                    // Share of high ratings, shown only when there are more than 10 ratings
                    val ratePercent = if (totalCountOfReviewRatings > 10) {
                        ((highCountOfReviewRatings.toFloat() / totalCountOfReviewRatings.toFloat()) * 100).roundToInt()
                    } else {
                        null
                    }

                    // Example: four-star 6 and five-star 9 out of 20 ratings gives 15 / 20 * 100 =
                    // 75; with 7 ratings in total the percent is null because 7 is not above 10.
                    state = HighlightReviewState(
                        highReviewPercent = ratePercent,
                        reviewList = highReviews
                    )

                } else {
                    // Either result not being Success discards both, so a partial highlight is
                    // never shown.
                    state = null
                }
            }
        }
    }
}
