/*
 * Renders each emitted text on the cart button of the activity's toolbar as badge text; when that
 * button is missing or is not a NotificationBadgeImageView, the value is dropped.
 */
package kr.co.dralero.valrazo.presentation.shopping.web

import badgeview.NotificationBadgeImageView
import kotlinx.coroutines.flow.FlowCollector
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper

class NotificationTextCollector(
    private val activity: OrderViewActivity
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        activity.toolbarWrapper.getButtonView(CustomToolbarWrapper.ToolbarButton.CART)?.let {
            (it as? NotificationBadgeImageView)?.setNotificationText(value)
        }
    }
}
