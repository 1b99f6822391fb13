/*
 * Sends the setting link host to the settings screen. The uri and channel go unused, so query
 * parameters on the link have no effect.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.navigation.SettingIntentFactory
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.link.LinkHost
import dagger.hilt.android.qualifiers.ApplicationContext

class SettingDeepLinkPolicy @Inject constructor() : DeepLinkPolicy {

    /**
     * This must be injected before resolveIntent runs, because reading an unset lateinit property
     * throws.
     */
    @Inject
    lateinit var createSettingIntent: SettingIntentFactory

    override val host: LinkHost
        get() = LinkHost.SETTING

    override fun resolveIntent(@ApplicationContext context: Context, uri: Uri, channel: InternalLinkManager.LinkChannel): Intent {
        return createSettingIntent.create(context)
    }
}
