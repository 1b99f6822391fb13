/*
 * Turns a coupon-box deep link into an Intent. It reads the optional mainTab query parameter and
 * hands it, with the context, to the injected DownloadIntents factory. The link channel is not
 * used.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.navigation.DownloadIntents
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager.LinkChannel
import kr.co.dralero.valrazo.presentation.link.LinkHost
import dagger.hilt.android.qualifiers.ApplicationContext

class CouponBoxDeepLinkPolicy @Inject constructor() : DeepLinkPolicy {

    @Inject
    lateinit var createCouponBoxIntent: DownloadIntents

    override val host: LinkHost
        get() = LinkHost.COUPON_BOX

    override fun resolveIntent(
        @ApplicationContext context: Context,
        uri: Uri,
        channel: LinkChannel
    ): Intent {
        // This is null when the link has no mainTab parameter, and the null is passed on to
        // createIntent unchanged.
        val mainTab = uri.getQueryParameter("mainTab")
        return createCouponBoxIntent.createIntent(
            context,
            mainTab
        )
    }
}
