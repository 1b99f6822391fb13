/*
 * Turns an ad event survey deep link into an Intent from the injected ReviewDetailIntentFactory,
 * keyed by the integer ad query parameter.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.extension.getIntParameterOrNull
import app.navigation.ReviewDetailIntentFactory
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.link.LinkHost

class AdSurveyPolicy @Inject constructor() : DeepLinkPolicy {
    override val host: LinkHost
        get() = LinkHost.VALRAZO_AD_EVENT_SURVEY

    /**
     * Set by field injection after construction, so resolveIntent must not run before injection or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var createAdSurveyIntent: ReviewDetailIntentFactory

    override fun resolveIntent(@ApplicationContext context: Context, uri: Uri, channel: InternalLinkManager.LinkChannel): Intent? {
        // When getIntParameterOrNull yields null, the method returns null without calling the
        // factory; e.g. ?ad=12 passes 12 on.
        val ad = uri.getIntParameterOrNull("ad") ?: return null
        return createAdSurveyIntent.createIntent(context, ad)
    }

}
