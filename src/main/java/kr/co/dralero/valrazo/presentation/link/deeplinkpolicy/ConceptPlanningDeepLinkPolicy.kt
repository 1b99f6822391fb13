/*
 * Builds the Intent for a concept-planning deep link from the embedded target URL and the optional
 * share_message and share_url parameters, using the injected ProductSearchIntents factory, which
 * must be field-injected before resolveIntent runs.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.link.LinkHost
import app.navigation.ProductSearchIntents
import dagger.hilt.android.qualifiers.ApplicationContext

class ConceptPlanningDeepLinkPolicy @Inject constructor() : DeepLinkPolicy {
    @Inject
    lateinit var createConceptPlanningWebActivityIntent: ProductSearchIntents

    override val host: LinkHost = LinkHost.CONCEPT_PLANNING

    override fun resolveIntent(
        @ApplicationContext context: Context,
        uri: Uri,
        channel: InternalLinkManager.LinkChannel,
    ): Intent {
        // 첫 번째 url 파라미터("url=") 뒤의 나머지 전체를 이동할 URL로 사용
        val urlString = uri.toString()
            .split(Regex("[?&]url="), limit = 2)
            .drop(1)
            .joinToString("url=") {
                it
            }
        val shareMessage = uri.getQueryParameter("share_message")
        val shareUrl = uri.getQueryParameter("share_url")
        return createConceptPlanningWebActivityIntent.createIntent(context, urlString, shareMessage, shareUrl)
    }
}
