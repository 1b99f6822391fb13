/*
 * Renders the skin-type category recommendation section as Compose content inside a ComposeView,
 * and renders nothing when the state has an error or no recommendations. UI state comes from a
 * SkinTypeCategoryViewModel shared with the parent fragment. User actions go in three directions:
 * EventTracker logs them, activities or internal links are launched, and layout and collapse
 * signals go to an activity-scoped BottomHomeInterceptorViewModel. The companion constants keep
 * the analytics names the same across the click, more and impression events.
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
import kr.co.dralero.valrazo.presentation.home.viewmodel.SkinTypeCategoryViewModel
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.log.LogParams
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import app.navigation.ProductCategoryIntentFactory
import app.navigation.ProductDetailActivityIntentFactory
import skintype.SkinTypeCategorySection

@AndroidEntryPoint
class HomeSkinTypeCategorySectionFragment : Hilt_HomeSkinTypeCategorySectionFragment() {

    @Inject
    lateinit var internalLinkManager: InternalLinkManager

    @Inject
    lateinit var createProductDetailIntent: ProductDetailActivityIntentFactory

    @Inject
    lateinit var createRecommendationHerbIntent: ProductCategoryIntentFactory

    /**
     * Owned by the parent fragment, so this section reads the same state instance the parent
     * holds; requireParentFragment throws when the view model is first accessed if this fragment
     * is not nested in another fragment.
     */
    private val skinTypeCategoryViewModel: SkinTypeCategoryViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )


    /**
     * Scoped to the host activity, so interceptor registrations sent from here are visible to
     * every fragment of that activity using the same view model.
     */
    private val recommendSectionViewModel: BottomHomeInterceptorViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed at
            // onDestroyView rather than living on with the fragment instance.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Collection pauses while the view lifecycle is below STARTED, so state changes in
                // the background do not trigger recomposition.
                val uiState by skinTypeCategoryViewModel.getUiState().collectAsStateWithLifecycle()

                // Returning early emits no UI at all, so an empty or failed section takes up no
                // space instead of showing a placeholder.
                if(uiState.isError || uiState.recommendations.isEmpty()) return@setContent

                // On each layout position callback, the section registers itself with the
                // interceptor view model under the fixed key "home_recommend_skin", passing its
                // current coordinates.
                SkinTypeCategorySection(
                    uiState = { uiState },
                    onShowMore = { route ->
                        if (route.isNotEmpty()) {
                            // A non-empty route is parsed as a Uri and handled as an internal
                            // link; the click event below is logged for both branches and carries
                            // the route as-is, which is an empty string in the fallback case.
                            internalLinkManager.openInternalLink(
                                requireContext(), Uri.parse(route)
                            )
                        } else {
                            // The fallback opens the product category screen with fixed arguments
                            // and the remote recommendation config read at click time.
                            startActivity(
                                createRecommendationHerbIntent.openProductCategory(
                                    requireContext(),
                                    "home-custom2",
                                    MyFirebase.recommendationConfig(),
                                    null,
                                    "product"
                                )
                            )
                        }

                        EventTracker.logEvent(
                            context,
                            EventLogger.LogEvent.UI_CLICK,
                            LogParams.create(
                                eventName = sectionMoreEventName,
                                listView = listViewName,
                                route = route
                            )
                        )
                    },
                    onItemClick = { product, absoluteIndex ->
                        EventTracker.logEvent(
                            context,
                            EventLogger.LogEvent.PRODUCT_CLICK,
                            product.toPromotionBundle(
                                uiName = sectionEventName,
                                rank = absoluteIndex
                            )
                        )

                        if (product.isProduct) {
                            // Product items open via openProductList and all other items via
                            // openSearchResults, with the same id in both cases; the PRODUCT_CLICK
                            // event is logged before either activity starts.
                            startActivity(
                                createProductDetailIntent.openProductList(
                                    requireContext(), product.id
                                )
                            )
                        } else {
                            startActivity(
                                createProductDetailIntent.openSearchResults(
                                    requireContext(), product.id
                                )
                            )
                        }
                    },
                    onItemImpression = { product, index ->
                        EventTracker.logEvent(
                            context,
                            EventLogger.LogEvent.PRODUCT_IMPRESSION,
                            product.toPromotionBundle(
                                uiName = sectionEventName,
                                rank = index
                            )
                        )
                    },
                    onGloballyPositioned = { layoutCoordinates ->
                        recommendSectionViewModel.dispatchIntent(
                            BottomHomeInterceptorViewModel.Intent.Interceptor(
                                key = "home_recommend_skin",
                                layoutCoordinates = layoutCoordinates
                            )
                        )
                    },
                    onExpandedChange = { isExpanded ->
                        if (!isExpanded) {
                            // Only collapsing releases the interceptor, and expanding sends
                            // nothing from here, so a registration stays in place until the
                            // section is collapsed.
                            recommendSectionViewModel.dispatchIntent(
                                BottomHomeInterceptorViewModel.Intent.ReleaseInterceptor
                            )
                        }
                    },
                )
            }
        }
    }

    companion object {
        /**
         * Shared by the PRODUCT_CLICK and PRODUCT_IMPRESSION events as uiName, so clicks and
         * impressions from this section can be matched.
         */
        const val sectionEventName = "recommend_home_custom2"

        const val sectionMoreEventName = "recommend_home_custom2_more"

        const val listViewName = "recommend_list_view"
    }
}
