/*
 * Delegates PRODUCT_COMPARE links to CompareLinkIntentFactory, passing the whole uri along, so no
 * parameter is read in this class.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager.LinkChannel
import kr.co.dralero.valrazo.presentation.link.LinkHost
import app.navigation.CompareLinkIntentFactory

class ProductCompareDeepLinkPolicy @Inject constructor() : DeepLinkPolicy {

    @Inject
    lateinit var createProductCompareIntent: CompareLinkIntentFactory

    override val host: LinkHost = LinkHost.PRODUCT_COMPARE

    /**
     * The return type is nullable, and the factory's createUriIntent result, null included, goes
     * back to the caller unchanged.
     */
    override fun resolveIntent(
        context: Context, uri: Uri, channel: LinkChannel
    ): Intent? {
        return createProductCompareIntent.createUriIntent(context, uri)
    }
}
