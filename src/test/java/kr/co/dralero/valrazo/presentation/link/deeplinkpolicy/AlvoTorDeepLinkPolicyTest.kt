/*
 * Tests that a category-explore deep link resolves to AlvoTorActivity with its category_id extra
 * taken from the query, or 0 when the query has none.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.net.Uri
import kr.co.dralero.valrazo.presentation.category.category_explore.view.AlvoTorActivity
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AlvoTorDeepLinkPolicyTest {
    /**
     * The intent factory must be assigned before resolveIntent is called.
     */
    private val policy = AlvoTorDeepLinkPolicy().apply { createAlvoTorIntent = AlvoTorActivity.SearchIntentFactory() }

    @Test
    fun categoryExploreLinkOpensTheCategoryItNames() {
        val ids = listOf("category_id=12", "").map {
            val intent = policy.resolveIntent(
                RuntimeEnvironment.getApplication(),
                Uri.parse("valrazo.link://category-explore?$it"),
                InternalLinkManager.LinkChannel.DEEPLINK,
            )
            assertEquals(AlvoTorActivity::class.java.name, intent.component?.className)
            // -1 is the fallback, so the expected 0 shows an extra written as 0 rather than a
            // missing one.
            intent.getIntExtra("category_id", -1)
        }

        // The link with the id gives 12; the empty query gives 0.
        assertEquals(listOf(12, 0), ids)
    }
}
