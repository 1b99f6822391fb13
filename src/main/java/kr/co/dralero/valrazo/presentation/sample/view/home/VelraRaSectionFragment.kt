/*
 * Shows a Compose section inside a parent fragment and turns the section's view-model events into
 * analytics logs, screens and dialogs. onCreateView builds a ComposeView that renders
 * VelraRaSection. It uses one view model shared with the parent fragment and one shared across the
 * activity. onViewCreated runs once the view exists: it gives the view model the cache directory
 * path and subscribes to its error and event streams. handleUiState then sends each event to a
 * logging helper and, for some events, opens an activity or a dialog.
 */
package kr.co.dralero.valrazo.presentation.sample.view.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import dialog.HdsDialog
import app.bridge.ViewEvent
import app.velrara.VelraRaSectionTopicEntity
import app.navigation.CreateSampleGoodsRequestIntent
import app.navigation.ProductDetailActivityIntentFactory
import app.screen.Resource
import resource.ResourceError
import app.shopping.model.SaleGoods
import androidx.core.os.bundleOf
import kr.co.dralero.valrazo.presentation.sample.view.VelraRaSection
import kr.co.dralero.valrazo.presentation.sample.view.VelraRaSectionClick
import kr.co.dralero.valrazo.presentation.sample.view.VelraRaTitleEvent
import dagger.hilt.android.AndroidEntryPoint
import kr.co.dralero.valrazo.presentation.home.viewmodel.BottomHomeInterceptorViewModel
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.sample.view.homesamplesection.VelraRaGoodsEvent
import kr.co.dralero.valrazo.presentation.sample.view.homesamplesection.VelraRaSectionEvent
import kr.co.dralero.valrazo.presentation.sample.view.homesamplesection.VelraRaSummaryEvent
import kr.co.dralero.valrazo.presentation.sample.viewmodel.VelraRaViewModel
import javax.inject.Inject

@AndroidEntryPoint
class VelraRaSectionFragment : Hilt_VelraRaSectionFragment() {

    @Inject
    lateinit var createSampleGoodsRequestIntent: CreateSampleGoodsRequestIntent

    @Inject
    lateinit var createProductDetailIntent: ProductDetailActivityIntentFactory

