package app.navigation

import android.content.Context
import android.content.Intent

/** Opens delivery address editing (DeliveryAddressEditActivity.DeliveryAddressEditIntentFactory) from a flow. */
interface CreateDeliveryAddressEditIntent {
    fun createIntent(context: Context, flowName: String? = null): Intent
}
