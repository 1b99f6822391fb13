/*
 * Shows a horizontally scrolling carousel of review picks in Compose, driven by a
 * ReviewPickViewModel that belongs to the parent fragment. Taps and impressions on cards go into
 * that view model as intents. Its effects come back through a collector started in onCreate and
 * become activity launches or EventTracker analytics events. The carousel's layout coordinates and
 * scroll state also go to an activity-scoped BottomHomeInterceptorViewModel as Interceptor and
 * ReleaseInterceptor intents.
 */
package kr.co.dralero.valrazo.presentation.home.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import designsystem.textoption.TextOptions
import app.designsystem.typography.HDSTitle
import app.home.model.ReviewPick
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.category.category_explore.view.component.detectHorizontalGestures as nestedHorizontalScroll
import kr.co.dralero.valrazo.presentation.home.view.component.ReviewPickCard
import kr.co.dralero.valrazo.presentation.home.viewmodel.BottomHomeInterceptorViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.ReviewPickViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.ReviewPickViewModel.ReviewPickIntent as Action
import kr.co.dralero.valrazo.presentation.home.viewmodel.ReviewPickViewModel.ReviewPickEffect as ViewEvent
import kr.co.dralero.valrazo.presentation.home.viewmodel.ReviewPickViewModel.ReviewPickSection as ViewType
import kr.co.dralero.valrazo.presentation.log.EventTracker
import app.navigation.ProductDetailActivityIntentFactory as CreateProductDetailIntent
import app.navigation.ProductDetailIntents as CreateReviewDetailIntent

/**
 * Hilt injects the two intent factories before onCreate returns, so they are ready by the time any
 * navigation effect is handled.
 */
@AndroidEntryPoint
class HomeReviewPickFragment : Hilt_HomeReviewPickFragment() {

    @Inject
    lateinit var createReviewDetailIntent: CreateReviewDetailIntent

    @Inject
    lateinit var createProductDetailIntent: CreateProductDetailIntent

