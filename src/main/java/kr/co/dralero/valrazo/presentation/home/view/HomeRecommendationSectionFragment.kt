/*
 * Shows a personalized recommendation section inside a parent fragment by hosting Compose in a
 * ComposeView. The view collects recommendation state from a view model shared with the parent
 * fragment, and it draws the screen only while that state is Success. HomeRecommendationScreen
 * lays out a header, an optional reason block and an optional carousel. It logs clicks and
 * impressions, and it opens activities through the injected intent factories. The carousel's
 * layout coordinates and scroll-state changes become intents on an activity-scoped view model: an
 * Interceptor intent carries the coordinates, and a ReleaseInterceptor intent is sent when the
 * scroll callback reports false.
 */
package kr.co.dralero.valrazo.presentation.home.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import bundle.BundleUtils.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.component.recommendation.RecommendationCarousel
import kr.co.dralero.valrazo.presentation.component.recommendation.RecommendationHeader
import kr.co.dralero.valrazo.presentation.component.recommendation.RecommendationReason
import kr.co.dralero.valrazo.presentation.home.viewmodel.BottomHomeInterceptorViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.RecommendationState as HomeRecommendationUiState
import kr.co.dralero.valrazo.presentation.home.viewmodel.HomeRecommendationViewModel
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import kr.co.dralero.valrazo.presentation.util.ComposeRenderTrace as RenderTrace
import app.navigation.ProductCategoryIntentFactory
import app.navigation.ProductDetailActivityIntentFactory

/**
 * Hilt fills the lateinit factories below through the generated base class, so reading them before
 * injection throws UninitializedPropertyAccessException.
 */
@AndroidEntryPoint
class HomeRecommendationSectionFragment : Hilt_HomeRecommendationSectionFragment() {

    /**
     * Used only by the header's more action to open the category listing.
     */
    @Inject
    lateinit var createRecommendationHerbIntent: ProductCategoryIntentFactory

    /**
     * Chooses the destination for a carousel tap: a product item opens openProductList and any
     * other item opens openSearchResults, both keyed by item.id.
     */
    @Inject
    lateinit var createProductDetailIntent: ProductDetailActivityIntentFactory

    /**
     * Scoping to the parent fragment shares one instance and one recommendation state with that
     * parent. requireParentFragment throws if this fragment is not nested in another fragment.
     */
    private val homeViewModel by viewModels<HomeRecommendationViewModel>(
        ownerProducer = { requireParentFragment() }
    )
    /**
     * Activity scope lets the interceptor state outlive this fragment's view and be shared with
     * other fragments of the same activity.
     */
    private val personalRecommendationViewModel by activityViewModels<BottomHomeInterceptorViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so it is torn
            // down when the view is destroyed and the fragment itself stays alive.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Collection pauses while the lifecycle is below STARTED and resumes from the
                // latest state value.
                val uiState by homeViewModel.recommendationState.collectAsStateWithLifecycle()

                // Passes a trace name and a lambda that reads true for as long as the state is
                // still Loading.
                RenderTrace(
                    "main_home_personalized_recommendation_render_trace",
                    { uiState is HomeRecommendationUiState.Loading }
                )

                // Any state other than Success renders nothing at all, not even the header.
                if (uiState is HomeRecommendationUiState.Success) {
                    // The explicit cast is needed because uiState is a delegated property, and
                    // Kotlin does not smart-cast those.
                    HomeRecommendationScreen(
                        state = uiState as HomeRecommendationUiState.Success,
                        onPersonalSectionPositioned = { coordinates ->
                            personalRecommendationViewModel.dispatchIntent(
                                BottomHomeInterceptorViewModel.Intent.Interceptor(
                                    key = "home_recommend_personal",
                                    layoutCoordinates = coordinates,
                                )
                            )
                        },
                        onPersonalSectionVisibilityChanged = { isVisible ->
                            if (!isVisible) {
                                // Only false triggers a release and true is ignored, so a release
                                // is dispatched each time the carousel reports false.
                                personalRecommendationViewModel.dispatchIntent(
                                    BottomHomeInterceptorViewModel.Intent.ReleaseInterceptor
                                )
                            }
                        }
                    )
                }
            }
        }

    @Composable
    fun HomeRecommendationScreen(
        state: HomeRecommendationUiState.Success,
        onPersonalSectionPositioned: (LayoutCoordinates) -> Unit,
        onPersonalSectionVisibilityChanged: (Boolean) -> Unit,
    ) {
        Column(
            modifier = Modifier.padding(top = 16.dp, bottom = 32.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The more action logs a UI_CLICK event first, then starts the category screen using
            // the home-custom key and a title from MyFirebase.
            RecommendationHeader(
                title = state.title,
                highlightKeywords = state.highlightKeywords,
                subTitle = state.subTitle,
                onMoreClick = {
                    EventTracker.logEvent(
                        requireContext(),
                        EventLogger.LogEvent.UI_CLICK,
                        bundleOf(
                            "ui_name" to "recommend_home_custom_more",
                            "event_name_hint" to "recommend_list_view"
                        )
                    )
                    startActivity(
                        createRecommendationHerbIntent.openProductCategory(
                            requireContext(),
                            "home-custom",
                            MyFirebase.recommendationListTitle(),
                            null,
                            "product",
                        )
                    )
                },
                hasMore = state.hasMore,
            )

            // A blank or whitespace-only sort standard hides the whole reason block, even when
            // thumbnails are present.
            if (state.reasonSortStandard.isNotBlank()) {
                RecommendationReason(
                    thumbnailUrls = state.reasonThumbnails,
                    sortStandard = state.reasonSortStandard,
                    modifier = Modifier.padding(horizontal = 20.dp),
                    headerText = state.reasonUserAction,
                    bodyText = state.reasonProductName
                )
            }

            // With an empty list the carousel is skipped, so neither positioning nor scroll
            // callbacks fire and no interceptor intent is dispatched.
            if (state.recommendations.isNotEmpty()) {
                RecommendationCarousel(
                    requestId = state.requestId,
                    items = state.recommendations,
                    onClickItem = { item, index ->
                        EventTracker.logEvent(
                            requireContext(),
                            EventLogger.LogEvent.PRODUCT_CLICK,
                            item.toPromotionBundle(PROMOTION_ID, index)
                        )

                        if (item.isProduct) {
                            startActivity(
                                createProductDetailIntent.openProductList(
                                    requireContext(),
                                    item.id
                                )
                            )
                        } else {
                            startActivity(
                                createProductDetailIntent.openSearchResults(
                                    requireContext(),
                                    item.id
                                )
                            )
                        }
                    },
                    onImpressionItem = { item, index ->
                        EventTracker.logEvent(
                            context = requireContext(),
                            event = EventLogger.LogEvent.PRODUCT_IMPRESSION,
                            data = item.toPromotionBundle(PROMOTION_ID, index)
                        )
                    },
                    onLayoutResult = onPersonalSectionPositioned,
                    onScrollInProgressChanged = onPersonalSectionVisibilityChanged,
                )
            }
        }
    }

    companion object {
        /**
         * Passed to toPromotionBundle for both click and impression events, together with the
         * item's index, so the two events carry the same promotion id.
         */
        const val PROMOTION_ID = "recommend_home_custom"
        const val homeCustomScreen = "home-custom"

        const val recommendationSectionName = "recommendation_section"
    }
}
