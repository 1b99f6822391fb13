/*
 * Checks AppLinkConverter built from the goods, products and legacy-path policies. A goods page or
 * a legacy path on the expected host becomes a valrazo.link URI that keeps the original query.
 * Other hosts, an explicit port and unknown paths give null, and a products link without an id
 * comes back unchanged.
 */
package applink.policy

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppLinkConverterTest {
    private val converter = AppLinkConverter(
        setOf(GoodsAppLinkPolicy(), ProductsAppLinkPolicy(), LegacyPathAppLinkPolicy())
    )

    @Test
    fun webGoodsLinkBecomesAppLinkKeepingItsQuery() {
        val converted = converter.convert(Uri.parse("https://shop.example/goods/123?utm_source=push"))

        // The path segment 123 becomes the no parameter, placed before the carried-over utm_source
        // query.
        assertEquals("valrazo.link://goods-view?no=123&utm_source=push", converted.toString())
    }

    @Test
    fun legacyPathOnTheBareHostBecomesAppLink() {
        val converted = converter.convert(Uri.parse("https://shop.example/valrazo-rank?tab=1"))

        assertEquals("valrazo.link://valrazo-rank?tab=1", converted.toString())
    }

    @Test
    fun otherHostsAndPortsAndUnmatchedPathsAreNotConverted() {
        assertNull(converter.convert(Uri.parse("https://other.example/goods/123")))
        // This link has the same host and path as a converted one; only the explicit port 8080
        // makes it fail.
        assertNull(converter.convert(Uri.parse("https://shop.example:8080/goods/123")))
        assertNull(converter.convert(Uri.parse("https://shop.example/unknown/1")))
    }

    @Test
    fun productLinkWithoutIdIsKeptAsItIs() {
        val uri = Uri.parse("https://www.shop.example/products/detail")

        // Unlike the null cases, a www host with a products path but no id returns the input uri
        // itself.
        assertEquals(uri, converter.convert(uri))
    }
}