    /**
     * Owned by the parent fragment, so this fragment shares state with the parent and any sibling
     * that uses the same owner; requireParentFragment throws if this fragment is not nested in
     * another.
     */
    private val reviewPickViewModel: ReviewPickViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * Scoped to the activity, so every fragment in it that reports layout coordinates talks to one
     * interceptor instance.
     */
    private val homeViewModel: BottomHomeInterceptorViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started once per fragment instance rather than per view, so recreating the view does not
        // add a second collector.
        collectViewEvent()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Frees the composition when the fragment's view lifecycle is destroyed, not when the
            // window detaches, so it matches the view's lifetime.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ReviewPickScreen()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fetch is requested only when the view model's title equals the type of section B or C;
        // any other title loads nothing here. It runs on every view creation, so coming back from
        // the back stack asks again.
        if (reviewPickViewModel.title == ViewType.B.type || reviewPickViewModel.title == ViewType.C.type) {
            reviewPickViewModel.dispatchIntent(Action.FetchReviewPicks)
        }
    }

    private fun collectViewEvent() {
        lifecycleScope.launch {
            // The collection runs until lifecycleScope is cancelled and is not limited to the
            // started state.
            reviewPickViewModel.effects.collect { handleViewEvent(it) }
        }
    }

    private fun handleViewEvent(viewEvent: ViewEvent) {
        // Both navigation effects open an activity; the other four only log analytics.
        when (viewEvent) {
            is ViewEvent.GoToUserReview -> openReviewDetail(viewEvent.reviewId)
            is ViewEvent.GoToProductDetail -> openProductDetail(viewEvent.productId)
            is ViewEvent.UserReviewImpression -> logReviewImpression(viewEvent.reviewId, viewEvent.index)
            is ViewEvent.UserReviewClick -> logReviewView(viewEvent.reviewId, viewEvent.index)
            is ViewEvent.ReviewProductImpression -> {
                logProductImpression(viewEvent.productId, viewEvent.reviewId, viewEvent.index)
            }
            is ViewEvent.ReviewProductClick -> logProductClick(viewEvent.productId, viewEvent.reviewId, viewEvent.index)
        }
    }

    private fun openReviewDetail(reviewId: Int) {
        // If the fragment is detached, context is null and the navigation is dropped without
        // error.
        val context = context ?: return
        startActivity(createReviewDetailIntent.createIntent(context, reviewId))
    }

    private fun openProductDetail(productId: Int) {
        val context = context ?: return
        startActivity(createProductDetailIntent.openProductList(context, productId))
    }

    /**
     * requireContext throws if the fragment is detached, so unlike the open methods these logging
     * calls do not return quietly.
     */
    private fun logProductImpression(productId: Int, reviewId: Int, index: Int) {
        EventTracker.logEvent(
            requireContext(),
            PRODUCT_IMPRESSION_EVENT,
            bundleOf(
                "ui_name" to UI_NAME,
                "item_type" to PRODUCT_ITEM_TYPE,
                "item_id" to productId,
                "index" to index,
                "review_id" to reviewId
            )
        )
    }

    /**
     * Review events omit review_id because item_id already holds the review.
     */
    private fun logReviewImpression(reviewId: Int, index: Int) {
        EventTracker.logEvent(
            requireContext(),
            REVIEW_IMPRESSION_EVENT,
            bundleOf(
                "ui_name" to UI_NAME,
                "item_type" to REVIEW_ITEM_TYPE,
                "item_id" to reviewId,
                "index" to index
            )
        )
    }

    private fun logProductClick(productId: Int, reviewId: Int, index: Int) {
        EventTracker.logEvent(
            requireContext(),
            PRODUCT_CLICK_EVENT,
            bundleOf(
                "ui_name" to UI_NAME,
                "item_type" to PRODUCT_ITEM_TYPE,
                "item_id" to productId,
                "index" to index,
                "review_id" to reviewId
            )
        )
    }

    /**
     * Sent for a tap on a review card, under the review_view event name.
     */
    private fun logReviewView(reviewId: Int, index: Int) {
        EventTracker.logEvent(
            requireContext(),
            REVIEW_VIEW_EVENT,
            bundleOf(
                "ui_name" to UI_NAME,
                "item_type" to REVIEW_ITEM_TYPE,
                "item_id" to reviewId,
                "index" to index
            )
        )
    }


    @Composable
    private fun ReviewPickScreen() {
        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED.
        val state by reviewPickViewModel.uiState.collectAsStateWithLifecycle()
        // An empty list renders nothing at all, with no title and no padding.
        if (state.reviewPicks.isNotEmpty()) {
            Column(
                modifier = Modifier.padding(top = 16.dp, bottom = 32.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                ReviewPickTitle(state.title)
                // Items go in as a lambda, so the list is read inside ReviewCarousel. Each click
                // sends its analytics intent before its navigation intent.
                ReviewCarousel(
                    items = { state.reviewPicks },
                    onGloballyPositioned = {
                        homeViewModel.dispatchIntent(
                            BottomHomeInterceptorViewModel.Intent.Interceptor("home_review_pick", it)
                        )
                    },
                    onScrollInProgressChanged = { isScrollInProgress ->
                        if (!isScrollInProgress) {
                            // Only the end of a scroll releases the interceptor; its start sends
                            // nothing from here.
                            homeViewModel.dispatchIntent(BottomHomeInterceptorViewModel.Intent.ReleaseInterceptor)
                        }
                    },
                    onReviewClick = { reviewId, index ->
                        reviewPickViewModel.dispatchIntent(Action.UserReviewClick(reviewId, index))
                        reviewPickViewModel.dispatchIntent(Action.GoToUserReview(reviewId))
                    },
                    onReviewImpression = { reviewId, index ->
                        reviewPickViewModel.dispatchIntent(Action.UserReviewImpression(reviewId, index))
                    },
                    onProductClick = { productId, reviewId, index ->
                        dispatchProductCardEvent(
                            productId = productId,
                            reviewId = reviewId,
                            index = index
                        )
                    },
                    onProductImpression = { productId, reviewId, index ->
                        reviewPickViewModel.dispatchIntent(Action.ReviewProductImpression(productId, reviewId, index))
                    }
                )
            }
        }
    }

    @Composable
    private fun ReviewPickTitle(title: String, modifier: Modifier = Modifier) {
        // Always uses the medium title size.
        HDSTitle(title, TextOptions.TitleSize.M, modifier)
    }

    @Composable
    private fun ReviewCarousel(
        items: () -> List<ReviewPick>,
        onGloballyPositioned: (LayoutCoordinates) -> Unit,
        onScrollInProgressChanged: (Boolean) -> Unit,
        onReviewClick: (Int, Int) -> Unit = { _, _ -> },
        onReviewImpression: (Int, Int) -> Unit = { _, _ -> },
        onProductClick: (Int, Int, Int) -> Unit = { _, _, _ -> },
        onProductImpression: (Int, Int, Int) -> Unit = { _, _, _ -> },
        modifier: Modifier = Modifier
    ) {
        // Remembered across recompositions, so the scroll offset survives list updates.
        val scrollState = rememberScrollState()
        // Reports every change of the scrolling state to the caller
        LaunchedEffect(scrollState.isScrollInProgress) {
            // Keyed on the flag, the effect restarts each time it flips. It also runs once on
            // first composition with false, so a ReleaseInterceptor is sent as soon as the
            // carousel first appears.
            onScrollInProgressChanged(scrollState.isScrollInProgress)
        }
        // The scroll modifier and the gesture modifier share one scroll state.
        // onGloballyPositioned sends the Row's coordinates as a new Interceptor intent after each
        // layout placement.
        Row(
            modifier = modifier
                .horizontalScroll(scrollState)
                .nestedHorizontalScroll(scrollState)
                .onGloballyPositioned(onGloballyPositioned),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // With the 16dp gap from spacedBy, the first card starts 4 + 16 = 20dp from the edge;
            // the trailing spacer mirrors this.
            Spacer(Modifier.width(4.dp))
            // index is the card's position in the current list, so the third card reports index 2
            // in all four callbacks.
            items().forEachIndexed { index, reviewPick ->
                ReviewPickCard(
                    reviewPick,
                    { reviewId -> onReviewClick(reviewId, index) },
                    { productId, reviewId -> onProductClick(productId, reviewId, index) },
                    { reviewId -> onReviewImpression(reviewId, index) },
                    { productId, reviewId -> onProductImpression(productId, reviewId, index) }
                )
            }
            Spacer(Modifier.width(4.dp))
        }
    }

    /**
     * Logs the product click before asking for navigation, the same order used for review clicks.
     */
    private fun dispatchProductCardEvent(productId: Int, reviewId: Int, index: Int) {
        reviewPickViewModel.dispatchIntent(Action.ReviewProductClick(productId, reviewId, index))
        reviewPickViewModel.dispatchIntent(Action.GoToProductDetail(productId))
    }

    companion object {
        /**
         * UI_NAME goes into every logged event's ui_name field; the item type constants tell
         * product events from review events.
         */
        const val UI_NAME = "review_pick_result_item"
        const val REVIEW_IMPRESSION_EVENT = "review_impression"
        const val PRODUCT_IMPRESSION_EVENT = "product_impression"
        const val PRODUCT_CLICK_EVENT = "product_click"
        const val REVIEW_VIEW_EVENT = "review_view"
        const val REVIEW_ITEM_TYPE = "review"
        const val PRODUCT_ITEM_TYPE = "product"
    }
}
