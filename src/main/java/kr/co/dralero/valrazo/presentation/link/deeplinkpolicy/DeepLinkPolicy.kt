package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager.LinkChannel
import kr.co.dralero.valrazo.presentation.link.LinkHost

/**
 * Turns a link of one host into the screen to open. InternalLinkManager asks resolveIntent first,
 * then uriToIntent, then buildIntentWithFlags; buildIntents gives the screens put underneath.
 */
interface DeepLinkPolicy {
    val host: LinkHost

    fun resolveIntent(context: Context, uri: Uri, channel: LinkChannel): Intent? = null

    fun uriToIntent(context: Context, uri: Uri, channel: LinkChannel): Intent? = null

    fun uriToIntent(context: Context, uri: Uri, channel: LinkChannel, value: String?): Intent? =
        uriToIntent(context, uri, channel)

    fun buildIntentWithFlags(
        context: Context,
        channel: LinkChannel,
        uri: Uri,
        fromWeb: Boolean,
        referrer: String?,
        newTask: Boolean,
        useContentFlow: Boolean,
        clearTop: Boolean
    ): Intent? = null

    fun buildIntents(context: Context): List<Intent>? = null

    fun prepare(context: Context) {}
}
