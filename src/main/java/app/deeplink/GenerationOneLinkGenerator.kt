package app.deeplink

import android.content.Context
import com.appsflyer.share.LinkGenerator

// Kotlin, so that its callers' named and default arguments (fallbackUrl, iosUrl, androidUrl,
// listener) reach generate; the defaults are the ones the Java form applied by mask.
interface GenerationOneLinkGenerator {

    fun buildLinkForId(baseUrl: String, id: Int): String

    fun buildReferralUrl(baseUrl: String, path: String): String

    fun buildShortUrl(baseUrl: String, path: String): String

    /**
     * Returns nothing; the link reaches callers only through listener.
     */
    fun generate(
        context: Context, link: String, campaign: String, title: String, description: String, thumbnail: String,
        linkGenerator: LinkGenerator,
        fallbackUrl: String = "https://www.shop.example/",
        iosUrl: String = "https://apps.apple.com/kr/app/idYOUR_APP_ID",
        androidUrl: String = "https://play.google.com/store/apps/details?id=YOUR_APP_ID&hl=ko",
        listener: LinkGenerator.ResponseListener
    )
}
