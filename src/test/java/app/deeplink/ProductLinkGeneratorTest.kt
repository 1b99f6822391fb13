/*
 * Checks that a shared product link carries the same deep link that the product's web URL converts
 * to. A LinkGenerator subclass skips the network call, so send only fills the generator's user
 * parameters, which the test then reads.
 */
package app.deeplink

import android.content.Context
import android.net.Uri
import org.robolectric.RuntimeEnvironment
import applink.policy.AppLinkConverter
import applink.policy.ProductsAppLinkPolicy
import com.appsflyer.share.LinkGenerator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProductLinkGeneratorTest {

    // AppsFlyer's generator with only the network request held back.
    private class OfflineLinkGenerator : LinkGenerator("af_app_invites") {
        /**
         * The empty body means no request is ever made.
         */
        override fun generateLink(context: Context, listener: ResponseListener) {}
    }

    @Test
    fun sharedProductLinkOpensTheProductTheWebLinkOpens() {
        val linkGenerator = OfflineLinkGenerator()
        val listener = object : LinkGenerator.ResponseListener {
            override fun onResponse(link: String) {}
            override fun onResponseError(message: String) {}
        }

        ProductLinkGenerator(linkGenerator, DeepLinkFactoryImpl()).send(
            RuntimeEnvironment.getApplication(), 42, false, "share", "title", "description", "thumb", listener
        )

        // Converts product 42's web URL through the products policy; this is the value the share
        // link's deep link must equal.
        val webLink = AppLinkConverter(setOf(ProductsAppLinkPolicy()))
            .convert(Uri.parse("https://www.shop.example/products/42"))
        assertEquals(webLink.toString(), linkGenerator.userParams["deep_link_value"])
        // af_web_dp keeps the plain web URL of the product.
        assertEquals("https://www.shop.example/products/42", linkGenerator.userParams["af_web_dp"])
    }
}
