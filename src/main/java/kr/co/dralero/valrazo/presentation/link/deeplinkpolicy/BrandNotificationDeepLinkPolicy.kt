/*
 * Maps the brand-notification link host to the brand notification screen. resolveIntent ignores
 * the uri and the channel and leaves all the work to the injected factory.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.navigation.BrandNotificationIntentFactory
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.link.LinkHost
import dagger.hilt.android.qualifiers.ApplicationContext

class BrandNotificationDeepLinkPolicy @Inject constructor() : DeepLinkPolicy {

    /**
     * This is field-injected, so resolveIntent must not run before injection finishes. Reading an
     * unset lateinit property throws.
     */
    @Inject
    lateinit var createBrandNotificationMessageIntent: BrandNotificationIntentFactory

    override val host: LinkHost
        get() = LinkHost.BRAND_NOTIFICATION

    override fun resolveIntent(@ApplicationContext context: Context, uri: Uri, channel: InternalLinkManager.LinkChannel): Intent {
        return createBrandNotificationMessageIntent.create(context)
    }
}
