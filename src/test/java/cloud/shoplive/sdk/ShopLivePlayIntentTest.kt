/*
 * Checks that ShopLive.intentPlay targets ShopLivePlayerActivity and puts a web URL in the
 * extra_web_url extra, with the campaign key as ck and the referrer cut to 1024 characters.
 */
package cloud.shoplive.sdk

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ShopLivePlayIntentTest {
    @Test
    fun playIntentOpensThePlayerOnTheCampaignWithTheReferrerCut() {
        // A referrer of 2000 characters is over the limit, so the cut to 1024 can be seen.
        val data = ShopLivePlayerData("ck-1").apply { referrer = "r".repeat(2000) }
        val intent = ShopLive.intentPlay(RuntimeEnvironment.getApplication(), data)
        assertEquals(ShopLivePlayerActivity::class.java.name, intent.component?.className)
        val url = Uri.parse(intent.getStringExtra("extra_web_url"))
        assertEquals("ck-1", url.getQueryParameter("ck"))
        assertEquals(1024, url.getQueryParameter("referrer")?.length)
    }
}
