/*
 * Shows the home "today special price" section as a Compose view and turns its clicks and
 * impressions into navigation and analytics events. The view model is shared with the parent
 * fragment, so the fragment only reads the uiState that the parent's screen loaded. Nothing is
 * rendered on error or when there are no recommendations. Each item click and impression is logged
 * with the item's position as rank, and a click then opens a product list or search results for
 * the item's id.
 */
package kr.co.dralero.valrazo.presentation.home.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import zennevex.todaySpecialPriceSection
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.home.viewmodel.TodaySpecialPriceViewModel
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import app.navigation.ProductCategoryIntentFactory
import app.navigation.ProductDetailActivityIntentFactory

@AndroidEntryPoint
class HomeTodaySpecialPriceFragment : Hilt_HomeTodaySpecialPriceFragment() {

    @Inject
    lateinit var internalLinkManager: InternalLinkManager

    @Inject
    lateinit var createProductDetailIntent: ProductDetailActivityIntentFactory

    @Inject
    lateinit var createRecommendationHerbIntent: ProductCategoryIntentFactory

    /**
     * Scoped to requireParentFragment(), so this fragment and its parent share one
     * TodaySpecialPriceViewModel instance; the first access throws if the fragment is not hosted
     * inside a parent fragment.
     */
    private val viewModel: TodaySpecialPriceViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        // Keeps the composition until the fragment's view lifecycle is destroyed, rather than
        // disposing it when the ComposeView detaches from its window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        setContent {
            // Collection pauses while the lifecycle is below STARTED, and each new state
            // recomposes this block.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()

            // Returning early leaves the ComposeView empty, so an error or an empty recommendation
            // list shows no section at all.
            if (uiState.isError || uiState.recommendations.isEmpty()) {
                return@setContent
            }

            todaySpecialPriceSection(
                uiState = { uiState },
                onHomeShoppingClick = {
                    if (it.isNotEmpty()) {
                        // A non-empty string is parsed into a Uri for the internal link manager.
                        // An empty one falls back to the "home-shopping" product category screen,
                        // built with the value of MyFirebase.getHomeShoppingConfig(). Either way
                        // the click is then logged as UI_CLICK.
                        internalLinkManager.openInternalLink(requireContext(), Uri.parse(it))
                    } else {
                        startActivity(
                            createRecommendationHerbIntent.openProductCategory(
                                requireContext(),
                                "home-shopping",
                                MyFirebase.getHomeShoppingConfig(),
                                null,
                                "product"
                            )
                        )
                    }

                    EventTracker.logEvent(
                        context,
                        EventLogger.LogEvent.UI_CLICK,
                        bundleOf(
                            "ui_name" to HOME_SHOPPING_MORE_NAME,
                            "event_name_hint" to RECOMMEND_LIST_VIEW_NAME,
                        ),
                    )
                },
                onItemClick = { item, position ->
                    EventTracker.logEvent(
                        context,
                        EventLogger.LogEvent.PRODUCT_CLICK,
                        item.toGoodsBundle(
                            uiName = HOME_SHOPPING_NAME,
                            rank = position,
                        ),
                    )
                    if (item.isProduct) {
                        // Items whose isProduct is true open the product list for their id, and
                        // all others open search results with the same id. The PRODUCT_CLICK event
                        // is logged before this choice, with position as rank.
                        startActivity(createProductDetailIntent.openProductList(requireContext(), item.id))
                    } else {
                        startActivity(createProductDetailIntent.openSearchResults(requireContext(), item.id))
                    }
                },
                onItemImpression = { item, position ->
                    EventTracker.logEvent(
                        context,
                        EventLogger.LogEvent.PRODUCT_IMPRESSION,
                        item.toGoodsBundle(
                            uiName = HOME_SHOPPING_NAME,
                            rank = position,
                        ),
                    )
                }
            )
        }
    }

    /**
     * Names sent as "ui_name" and "event_name_hint" in the logged bundles. Item clicks and
     * impressions use HOME_SHOPPING_NAME, and the "more" click uses the other two.
     */
    companion object {
        const val HOME_SHOPPING_NAME: String = "home_shopping"
        const val HOME_SHOPPING_MORE_NAME: String = "home_shopping_more"
        const val RECOMMEND_LIST_VIEW_NAME: String = "recommend_list_view"
    }
}
