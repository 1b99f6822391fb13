/*
 * Shows a Compose section of recommended items inside a nested fragment and turns the section's
 * callbacks into analytics events and screen launches. UI state comes from a view model shared
 * with the parent fragment. Taps come back through the private ComposeView extension handlers, and
 * each handler logs an event and then starts an activity or opens an internal link. Layout
 * position and collapse events go to an activity-scoped view model, so other screens in the same
 * activity can react to them. Hilt injects the four factories and the link manager before the view
 * is created.
 */
package kr.co.dralero.valrazo.presentation.home.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.home.viewmodel.BottomHomeInterceptorViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.RecentlyProductIngredientSimilarViewModel
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.log.LogParams
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import common.model.RecommendationItem
import app.navigation.CompareIntentFactory
import app.navigation.ProductCategoryIntentFactory
import app.navigation.ProductDetailActivityIntentFactory
import ui.home.recently.RecentlyProductIngredientSimilarSection

@AndroidEntryPoint
class HomeRecentlyProductIngredientSimilarFragment : Hilt_HomeRecentlyProductIngredientSimilarFragment() {

    @Inject
    lateinit var createProductDetailIntent: ProductDetailActivityIntentFactory

    @Inject
    lateinit var internalLinkManager: InternalLinkManager

    @Inject
    lateinit var createRecommendationHerbIntent: ProductCategoryIntentFactory

    @Inject
    lateinit var createIngredientCompareIntent: CompareIntentFactory

    /**
     * Scoped to the parent fragment, so this fragment reads the same instance the parent holds.
     * requireParentFragment is evaluated on first access and throws if this fragment is not
     * nested.
     */
    private val homeViewModel by viewModels<RecentlyProductIngredientSimilarViewModel>({ requireParentFragment() })
    /**
     * Activity-scoped, so the interceptor intents below reach every fragment of this activity that
     * uses this view model.
     */
    private val ingredientSimilarViewModel by activityViewModels<BottomHomeInterceptorViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed. It is
            // not disposed on a plain detach, so it survives detach and reattach while the view
            // exists.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Collection pauses while the lifecycle is below STARTED. Each new state
                // recomposes this block.
                val uiState by homeViewModel.getUiState().collectAsStateWithLifecycle()
                // 非エラー & recommendationsが空でない場合のみ表示
                if (!uiState.isError && uiState.recommendations.isNotEmpty()) {
                    // The position callback sends the section's coordinates under a fixed key
                    // whenever the layout position changes. The compare callback passes the
                    // uiState captured in this composition.
                    RecentlyProductIngredientSimilarSection(
                        uiState =  { uiState },
                        onShowMore = { linkUrl -> invokeShowMore(linkUrl) },
                        onItemClick = { item, index -> onItemClick(item, index) },
                        onItemImpression = { item, index -> onItemImpression(item, index) },
                        onGloballyPositioned = { coordinates ->
                            ingredientSimilarViewModel.dispatchIntent(
                                BottomHomeInterceptorViewModel.Intent.Interceptor(
                                    "home_recommend_similar_ingredient",
                                    coordinates
                                )
                            )
                        },
                        onClickIngredientCompare = { recommendationItem, idx ->
                            onClickIngredientCompare(uiState, recommendationItem, idx)
                        },
                        onToggle = {
                            if (it.not()) {
                                // Only a toggle to false releases the interceptor. A toggle to
                                // true dispatches nothing.
                                ingredientSimilarViewModel.dispatchIntent(
                                    BottomHomeInterceptorViewModel.Intent.ReleaseInterceptor
                                )
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * As a ComposeView extension, `context` here is the view's context, used for logging.
     * Navigation uses the fragment's requireContext. The click is logged with the item's position
     * before any screen opens.
     */
    private fun ComposeView.onItemClick(item: RecommendationItem, index: Int) {
        EventTracker.logEvent(
            context,
            EventLogger.LogEvent.PRODUCT_CLICK,
            item.toPromotionBundle(RECOMMEND_HOME_CUSTOM3_CONTENT, index)
        )
        // The same item id is sent as productId to openProductList for products, and as goodsId to
        // openSearchResults for anything else.
        if (item.isProduct) {
            startActivity(
                createProductDetailIntent.openProductList(
                    context = requireContext(),
                    productId = item.id
                )
            )
        } else {
            startActivity(
                createProductDetailIntent.openSearchResults(
                    context = requireContext(),
                    goodsId = item.id
                )
            )
        }
    }

    private fun ComposeView.onItemImpression(item: RecommendationItem, index: Int) {
        EventTracker.logEvent(
            context,
            EventLogger.LogEvent.PRODUCT_IMPRESSION,
            item.toPromotionBundle(RECOMMEND_HOME_CUSTOM3_CONTENT, index)
        )
    }

    private fun ComposeView.onClickIngredientCompare(
        uiState: RecentlyProductIngredientSimilarViewModel.RecentlyProductIngredientSimilarUiState,
        recommendationItem: RecommendationItem,
        idx: Int
    ) {
        // Without a reason product there is nothing to compare against, so the tap neither logs
        // nor navigates.
        val selectedId = uiState.reasonProductId ?: return
        // The reason product comes first and the tapped item second. For example, reason "A" and
        // item "B" give [A, B].
        val selectedIds = listOf(selectedId, recommendationItem.id)
        EventTracker.logEvent(
            context,
            EventLogger.LogEvent.PRODUCT_COMPARE,
            recommendationItem.toProductBundle(
                uiName = RECENT_SIMILAR_INGREDIENT_SECTION,
                index = selectedId,
                rank = recommendationItem.id
            )
        )
        // Unlike the other handlers, this one builds the intent with the view's context.
        startActivity(
            createIngredientCompareIntent.createIntent(
                context,
                selectedIds
            )
        )
    }

    private fun ComposeView.invokeShowMore(linkUrl: String) {
        // Any non-empty string is parsed as a Uri and routed internally. An empty URL falls back
        // to the category screen with fixed arguments.
        if (linkUrl.isNotEmpty()) {
            internalLinkManager.openInternalLink(
                context = requireContext(),
                uri = Uri.parse(linkUrl)
            )
        } else {
            startActivity(
                createRecommendationHerbIntent.openProductCategory(
                    requireContext(),
                    "home-custom3",
                    MyFirebase.recommendHomeCustom3Json,
                    null,
                    "product"
                )
            )
        }

        // Runs after either branch, so the click is logged with the raw URL, which is empty in the
        // fallback case.
        EventTracker.logEvent(
            context,
            EventLogger.LogEvent.UI_CLICK,
            LogParams.create(
                RECOMMEND_HOME_CUSTOM3_MORE_BTN,
                RECOMMEND_LIST_VIEW,
                linkUrl
            )
        )
    }

    /**
     * Keys for the logging calls above. The content key tags both the click and impression
     * bundles.
     */
    companion object {
        const val RECOMMEND_HOME_CUSTOM3_CONTENT = "recommend_home_custom3"
        const val RECENT_SIMILAR_INGREDIENT_SECTION =
            "recent_similar_ingredient_section"

        const val RECOMMEND_HOME_CUSTOM3_MORE_BTN = "recommend_home_custom3_more"
        const val RECOMMEND_LIST_VIEW = "recommend_list_view"
    }
}
