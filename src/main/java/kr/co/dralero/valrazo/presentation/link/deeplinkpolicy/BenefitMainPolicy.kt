/*
 * Maps the benefit main host to the main screen's event benefit tab, and ignores the URI and
 * channel, so every link for this host resolves to the same Intent.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.benefit2.EventBenefitTabEntity.BenefitType
import app.navigation.MainTabIntentFactory
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.link.LinkHost
import kr.co.dralero.valrazo.presentation.main.model.MainTab

class BenefitMainPolicy @Inject constructor() : DeepLinkPolicy {

    override val host: LinkHost
        get() = LinkHost.VALRAZO_BENEFIT_MAIN

    @Inject
    lateinit var mainIntent: MainTabIntentFactory

    override fun resolveIntent(context: Context, uri: Uri, channel: InternalLinkManager.LinkChannel): Intent? {
        // The tab position comes from MainTab.EVENT_BENEFIT and the sub tab id from
        // BenefitType.TOTAL; the third argument is passed as null.
        return mainIntent.openTabWithIds(context, MainTab.EVENT_BENEFIT.position, null, BenefitType.TOTAL.id)
    }

}
