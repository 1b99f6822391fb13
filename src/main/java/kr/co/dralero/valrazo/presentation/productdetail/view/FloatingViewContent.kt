/*
 * Builds the product detail screen's floating overlay in Compose and pairs it with a compatibility
 * analysis dialog, wiring both to view models and intent factories held by the hosting
 * ProductDetailActivity. Content creates one AnalysisDialogState, shares it between the floating
 * view callbacks and the dialog, and starts a collector that opens or closes it from the
 * compatibility view model's visibility flow. Floating button clicks log events, start other
 * screens, or dispatch a score action and close the dialog. Dialog callbacks share the product or
 * open ingredient and review screens through private activity extensions.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.compatibility.view.analysis_dialog.AnalysisDialogState
import kr.co.dralero.valrazo.presentation.compatibility.view.analysis_dialog.CompatibilityAnalysisDialog
import kr.co.dralero.valrazo.presentation.compatibility.view.analysis_dialog.DialogTransitions
import kr.co.dralero.valrazo.presentation.compatibility.viewmodel.CompatibilityViewModel
import kr.co.dralero.valrazo.presentation.log.EventLogger.LogEvent
import kr.co.dralero.valrazo.presentation.log.logEvent as trackingEvent
import kr.co.dralero.valrazo.presentation.productdetail.view.compose.ProductDetailFloatingView

/**
 * Holds only the activity reference; every view model, intent factory, lifecycle and scope used
 * here is read from that activity.
 */
class FloatingViewContent(private val activity: ProductDetailActivity) {

    @Composable
    fun Content() {
        // remember keeps one dialog state across recompositions, so the collector and every
        // callback act on the same instance; without it each recomposition would build a fresh
        // state that the collector never touches.
        val dialogState = remember { AnalysisDialogState() }

        // Keyed on Unit, the effect runs once when Content enters composition instead of on every
        // recomposition.
        LaunchedEffect(Unit) {
            // dialogEffect only launches into the activity's lifecycleScope and returns, so the
            // collection is bound to the activity lifecycle rather than to this effect's
            // coroutine.
            activity.dialogEffect(dialogState)
        }

        // Click and drag on the compatibility element take the same path: ClickScore is dispatched
        // with the profile's product id and the chosen product id, where a null id becomes 0, and
        // the dialog is then closed.
        ProductDetailFloatingView(
            viewModel = activity.productDetailViewModel,
            treasureRewardViewModel = activity.treasureViewModel,
            compatibilityViewModel = activity.compatibilityViewModel,
            onScrollTopClick = {
                activity.refresh()
            },
            onTreasureRewardClick = {
                activity.trackingEvent(
                    LogEvent.UI_CLICK,
                    bundleOf(
                        "ui_name" to "point_treasure_floating_btn",
                        "value" to "product",
                    )
                )

                activity.startActivity(
                    activity.createTodayBenefitsIntent.createIntent(activity)
                )
            },
            onShowCompatibility = {
                if (activity.productDetailViewModel.compatibilityVisibleState.value) {
                    // Closes the analysis dialog only while the product view model reports the
                    // compatibility view as visible; otherwise the request is ignored.
                    dialogState.close()
                }
            },
            onClickCompatibility = { productId, profileState ->
                activity.compatibilityFilterViewModel
                    .dispatchIntent(
                        CompatibilityViewModel.CompatibilityAction.ClickScore(
                            profileState.productId,
                            productId ?: 0,
                        )
                    )
                dialogState.close()
            },
            onDragCompatibility = { productId, profileState ->
                activity.compatibilityFilterViewModel
                    .dispatchIntent(
                        CompatibilityViewModel.CompatibilityAction.ClickScore(
                            profileState.productId,
                            productId ?: 0,
                        )
                    )
                dialogState.close()
            }
        )

        // The dialog gets its content from compatibilityViewModel but sends tracking to
        // compatibilityFilterViewModel, the same instance the floating view's score callbacks
        // dispatch to.
        CompatibilityAnalysisDialog(
            state = dialogState,
            enterAnimation = DialogTransitions.EnterDirection.SLIDE_FROM_RIGHT,
            exitAnimation = DialogTransitions.ExitDirection.SLIDE_TO_RIGHT,
            viewModel = activity.compatibilityViewModel,
            eventTrackerViewModel = activity.compatibilityFilterViewModel,
            onDismissRequest = { dialogState.dismiss() },
            onShareClick = { productId, ogImage ->
                with(activity) {
                    // Campaign, title and description come from string resources, while the
                    // product id and og image come from the dialog callback.
                    shareProduct(
                        productId,
                        getString(R.string.product_goods_share_compatibility_campaign),
                        getString(R.string.product_good_share_compatibility_title),
                        getString(R.string.product_good_share_compatibility_description),
                        ogImage,
                        true
                    )
                }
            },
            onAllIngredientsClick = { targetProductId ->
                activity.openCompatibilityProduct(targetProductId)
            },
            onReviewsClick = { targetProductId ->
                activity.openProductReviews(targetProductId)
            }
        )
    }

    private fun ProductDetailActivity.dialogEffect(dialogState: AnalysisDialogState) {
        // flowWithLifecycle with STARTED stops collecting when the activity drops below STARTED
        // and restarts when it returns, so open and close events are applied only while the screen
        // is started.
        compatibilityViewModel.dialogVisibilityFlow
            .onEach { isVisible ->
                when (isVisible) {
                    // The dialog reads its content from the view model's state flows.
                    true -> {
                        dialogState.open()
                    }
                    // A hide event calls close(), unlike onDismissRequest, which calls dismiss().
                    false -> {
                        dialogState.close()
                    }
                }
            }
            .flowWithLifecycle(lifecycle = lifecycle, minActiveState = Lifecycle.State.STARTED)
            .launchIn(lifecycleScope)
    }

    private fun ProductDetailActivity.openProductReviews(targetProductId: Int) {
        // Opens the review list for the product chosen in the dialog, not the product this screen
        // shows.
        startActivity(
            createProductReviewIntent.openShare(this, targetProductId)
        )
    }

    private fun ProductDetailActivity.openCompatibilityProduct(
        targetProductId: Int,
    ) {
        // The value from getSubProductCategory for the target id is passed to the ingredient
        // detail intent as its title argument.
        val productTitle =
            productDetailViewModel.getSubProductCategory(targetProductId)
        val intent = createIngredientDetailIntent.createIntent(
            this,
            targetProductId,
            productTitle,
            null,
            true
        )
        startActivity(intent)
    }
}
