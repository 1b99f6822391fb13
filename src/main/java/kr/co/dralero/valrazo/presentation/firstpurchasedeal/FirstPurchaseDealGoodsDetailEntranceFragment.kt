/*
 * Shows the first-purchase deal entry point on the goods detail screen, driven by the
 * activity-scoped view model's deal-event tab state. When that state is Success, a thick
 * horizontal divider is drawn above a banner built from the state's sub and main descriptions. Any
 * other state draws nothing. Tapping the banner opens the state's deep link through the internal
 * link manager. Once the link is processed, a shopping event view is logged, but only for
 * deal-event links that carry an integer id.
 */
package kr.co.dralero.valrazo.presentation.firstpurchasedeal

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import app.deal.DealEventTabState
import app.enums.ViewEnums as DividerAttribute
import divider.Divider
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.link.LinkHost
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker

@AndroidEntryPoint
internal class FirstPurchaseDealGoodsDetailEntranceFragment : Hilt_FirstPurchaseDealGoodsDetailEntranceFragment() {

  @Inject
  lateinit var internalLinkManager: InternalLinkManager

  private val viewModel: FirstPurchaseDealViewModel by activityViewModels()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = ComposeView(requireContext()).apply {
    // The composition is disposed when the fragment's view tree lifecycle is destroyed, so it does
    // not outlive the view it belongs to.
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    setContent {
      // Collection follows the view lifecycle, so state updates are not gathered while the
      // fragment is in the background.
      val state by viewModel.dealEventTabState.collectAsStateWithLifecycle()
      when (val s = state) {
        is DealEventTabState.Success -> {
          Column {
            Divider(
              DividerAttribute.Thickness.THICK,
              DividerAttribute.Orientation.HORIZONTAL,
            )
            GoodsDetailEntryPointFirstPurchaseDeal(
              subText = s.subDescription,
              mainText = s.mainDescription,
              modifier = Modifier,
              onClick = {
                openLink(s.deepLink)
              }
            )
          }
        }
        else -> { }
      }
    }
  }

  private fun openLink(link: String) {
    // Returns quietly when the fragment is detached, so a late tap opens nothing.
    val context = context ?: return
    val uri = Uri.parse(link)
    internalLinkManager.openInternalLinkOrView(
      context = context,
      uri = uri,
      // The opened link's uri is logged; the callback's flag is not used
      onProcessed = { logDealEventView(uri) },
    )
  }

  private fun logDealEventView(uri: Uri) {
    // Links whose host does not map to the deal-event host are opened but never logged.
    if (LinkHost.findByValue(uri.host) != LinkHost.DEAL_EVENT)
      return
    // For example, "?id=123" logs item_id 123, while "?id=abc" or a missing id skips logging.
    val itemId = uri.getQueryParameter("id")?.toIntOrNull() ?: return
    EventTracker.logEvent(
      requireContext(),
      EventLogger.LogEvent.SHOPPING_EVENT_VIEW,
      bundleOf(
        "ui_name" to FIRST_DEAL_BANNER,
        "event_name_hint" to EVENT_NAME_HINT,
        "item_id" to itemId
      )
    )
  }

  companion object {
    const val EVENT_NAME_HINT = "shopping_promotion_view"
    const val FIRST_DEAL_BANNER = "first_deal_banner"
  }
}
