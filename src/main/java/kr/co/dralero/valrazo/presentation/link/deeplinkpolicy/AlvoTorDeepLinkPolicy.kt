/*
 * Turns category-explore links into the category explore screen; only resolveIntent is overridden,
 * so the other DeepLinkPolicy steps keep their null defaults.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.extension.getIntParameterOrNull
import app.navigation.AlvoTorIntents
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.link.LinkHost
import javax.inject.Inject

/** A category-explore link opens the category's explore screen (its category_id; a missing one reads as 0). */
class AlvoTorDeepLinkPolicy @Inject constructor() : DeepLinkPolicy {
    /**
     * Filled by field injection after construction; calling resolveIntent before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var createAlvoTorIntent: AlvoTorIntents

    override val host: LinkHost = LinkHost.CATEGORY_EXPLORE

    /**
     * The channel is not read, and the last three arguments are always null.
     */
    override fun resolveIntent(context: Context, uri: Uri, channel: InternalLinkManager.LinkChannel): Intent =
        createAlvoTorIntent.createIntent(context, uri.getIntParameterOrNull("category_id") ?: 0, null, null, null)
}
