/*
 * Shows a Compose recommendation section driven by the parent fragment's
 * HomeRecommendationViewModel and turns that view model's events into analytics logs and screen
 * navigation. The fetch state decides whether anything is drawn. The section's layout coordinates
 * and toggle callbacks are forwarded to an activity-scoped BottomHomeInterceptorViewModel.
 * onCreateView builds the Compose tree, and onViewCreated then starts collecting events for as
 * long as the view lives.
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
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.home.viewmodel.BottomHomeInterceptorViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.FetchState
import kr.co.dralero.valrazo.presentation.home.viewmodel.HomeRecommendationViewModel
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingRecommendationViewModel.ShoppingRecommendationViewEvent
import app.navigation.ProductCategoryIntentFactory
import app.navigation.ProductDetailActivityIntentFactory
import recommendation.compose.OnlyValrazoRecommendationSection

@AndroidEntryPoint
class HomeOnlyValrazoRecommendationSectionFragment : Hilt_HomeOnlyValrazoRecommendationSectionFragment() {

    @Inject
    lateinit var internalLinkManager: InternalLinkManager

    @Inject
    lateinit var createRecommendationHerbIntent: ProductCategoryIntentFactory

    @Inject
    lateinit var createProductDetailIntent: ProductDetailActivityIntentFactory

    /**
     * The owner is requireParentFragment(), so this fragment shares one instance with its parent
     * and throws IllegalStateException if it is not hosted as a child fragment.
     */
    private val homeViewModel: HomeRecommendationViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    )

    /**
     * Scoped to the activity, so every fragment in the same activity talks to one interceptor view
     * model.
     */
    private val recommendationViewModel: BottomHomeInterceptorViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed together with the fragment's view lifecycle instead of
            // on window detach, so it does not outlive the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Collection pauses below STARTED, and each new fetch state triggers
                // recomposition.
                val homeRecommendationState by homeViewModel.fetchState.collectAsStateWithLifecycle()

                // Nothing is shown until the recommendation has loaded successfully.
                if (homeRecommendationState is FetchState.SuccessState) {
                    // The state is cast again here because a delegated property cannot be smart
                    // cast after the is check.
                    OnlyValrazoRecommendationSection(
                        onlyValrazoRecommendation = (homeRecommendationState as FetchState.SuccessState).currentRecommendation,
                        dispatchEvent = homeViewModel::handleEvent,
                        onCoordinates = { layoutCoordinates ->
                            recommendationViewModel.dispatchIntent(
                                intent = BottomHomeInterceptorViewModel.Intent.Interceptor(
                                    key = "home_recommend_onlyhwahae",
                                    layoutCoordinates = layoutCoordinates,
                                ),
                            )
                        },
                        onToggle = { animated ->
                            if (!animated) {
                                // Only a toggle reported as not animated releases the interceptor,
                                // while animated toggles leave the registration in place.
                                recommendationViewModel.dispatchIntent(
                                    intent = BottomHomeInterceptorViewModel.Intent.ReleaseInterceptor,
                                )
                            }
                        },
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setCollects()
    }

    private fun setCollects() {
        // The collection runs in the view's lifecycle scope, so it is cancelled when the view is
        // destroyed and the handlers' requireContext calls only run while the view exists.
        viewLifecycleOwner.lifecycleScope.launch {
            // Events other than the three handled types fall through to the else branch and are
            // ignored.
            homeViewModel.events.collect { effect ->
                when (effect) {
                    is ShoppingRecommendationViewEvent.ClickShoppingRecommendMore -> {
                        // The click is logged first, whichever of the two navigation branches
                        // follows.
                        logUiClick(
                            effect.deeplink,
                            effect.trackingKey,
                        )

                        // A deeplink takes priority over the category screen. Without one, a null
                        // inventory is passed on as an empty string.
                        if (effect.deeplink != null) {
                            internalLinkManager.openInternalLink(
                                context = requireContext(),
                                uri = Uri.parse(effect.deeplink),
                            )
                        } else {
                            startActivity(
                                createRecommendationHerbIntent.openProductCategory(
                                    requireContext(),
                                    effect.inventory.orEmpty(),
                                    effect.experimentConfig,
                                    null,
                                    "product",
                                ),
                            )
                        }
                    }
                    is ShoppingRecommendationViewEvent.ClickShoppingRecommendGoods -> {
                        // Clicks and impressions build the same promotion bundle, with trackingKey
                        // as uiName and index as rank, and differ only in the event type.
                        EventTracker.logEvent(
                            requireContext(),
                            EventLogger.LogEvent.PRODUCT_CLICK,
                            effect.goods.toPromotionBundle(
                                uiName = effect.trackingKey,
                                rank = effect.index,
                            ),
                        )

                        startActivity(
                            if (effect.goods.isProduct) createProductDetailIntent.openProductList(
                                requireContext(),
                                effect.goods.id,
                            ) else createProductDetailIntent.openSearchResults(
                                requireContext(),
                                effect.goods.id,
                            ),
                        )
                    }

                    is ShoppingRecommendationViewEvent.ImpressionShoppingRecommendGoods -> {
                        EventTracker.logEvent(
                            requireContext(),
                            EventLogger.LogEvent.PRODUCT_IMPRESSION,
                            effect.goods.toPromotionBundle(
                                uiName = effect.trackingKey,
                                rank = effect.index,
                            ),
                        )
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * The bundle depends on the deeplink. If there is one, it goes under "value". If it is null,
     * "event_name_hint" is set to "recommend_list_view". Either way, "ui_name" is added
     * afterwards. For example, a null deeplink with uiName "a" gives
     * {event_name_hint=recommend_list_view, ui_name=a}.
     */
    private fun logUiClick(deeplink: String?, uiName: String) {
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.UI_CLICK,
            if (deeplink != null) {
                bundleOf("value" to deeplink)
            } else {
                bundleOf("event_name_hint" to "recommend_list_view")
            }.apply {
                putString("ui_name", uiName)
            },
        )
    }

    companion object
}
