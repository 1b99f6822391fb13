/*
 * Builds custom-scheme deep link strings and fills an AppsFlyer LinkGenerator with deep link, Open
 * Graph, fallback and attribution parameters before asking it to generate the share link. Callers
 * usually get a deep link from buildReferralUrl and then pass it to generate, whose result arrives
 * only through the listener.
 */
package app.deeplink

import android.content.Context
import com.appsflyer.share.LinkGenerator
import javax.inject.Inject
import timber.log.Timber
import java.io.UnsupportedEncodingException
import java.util.Locale

/**
 * Builds valrazo.link URLs and fills an AppsFlyer LinkGenerator to request a shareable
 * one-link.
 */
class DeepLinkFactoryImpl @Inject constructor(): GenerationOneLinkGenerator {

    override fun buildShortUrl(host: String, id: String) =
        String.format(Locale.getDefault(), "valrazo.link://%s?id=%s", host, id)

    override fun buildLinkForId(host: String, id: Int): String {
        return buildShortUrl(host, id.toString())
    }

    override fun generate(
        context: Context,
        link: String,
        campaign: String,
        title: String,
        description: String,
        thumbnail: String,
        linkGenerator: LinkGenerator,
        valrazoLink: String,
        iosUrl: String,
        androidUrl: String,
        listener: LinkGenerator.ResponseListener
    ) {
        // All parameters and the campaign must be set before generateLink runs. Only
        // UnsupportedEncodingException is caught; it is logged, and if it is thrown before
        // generateLink then the listener is never called.
        try {
            // The same link is sent as both deep_link_value and af_dp.
            linkGenerator.addParameter("deep_link_value", link)
            linkGenerator.addParameter("af_dp", link)
            linkGenerator.addParameter("af_force_deeplink", "true")
            linkGenerator.addParameter("pid", "af_app_invites")
            linkGenerator.addParameter("af_og_title", title)
            linkGenerator.addParameter("af_og_description", description)
            linkGenerator.addParameter("af_og_image", thumbnail)
            linkGenerator.addParameter("af_web_dp", valrazoLink)
            linkGenerator.addParameter("af_ios_url", iosUrl)
            linkGenerator.addParameter("af_android_url", androidUrl)
            linkGenerator.addParameter("is_retargeting", "true")
            linkGenerator.addParameter("af_click_lookback", "1d")
            linkGenerator.setCampaign(campaign)
            linkGenerator.generateLink(context, listener)
        } catch (e: UnsupportedEncodingException) {
            Timber.e(e)
        }
    }

    override fun buildReferralUrl(host: String, query: String): String {
        return String.format("valrazo.link://%s?%s", host, query)
    }
}
