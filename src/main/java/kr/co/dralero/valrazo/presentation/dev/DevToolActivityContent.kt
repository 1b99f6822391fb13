/*
 * Wires the dev tool screen to its activity. The view model comes from the activity's own
 * provider, and each navigation or overlay switch callback is routed to a method of the activity.
 */
package kr.co.dralero.valrazo.presentation.dev

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider

/** The dev tool screen over the activity's own view model, its switches handled by the activity. */
@Composable
fun DevToolActivityContent(activity: DevToolActivity) {
    // Scoped to the activity, so the screen shares the instance the activity itself gets. remember
    // skips the lookup on recomposition.
    val viewModel = remember(activity) { ViewModelProvider(activity)[DevToolViewModel::class.java] }
    DevToolScreen(
        viewModel = viewModel,
        moveToProductDetailByGoodsId = activity::startGoodsDetail,
        moveToProductDetailByProductId = activity::startProductDetail,
        moveToProductDetailByEncryptedProductId = activity::startEncryptedProductDetail,
        onActivityNameCheckedChange = activity::onActivityNameOverlayPermissionResult,
        onOverlayLogCheckedChange = activity::onLogOverlayPermissionResult,
    )
}
