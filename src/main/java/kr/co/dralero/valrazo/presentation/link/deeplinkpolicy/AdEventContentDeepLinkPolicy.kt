/*
 * Turns an ad event content link into an Intent: it reads the ad and creative Int parameters and
 * hands them to the injected EventIntentFactory, ignoring the link channel.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.extension.getIntParameterOrNull
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.link.LinkHost
import app.navigation.EventIntentFactory

class AdEventContentDeepLinkPolicy @Inject constructor() : DeepLinkPolicy {
    override val host: LinkHost = LinkHost.VALRAZO_AD_EVENT_CONTENT

    @Inject
    lateinit var adEventContentIntent: EventIntentFactory

    override fun uriToIntent(
        context: Context,
        uri: Uri,
        channel: InternalLinkManager.LinkChannel,
    ): Intent? {
        // A null ad value ends the method with null; creative alone may be null and is passed on
        // as is.
        val adId = uri.getIntParameterOrNull("ad") ?: return null
        val creativeId = uri.getIntParameterOrNull("creative")

        return adEventContentIntent.createIntent(context, adId, creativeId)
    }
}
