// Stand-in for the ShopLive SDK's ShopLiveAdIdUtil (not in the tree): the device's advertising id
// from Google Play services, or null when it can't be read or the user limits ad tracking.
package cloud.shoplive.sdk.common.utils

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object ShopLiveAdIdUtil {
    suspend fun get(context: Context): String? = withContext(Dispatchers.IO) {
        try {
            AdvertisingIdClient.getAdvertisingIdInfo(context)
                .takeIf { !it.isLimitAdTrackingEnabled }
                ?.id
        } catch (e: Exception) {
            null
        }
    }
}
