/*
 * Shows recommendations inside a design-system bottom sheet. RecommendationBottomSheet renders
 * nothing while the sheet is hidden. Once the sheet is visible, it collects the view model's
 * uiState, dispatches a Fetch intent built from its four key arguments, and hands the state to
 * Recommendations. Recommendations draws either an error EmptyState with a retry button or a
 * header and carousel, with a loading spinner driven by the loading flag. The same fetch lambda
 * serves both the initial LaunchedEffect and the retry button, so both send identical intents.
 */
package kr.co.dralero.valrazo.presentation.recommendation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import emptystate.EmptyState
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.component.recommendation.RecommendationCarousel
import kr.co.dralero.valrazo.presentation.component.recommendation.RecommendationHeader
import kr.co.dralero.valrazo.presentation.recommendation.viewmodel.RecommendationBottomSheetViewModel
import kr.co.dralero.valrazo.presentation.recommendation.viewmodel.RecommendationBottomSheetViewModel.RecommendationBottomSheetViewState
import kr.co.dralero.valrazo.presentation.recommendation.viewmodel.RecommendationBottomSheetViewModel.RecommendationIntent
import kr.co.valrazo.designsystem.component.loadingspinner.HDSContentLoadingSpinner
import kr.co.valrazo.designsystem.component.loadingspinner.HDSLoadingSpinnerState
import kr.co.valrazo.designsystem.component.loadingspinner.HDSLoadingSpinnerState.Duration
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon.GeneralIcon
import kr.co.valrazo.designsystem.template.bottomSheet.BottomSheetState
import kr.co.valrazo.designsystem.template.bottomSheet.HDSBottomSheet
import kr.co.valrazo.designsystem.template.bottomSheet.rememberHDSBottomSheetState
import app.ui.theme.ThemeColors.background as backgroundColor
import shopping.point.model.ExpectedPointsEarned
import shopping.point.model.ExpectedPointsEarned.PointEntity
import shopping.point.model.ExpectedPointsEarnedIds
import kr.co.dralero.valrazo.domain.shopping.point.repository.PointRepository
import recommendation.GetProductsByInventoryUseCase
import recommendation.RecommendationListEntity
import common.model.RecommendationItem
import designsystem.spacing.RowSpacing
import designsystem.spacing.Spacing

@Composable
fun RecommendationBottomSheet(
    sheetState: BottomSheetState,
    inventoryCode: String,
    experimentConfig: String,
    type: String,
    productId: Int?,
    viewModel: RecommendationBottomSheetViewModel = hiltViewModel(),
    onTitleClick: (RecommendationListEntity) -> Unit,
    onItemImpression: (RecommendationItem, Int) -> Unit,
    onItemClick: (RecommendationItem, Int) -> Unit,
    content: @Composable (() -> Unit)? = null
) {
    // Returning here means the state collection and the LaunchedEffect below leave composition
    // whenever the sheet hides. Each time the sheet becomes visible again, the effect enters
    // composition anew and fetches again, even when no key has changed.
    if (!sheetState.isVisible) return

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // updates pause while the screen is in the background.
    val recommendationsState = viewModel.uiState.collectAsStateWithLifecycle()

    // Keyed on the same four values as the LaunchedEffect below. The lambda is rebuilt only when
    // one of them changes, so a retry always sends the current arguments.
    val fetch: () -> Unit = remember(inventoryCode, experimentConfig, type, productId) {
        {
            viewModel.dispatchIntent(
                intent = RecommendationIntent.Fetch(
                    inventoryCode = inventoryCode,
                    experimentConfig = experimentConfig,
                    type = type,
                    productId = productId
                )
            )
        }
    }

    HDSBottomSheet(state = sheetState) {
        // Caller content, if any, is emitted before the recommendations inside the sheet; null
        // adds nothing.
        content?.invoke()

        Box(modifier = Modifier) {
            Recommendations(
                viewState = recommendationsState.value,
                onRetry = fetch,
                onTitleClick = onTitleClick,
                onItemImpression = onItemImpression,
                onItemClick = onItemClick
            )
        }
    }

    // Runs once the sheet body has been composed. A change to any of the four keys restarts it,
    // which dispatches a fresh Fetch.
    LaunchedEffect(inventoryCode, experimentConfig, type, productId) {
        fetch()
    }
}