    // Shared with the parent fragment that hosts this section
    private val sampleViewModel: VelraRaViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    )

    /**
     * Scoped to the activity, so every fragment in the same activity that asks for this type gets
     * the same instance.
     */
    private val homeViewModel: BottomHomeInterceptorViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Providing null for LocalRippleConfiguration turns off the Material ripple for
                // everything composed inside VelraRaSection.
                CompositionLocalProvider(
                    LocalRippleConfiguration provides null,
                ) {
                    VelraRaSection(
                        viewModel = sampleViewModel,
                        bottomHomeInterceptorViewModel = homeViewModel,
                    )
                }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        sampleViewModel.run {
            // The cache directory path is assigned before the observers below are attached.
            cacheDirectory = requireContext().cacheDir.path
            // Both streams are observed with viewLifecycleOwner, so the observers are removed when
            // the view is destroyed and attached again for a new view. This keeps a fragment that
            // returns from the back stack from collecting duplicate observers.
            errorState.observe(viewLifecycleOwner, ::showConnectionErrorToast)
            events.observe(viewLifecycleOwner, ::handleUiState)
        }
    }

    private fun showConnectionErrorToast(resource: Resource<*>) {
        // Only a HomeProductListError shows the dialog; any other error content is ignored here.
        // If the fragment is detached, context is null and no dialog is shown.
        if (resource.content is ResourceError.HomeProductListError) {
            context?.let { context ->
                HdsDialog(context)
                    .setMessage("서버와 연결하지 못하였습니다. 다시 한 번 시도해주세요.")
                    .show()
            }
        }
    }

    /**
     * The when is a statement, so an event type not listed here is dropped with no log and no
     * navigation.
     */
    private fun handleUiState(resource: Resource<ViewEvent>) {
        when (val state = resource.content) {
            is VelraRaSectionClick -> {
                logUiImpression()
            }

            is VelraRaTitleEvent.Click -> {
                logSampleTitleClick()

                // If the view model has an eventListener, the click goes to it, invoke returns a
                // non-null Unit, and the run block is skipped. Only when eventListener is null
                // does the fragment start the sample goods request screen. The title click is
                // logged in both cases.
                sampleViewModel.eventListener?.invoke(state) ?: run {
                    val intent = createSampleGoodsRequestIntent.createIntent(requireContext())
                    startActivity(intent)
                }
            }

            is VelraRaGoodsEvent.ImpressionGoods -> {
                logProductImpression(state.goods, state.position)
            }

            is VelraRaGoodsEvent.ClickGoods -> {
                logProductClick(state.goods, state.position)

                // Only the goodsId of the clicked goods is passed to the factory to build the
                // intent.
                val intent = createProductDetailIntent.openSearchResults(
                    requireContext(),
                    state.goods.goodsId
                )
                startActivity(intent)
            }

            is VelraRaGoodsEvent.Empty -> {
                logRelatedGoodsOptionClick()

                // The dialog is shown through parentFragmentManager under a fixed tag, so it
                // belongs to the host's fragment manager rather than to this child.
                VelraRaGoodsDialogFragment.create().show(
                    parentFragmentManager,
                    "VelraRaGoodsDialogFragment"
                )
            }

            is VelraRaSectionEvent.Click -> {
                logSampleTopicTagClick(
                    state.data, state.position
                )
            }

            is VelraRaSummaryEvent.ClickSummary -> {
                logSampleBrandLogoClick(state.position)
            }
        }
    }

    private fun logUiImpression() {
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.UI_IMPRESSION,
            bundleOf("ui_name" to "home_sample_section")
        )
    }

    private fun logSampleTitleClick() {
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to "home_sample_section_title",
                "event_name_hint" to "sample_list_view"
            )
        )
    }

    private fun logSampleBrandLogoClick(index: Int) {
        // Reads the selection as it is at log time. If nothing is selected, the "value" entry is
        // stored as null.
        val selectedItem = sampleViewModel.selectedContent.value

        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to "sample_brand_navigation_logo",
                "index" to index,
                "value" to selectedItem?.name,
            )
        )
    }

    private fun logSampleTopicTagClick(
        tagName: VelraRaSectionTopicEntity,
        index: Int,
    ) {
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to "sample_topic_tag",
                "index" to index,
                "value" to tagName.name,
            )
        )
    }

    private fun logRelatedGoodsOptionClick() {
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.UI_CLICK,
            bundleOf("ui_name" to "related_goods_option")
        )
    }

    /**
     * Builds the impression bundle. item_type starts as "goods" and becomes "sample" when isSample
     * is true. creative_name is the badge values serialized as a JSON array, so badges with values
     * a and b give ["a","b"].
     */
    private fun logProductImpression(
        item: SaleGoods,
        index: Int,
    ) {
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.PRODUCT_IMPRESSION,
            bundleOf(
                "ui_name" to "home_sample_section",
                "index" to index,
                "item_type" to "goods".let {
                    if (item.isSample) "sample" else it
                },
                "item_id" to item.goodsId,
                "creative_name" to Gson().toJson(item.badges.map { it.value }),
            ).apply {
                // stamp_id is added only when the goods has a stamp, so the key is missing from
                // the bundle, not zero, for unstamped goods.
                item.stamp?.let {
                    putInt("stamp_id", it.id)
                }
            }
        )
    }

    /**
     * Builds the same bundle as logProductImpression but sends it as PRODUCT_CLICK. A field change
     * in one of the two methods needs the same change in the other to keep impression and click
     * logs in line.
     */
    private fun logProductClick(
        item: SaleGoods,
        index: Int,
    ) {
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.PRODUCT_CLICK,
            bundleOf(
                "ui_name" to "home_sample_section",
                "index" to index,
                "item_type" to "goods".let {
                    if (item.isSample) "sample" else it
                },
                "item_id" to item.goodsId,
                "creative_name" to Gson().toJson(item.badges.map { it.value }),
            ).apply {
                item.stamp?.let {
                    putInt("stamp_id", it.id)
                }
            }
        )
    }
}
