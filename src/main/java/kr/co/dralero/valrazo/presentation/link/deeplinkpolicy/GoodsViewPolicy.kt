/*
 * Turns a GOODS_VIEW link into a product-detail intent by reading three query parameters from the
 * URI and passing them to the injected factory's openSearchResults.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.extension.getIntParameter
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager.LinkChannel
import kr.co.dralero.valrazo.presentation.link.LinkHost
import app.navigation.ProductDetailActivityIntentFactory
import dagger.hilt.android.qualifiers.ApplicationContext

class GoodsViewPolicy @Inject constructor() : DeepLinkPolicy {

    @Inject
    lateinit var createProductDetailIntent: ProductDetailActivityIntentFactory

    override val host: LinkHost
        get() = LinkHost.GOODS_VIEW

    override fun resolveIntent(@ApplicationContext context: Context, uri: Uri, channel: LinkChannel): Intent {

        // The product number comes from "no", with 0 given as the fallback value.
        val no = uri.getIntParameter("no", 0)

        // tab and afcd come from Uri.getQueryParameter, which returns null when the key is absent,
        // and they are forwarded unchanged.
        val activeTab = uri.getQueryParameter("tab")

        val affiliateCode = uri.getQueryParameter("afcd")

        return createProductDetailIntent.openSearchResults(
            context = context,
            goodsId = no,
            afcd = affiliateCode,
            tab = activeTab,
        )
    }
}
