/*
 * Shows a "now popular" recommendation section in Compose, reading state from a view model owned
 * by the parent fragment. Clicks open an internal link, a product category screen, a product list
 * or search results, and clicks and impressions are logged as analytics events. Each layout pass
 * and scroll-state change is passed to an activity-scoped view model. That lets other home screens
 * coordinate touch interception with this section's position.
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
import kr.co.dralero.valrazo.presentation.home.viewmodel.NowPopularProductViewModel as HomeNowPopularViewModel
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.log.LogParams
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import app.navigation.ProductCategoryIntentFactory
import app.navigation.ProductDetailActivityIntentFactory
import common.model.RecommendationItem
import ui.home.popular.NowPopularProductSection

@AndroidEntryPoint
class HomeNowPopularProductFragment : Hilt_HomeNowPopularProductFragment() {

    @Inject
    lateinit var internalLinkManager: InternalLinkManager

    @Inject
    lateinit var createProductDetailIntent: ProductDetailActivityIntentFactory

    @Inject
    lateinit var createRecommendationHerbIntent: ProductCategoryIntentFactory

    /**
     * Scoped to the parent fragment, so this section shares the parent's instance and its state.
     * requireParentFragment() throws if this fragment is not hosted inside another fragment.
     */
    private val homeVM: HomeNowPopularViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * Activity scope means every fragment in the same activity sees the same interceptor state
     * that this section writes to.
     */
    private val recommendVM: BottomHomeInterceptorViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).also { composeView ->
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            composeView.setContent {
                // Collection only runs while the view lifecycle is at least STARTED, so no state
                // updates arrive while the fragment is stopped.
                val homeUiState by homeVM.uiState.collectAsStateWithLifecycle()
                // On an error, or with no items, nothing is composed and the view stays empty.
                if (!homeUiState.isError && homeUiState.recommendations.isNotEmpty()) {
                    // State is passed as a lambda so the section reads the latest value when it
                    // recomposes. The position callback sends an Interceptor intent tagged
                    // "home_recommend_popular" with the current coordinates on every layout pass.
                    // A ReleaseInterceptor intent goes out only when the scroll callback reports
                    // false.
                    NowPopularProductSection(
                        uiState = { homeUiState },
                        onShowMore = { link: String ->
                            if (link.isNotEmpty()) {
                                // A non-empty link is parsed and opened through the internal link
                                // manager. An empty link falls back to the category screen below.
                                // In both cases the click is logged afterwards with the raw link,
                                // so an empty link is logged as an empty string.
                                Uri.parse(link).run {
                                    internalLinkManager.openInternalLink(requireContext(), this)
                                }
                            } else {
                                // Opens the category screen with fixed arguments and a tracking
                                // title from MyFirebase, with no link data.
                                startActivity(
                                    createRecommendationHerbIntent.openProductCategory(
                                        requireContext(),
                                        "home-suggestion",
                                        MyFirebase.ShoppingTrackingNames.recommendationTitle(),
                                        null,
                                        "product"
                                    )
                                )
                            }
                            EventTracker.logEvent(composeView.context, EventLogger.LogEvent.UI_CLICK, LogParams.create(SUGGESTION_MORE_KEY, LIST_VIEW_KEY, link))
                        },
                        onItemClick = { item: RecommendationItem, position: Int ->
                            EventTracker.logEvent(
                                composeView.context,
                                EventLogger.LogEvent.PRODUCT_CLICK,
                                item.toPromotionBundle(uiName = SUGGESTION_KEY, rank = position)
                            )

                            if (item.isProduct) {
                                // The click event is already logged before navigation, with the
                                // item's list position as rank. Products open the product list by
                                // item id.
                                startActivity(
                                    createProductDetailIntent.openProductList(
                                        requireContext(),
                                        item.id
                                    )
                                )
                            } else {
                                // Non-product items reuse the same id as the search results
                                // argument.
                                startActivity(
                                    createProductDetailIntent.openSearchResults(
                                        requireContext(),
                                        item.id
                                    )
                                )
                            }
                        },
                        onItemImpression = { item, position ->
                            EventTracker.logEvent(
                                composeView.context,
                                EventLogger.LogEvent.PRODUCT_IMPRESSION,
                                item.toPromotionBundle(uiName = SUGGESTION_KEY, rank = position)
                            )
                        },
                        onGloballyPositioned = { layoutCoordinates ->
                            recommendVM.dispatchIntent(BottomHomeInterceptorViewModel.Intent.Interceptor("home_recommend_popular", layoutCoordinates))
                        },
                        onScrollInProgressChanged = { hasInterceptor ->
                            if(!hasInterceptor) recommendVM.dispatchIntent(BottomHomeInterceptorViewModel.Intent.ReleaseInterceptor)
                        }
                    )
                }
            }
        }

    /**
     * Analytics keys: SUGGESTION_KEY is the UI name for item clicks and impressions. The other two
     * keys label the "more" click event.
     */
    companion object {
        const val SUGGESTION_KEY = "recommend_home_suggestion"
        const val SUGGESTION_MORE_KEY = "recommend_home_suggestion_more"
        const val LIST_VIEW_KEY = "recommend_list_view"
    }
}
