/*
 * Handles WISH_GOODS_LIST links. buildIntents supplies a main intent on the MY tab and
 * resolveIntent an OnboardingIntents intent; uri and channel are not read, so the result is the
 * same for every link.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager.LinkChannel
import kr.co.dralero.valrazo.presentation.link.LinkHost
import kr.co.dralero.valrazo.presentation.main.model.MainTab
import app.navigation.MainTabIntentFactory
import app.navigation.OnboardingIntents

class WishGoodsListDeepLinkPolicy @Inject constructor() : DeepLinkPolicy {

    /**
     * Both lateinit factories must be injected before buildIntents or resolveIntent runs.
     */
    @Inject
    lateinit var createWishListIntent: OnboardingIntents

    @Inject
    lateinit var mainIntent: MainTabIntentFactory

    override val host: LinkHost = LinkHost.WISH_GOODS_LIST

    override fun buildIntents(context: Context): List<Intent> {
        return listOf(mainIntent.openTab(context, MainTab.MY))
    }

    override fun resolveIntent(
        context: Context, uri: Uri, channel: LinkChannel
    ): Intent {
        return createWishListIntent.createIntent(context)
    }
}
