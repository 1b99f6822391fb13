/*
 * Opens the Shopping main tab with a sub-tab position and an anchor query taken from the link. The
 * "tab" value becomes subTabPosition. The values read under the "active_anchor" prefix are rebuilt
 * into one query with that same prefix and passed on as activeAnchor.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.link.LinkHost
import kr.co.dralero.valrazo.presentation.main.model.MainTab
import app.extension.buildPrefixedQuery
import app.extension.getIntParameter
import app.extension.getPrefixedValues
import app.navigation.MainTabIntentFactory
import javax.inject.Inject

class ShoppingMainDeepLinkPolicy @Inject constructor() : DeepLinkPolicy {
    @Inject
    lateinit var mainIntent: MainTabIntentFactory

    override val host: LinkHost = LinkHost.VALRAZO_SHOPPING_MAIN

    override fun resolveIntent(context: Context, uri: Uri, channel: InternalLinkManager.LinkChannel): Intent {
        // 0 is the default sub-tab position passed for "tab".
        val initialTabId = uri.getIntParameter("tab", 0)
        // Both calls receive the same prefix string. Changing one without the other would give the
        // rebuilt query keys that differ from the ones read.
        val initialAnchorQuery = uri.getPrefixedValues("active_anchor").buildPrefixedQuery("active_anchor")

        return mainIntent.openTabWithExtra(
            context = context,
            mainTabPosition = MainTab.SHOPPING.position,
            subTabPosition = initialTabId,
            activeAnchor = initialAnchorQuery
        )
    }
}
