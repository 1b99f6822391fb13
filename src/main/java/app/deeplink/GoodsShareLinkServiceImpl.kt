/*
 * Builds a goods-view deep link from a query string the caller prepares, pairs it with the goods
 * web page URL, and asks the factory for a share link, reporting a failed deep link build to the
 * listener.
 */
package app.deeplink

import android.content.Context
import com.appsflyer.share.LinkGenerator
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.link.LinkHost as TextSearchProduct

class GoodsShareLinkServiceImpl @Inject constructor(private val linkGenerator: LinkGenerator, private val deepLinkFactory: GenerationOneLinkGenerator) : LinkSenderSeven {

    override fun send(context: Context, queryString:String, goodsId: String, campaign: String, title: String, description: String, thumbnail: String, listener: LinkGenerator.ResponseListener) {
        // queryString is used unencoded, so it must already be a valid query.
        val referralUrl = deepLinkFactory.buildReferralUrl(TextSearchProduct.GOODS_VIEW.value, queryString)
        // goodsId is put into the path without encoding.
        val url = "https://www.shop.example/goods/$goodsId"
        // A null or empty deep link sends the localized failure message to the listener, and no
        // link is requested.
        if (referralUrl.isNullOrEmpty()) {
            return listener.onResponseError(context.getString(R.string.generate_one_link_fail))
        }
        // The web goods URL is passed positionally as valrazoLink, which becomes af_web_dp.
        deepLinkFactory.generate(context, referralUrl, campaign, title, description, thumbnail, linkGenerator, url, listener = listener)
    }
}