@Preview
@Composable
private fun RecommendationBottomSheetPreview(

) {
    val sheetState = rememberHDSBottomSheetState()

    // The use case reads from PreviewRecommendationSource, so the single-item list arrives about
    // two seconds after the fetch.
    val useCase = GetProductsByInventoryUseCase(
        repository = PreviewRecommendationSource()
    )
    // All three PointRepository calls return the same ExpectedPointsEarned, which holds one goods
    // entry with id 0 and point 1000, whatever ids are passed in.
    val productPointUseCase = GetExpectedPointsEarnedUseCase(
        pointRepository = object : PointRepository {
            private val points = ExpectedPointsEarned(
                productPoints = listOf(),
                goodsPoints = listOf(PointEntity(id = 0, point = 1000))
            )

            override suspend fun getExpectedPointsEarned(ids: ExpectedPointsEarnedIds): ExpectedPointsEarned {
                return getPoints()
            }

            override fun getExpectedPointsEarnedSingle(ids: ExpectedPointsEarnedIds): Single<ExpectedPointsEarned> {
                return Single.just(getPoints())
            }

            override fun getExpectedPointsEarnedByFlow(ids: ExpectedPointsEarnedIds): Flow<ExpectedPointsEarned> {
                return flowOf(getPoints())
            }

            fun getPoints(): ExpectedPointsEarned {
                return points
            }
        }
    )
    // Built by hand and passed as the viewModel argument, so the hiltViewModel default is never
    // evaluated.
    val viewModel = RecommendationBottomSheetViewModel(
        getRecommendationsUseCase = useCase,
        getExpectedPointsEarnedIdUseCase = GetExpectedPointsEarnedIdUseCase(),
        getExpectedPointsEarnedUseCase = productPointUseCase
    )

    // Tapping this text calls sheetState.show(). Until then, the sheet below returns early and
    // draws nothing.
    Text(
        text = "Show",
        modifier = Modifier
            .background(backgroundColor)
            .padding(50.dp)
            .clickable {
                sheetState.show()
            },
    )
    // The empty keys still cause a fetch once the sheet is visible, because the preview source
    // ignores all of its arguments.
    RecommendationBottomSheet(
        sheetState = sheetState,
        inventoryCode = "",
        experimentConfig = "",
        type = "",
        productId = null,
        viewModel = viewModel,
        onTitleClick = {},
        onItemImpression = { _, _ -> },
        onItemClick = { _, _ -> },
        content = {}
    )
}

@Composable
private fun Recommendations(
    viewState: RecommendationBottomSheetViewState,
    onRetry: () -> Unit,
    onTitleClick: (RecommendationListEntity) -> Unit,
    onItemImpression: (RecommendationItem, Int) -> Unit,
    onItemClick: (RecommendationItem, Int) -> Unit,
) {
    // Used as the fixed height of the error state and the spinner, and as the minimum height of
    // the loaded column. Every state is therefore at least 380 dp tall.
    val height = 380.dp

    // error takes precedence over data: when error is true, the carousel is not drawn even if data
    // is present.
    when (viewState.error) {
        true -> {
            EmptyState(
                title = stringResource(id = R.string.empty_state_api_error),
                description = stringResource(id = R.string.empty_state_retry_later),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height),
                icon = GeneralIcon.InfoLine,
                buttonText = stringResource(id = R.string.retry_page_load),
                onButtonClick = { onRetry() }
            )
        }

        false -> {
            // With no error and no data yet, this branch draws nothing, and only the spinner below
            // occupies the space.
            if (viewState.data != null) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = height)
                        .wrapContentHeight(Alignment.Top)
                        .padding(bottom = 24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The header title comes from the data's inventoryCode field, not from the
                    // inventory title. The more button passes the whole list entity up to
                    // onTitleClick.
                    RecommendationHeader(
                        title = viewState.data.inventoryCode,
                        subTitle = viewState.data.inventory.subTitle ?: "",
                        onMoreClick = { onTitleClick(viewState.data) },
                        hasMore = viewState.data.inventory.hasMore
                    )
                    RowSpacing(spacing = Spacing.SPACING_16)
                    // Items come from viewState.items, not from data.products. Both callbacks
                    // forward the item and its index unchanged.
                    RecommendationCarousel(
                        "",
                        items = viewState.items,
                        onClickItem = { item, index ->
                            onItemClick(item, index)
                        },
                        onImpressionItem = { item, index ->
                            onItemImpression(item, index)
                        }
                    )
                }
            }
        }
    }

    // Remembered, so the same spinner state instance survives recompositions and the effect below
    // always toggles that instance.
    val spinnerState = remember {
        HDSLoadingSpinnerState(Duration.Forever)
    }
    // Keyed on loading, so the effect restarts only when the flag flips. show receives this
    // effect's coroutine scope, which is cancelled when the flag changes again or when the
    // composable leaves composition.
    LaunchedEffect(key1 = viewState.loading) {
        if (viewState.loading) {
            spinnerState.show(this)
        } else {
            spinnerState.hide()
        }
    }
    // Always composed, after the content and at the same height, whether or not loading is true;
    // whether it is visible is left to spinnerState.
    HDSContentLoadingSpinner(
        state = spinnerState,
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
    )
}
