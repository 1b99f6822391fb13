/*
 * Resolves an event-content link by reading the integer id and categoryId parameters. It starts
 * GetEventDetailUseCase with the id and the channel's name in a GlobalScope coroutine, then
 * returns SearchIntentFactory's intent for the id and category. The intent is built right after
 * the launch and does not depend on the use case's result.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.domain.event.GetEventDetailUseCase
import app.extension.getIntParameter
import app.navigation.SearchIntentFactory
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager.LinkChannel
import kr.co.dralero.valrazo.presentation.link.LinkHost
import dagger.hilt.android.qualifiers.ApplicationContext

class ValrazoEventContentDeepLinkPolicy @Inject constructor() : DeepLinkPolicy {
    @Inject
    lateinit var eventContentIntent: SearchIntentFactory

    @Inject
    lateinit var logsUseCase: GetEventDetailUseCase

    override val host: LinkHost
        get() = LinkHost.VALRAZO_EVENT_CONTENT

    override fun resolveIntent(
        @ApplicationContext context: Context,
        uri: Uri,
        channel: LinkChannel
    ): Intent {
        // 0 is passed as the default for both ids.
        val valrazoEventId = uri.getIntParameter("id", 0)
        val categoryId = uri.getIntParameter("categoryId", 0)
        // Log the visit in the background so opening the screen is not delayed
        GlobalScope.launch {
            // This receives the same event id that is passed to the intent below.
            logsUseCase.invoke(valrazoEventId, channel.name)
        }

        return eventContentIntent.createIntent(context, valrazoEventId, categoryId)
    }
}
