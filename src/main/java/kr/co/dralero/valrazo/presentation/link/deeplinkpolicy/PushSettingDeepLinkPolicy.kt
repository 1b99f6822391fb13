/*
 * Opens push settings for a push setting link: buildIntents gives one intent for the MY main tab,
 * and uriToIntent asks the injected SettingIntentFactory for the push_setting screen whatever the
 * uri or channel.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.link.LinkHost
import kr.co.dralero.valrazo.presentation.main.model.MainTab
import app.navigation.MainTabIntentFactory
import app.navigation.SettingIntentFactory

class PushSettingDeepLinkPolicy @Inject constructor() : DeepLinkPolicy {
    override val host: LinkHost = LinkHost.PUSH_SETTING

    @Inject
    lateinit var mainIntent: MainTabIntentFactory

    @Inject
    lateinit var createSettingIntent: SettingIntentFactory

    override fun buildIntents(context: Context): List<Intent> =
        listOf(mainIntent.openTab(context, MainTab.MY))

    override fun uriToIntent(
        context: Context,
        uri: Uri,
        channel: InternalLinkManager.LinkChannel,
    ): Intent {
        // The fixed key push_setting is the only input besides the context, so every such link
        // yields the same settings intent.
        return createSettingIntent.create(context, "push_setting")
    }
}
