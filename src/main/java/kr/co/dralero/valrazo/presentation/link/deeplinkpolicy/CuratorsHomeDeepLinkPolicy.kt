/*
 * Turns CURATORS_HOME links into an intent from ShareIntentFactory. resolveIntent reads curator_id
 * and tab_index from the uri and fills them into the injected curatorsHomeUrl template through
 * formatUrl. It then passes the result along with two fixed name constants and the curator id.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.extension.getIntParameter
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager.LinkChannel
import kr.co.dralero.valrazo.presentation.link.LinkHost
import app.navigation.ShareIntentFactory
import kr.co.dralero.valrazo.domain.di.CuratorsHomeUrl

class CuratorsHomeDeepLinkPolicy @Inject constructor() : DeepLinkPolicy {

    @Inject
    lateinit var createCuratorIntent: ShareIntentFactory

    /**
     * The qualifier makes the injector supply this particular String, which is used as a format
     * template.
     */
    @Inject
    @CuratorsHomeUrl
    lateinit var curatorsHomeUrl: String

    override val host: LinkHost = LinkHost.CURATORS_HOME

    override fun resolveIntent(
        context: Context,
        uri: Uri,
        channel: LinkChannel,
    ): Intent {
        val curatorId = uri.getIntParameter("curator_id", 0)
        val tabIndex = uri.getIntParameter("tab_index", 0)

        return createCuratorIntent.createIntent(
            context,
            formatUrl(curatorsHomeUrl, curatorId, tabIndex),
            CURATORS_HOME_NAME,
            CURATORS_SHARE_ICON_NAME,
            curatorId,
        )
    }

    /**
     * Substitutes curatorId and then tabIndex into the template's format specifiers, in that
     * order; with two %d specifiers, curatorId 7 fills the first and tabIndex 2 the second.
     */
    fun formatUrl(url: String, curatorId: Int, tabIndex: Int): String {
        return String.format(url, curatorId, tabIndex)
    }

    companion object {
        const val CURATORS_HOME_NAME = "curators_home"
        const val CURATORS_SHARE_ICON_NAME = "curators_share_icon"
    }

}
