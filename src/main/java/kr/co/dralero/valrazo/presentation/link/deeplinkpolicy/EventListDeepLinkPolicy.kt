/*
 * Resolves event-list links to the benefit event screen and passes along the category from the
 * link.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.extension.getIntParameter
import app.navigation.BenefitEventIntentFactory
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.link.LinkHost

class EventListDeepLinkPolicy @Inject constructor() : DeepLinkPolicy {

    @Inject
    lateinit var createBenefitEventIntent: BenefitEventIntentFactory

    override val host = LinkHost.EVENT_LIST

    override fun resolveIntent(
        context: Context,
        uri: Uri,
        channel: InternalLinkManager.LinkChannel,
    ): Intent {
        // category_id is read as an int with -1 as the default passed to getIntParameter. That
        // value goes to the factory unchanged, and the channel is not read.
        val categoryId = uri.getIntParameter("category_id", -1)
        return createBenefitEventIntent.create(context, categoryId)
    }
}
