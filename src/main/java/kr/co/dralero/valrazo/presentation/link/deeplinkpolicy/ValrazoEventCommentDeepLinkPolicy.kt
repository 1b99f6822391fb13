/*
 * Opens an event's comments from a link: it reads the id and comment Int parameters, starts
 * GetEventDetailUseCase in GlobalScope, and returns the SearchIntentFactory intent.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.domain.event.GetEventDetailUseCase
import app.extension.getIntParameter
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.link.LinkHost
import app.navigation.SearchIntentFactory

class ValrazoEventCommentDeepLinkPolicy @Inject constructor() : DeepLinkPolicy {
    override val host: LinkHost = LinkHost.VALRAZO_EVENT_COMMENT

    @Inject
    lateinit var eventContentIntent: SearchIntentFactory

    @Inject
    lateinit var logsUseCase: GetEventDetailUseCase

    override fun uriToIntent(
        context: Context,
        uri: Uri,
        channel: InternalLinkManager.LinkChannel,
    ): Intent {
        val valrazoEventId = uri.getIntParameter("id", 0)
        val shareChannel =uri.getIntParameter("comment", 0)
        // Logged in the background so the intent is returned right away
        GlobalScope.launch {
            // The label is the channel name plus _comment, so a channel named SHARE gives
            // SHARE_comment; the returned intent neither waits for nor depends on this call.
            logsUseCase(valrazoEventId, "${channel.name}_comment")
        }
        return eventContentIntent.createIntent(context, valrazoEventId , shareChannel)
    }
}
