/*
 * Opens the ask list screen through openReview for the goods whose id comes from the link's "id"
 * query value.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.link.LinkHost
import app.extension.getIntParameter
import app.navigation.AskListActivityIntentFactory
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class GoodsQnaResponseDeepLinkPolicy @Inject constructor() : DeepLinkPolicy {
    @Inject
    lateinit var createAskListIntent: AskListActivityIntentFactory

    override val host: LinkHost = LinkHost.GOODS_QNA_RESPONSE

    override fun resolveIntent(@ApplicationContext context: Context, uri: Uri, channel: InternalLinkManager.LinkChannel): Intent {
        // The call passes 0 as the default for "id". resolveIntent's return type is non-null, so
        // every link for this host produces an intent and none is dropped as null.
        val goodsId = uri.getIntParameter("id", 0)
        return createAskListIntent.openReview(context, goodsId)
    }
}
