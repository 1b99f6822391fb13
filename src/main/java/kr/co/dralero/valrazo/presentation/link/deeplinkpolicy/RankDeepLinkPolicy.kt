/*
 * Handles the rank host by passing the URI and channel unchanged to ValrazoRankMainDeepLinkPolicy.
 * Links for this host therefore resolve exactly as that policy resolves them.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.link.LinkHost
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * The delegate comes in through the constructor, unlike the lateinit fields of the other policies,
 * so it is set as soon as the object exists.
 */
class RankDeepLinkPolicy @Inject constructor(
    private val mainDeepLinkPolicy: ValrazoRankMainDeepLinkPolicy
) : DeepLinkPolicy {
    override val host: LinkHost = LinkHost.VALRAZO_RANK

    override fun resolveIntent(@ApplicationContext context: Context, uri: Uri, channel: InternalLinkManager.LinkChannel): Intent {
        return mainDeepLinkPolicy.resolveIntent(context, uri, channel)
    }
}
