/*
 * Sends every favourite-brands link to one screen: the URI and channel are never read, so the
 * intent depends only on the context.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.link.LinkHost
import app.navigation.CreateFavoriteBrandIntent
import javax.inject.Inject

/** Opens the favourite brands screen for links of its host. */
class FavoriteBrandDeepLinkPolicy @Inject constructor() : DeepLinkPolicy {
    /**
     * Set by field injection; calling resolveIntent before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var createFavoriteBrandIntent: CreateFavoriteBrandIntent

    override val host: LinkHost = LinkHost.FAVORITE_BRANDS

    /**
     * The only step overridden; the other DeepLinkPolicy methods keep their null defaults.
     */
    override fun resolveIntent(context: Context, uri: Uri, channel: InternalLinkManager.LinkChannel): Intent {
        return createFavoriteBrandIntent.createIntent(context)
    }
}
