/*
 * Maps the condition-check link host to the intent built by the injected EventIntents, without
 * reading the URI or the channel.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.navigation.EventIntents
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.link.LinkHost

class ConditionCheckDeepLinkPolicy @Inject constructor() : DeepLinkPolicy {
    /**
     * This field is set by injection. resolveIntent throws an uninitialized-property error if it
     * is called before injection.
     */
    @Inject
    lateinit var createConditionCheckWebIntent: EventIntents

    override val host = LinkHost.CONDITION_CHECK

    override fun resolveIntent(
        context: Context,
        uri: Uri,
        channel: InternalLinkManager.LinkChannel,
    ): Intent {

        return createConditionCheckWebIntent.createIntent(context)
    }
}
