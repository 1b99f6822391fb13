/*
 * Checks how the deep-link policy turns a lorlezo link's query into the collection it opens, by
 * giving it an intent factory that records each collection it is asked for. Three links go through
 * resolveIntent one after another, and the recorded list is compared in that same order.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.navigation.CreateLorleZoIntent
import kr.co.dralero.valrazo.data.lorlezo.model.AllCollection
import kr.co.dralero.valrazo.data.lorlezo.model.EditorCollection
import kr.co.dralero.valrazo.data.lorlezo.model.LorleZoCollection
import kr.co.dralero.valrazo.data.lorlezo.model.ThemeCollection
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LorleZoDeepLinkPolicyTest {
    private val opened = mutableListOf<LorleZoCollection>()
    /**
     * createLorleZoIntent is set before any resolveIntent call, so every collection the policy
     * resolves is added to opened. The returned empty Intent is never launched.
     */
    private val policy = LorleZoDeepLinkPolicy().apply {
        createLorleZoIntent = object : CreateLorleZoIntent {
            override fun createIntent(context: Context, collection: LorleZoCollection): Intent {
                opened += collection
                return Intent()
            }
        }
    }

    @Test
    fun editorWinsOverThemeAndZeroCountsAsAbsent() {
        listOf("editor=5&theme=3", "editor=0&theme=3", "").forEach {
            policy.resolveIntent(
                RuntimeEnvironment.getApplication(),
                Uri.parse("valrazo.link://lorlezo?$it"),
                InternalLinkManager.LinkChannel.DEEPLINK,
            )
        }

        // Traced: "editor=5&theme=3" gives EditorCollection(5) even though a theme is present.
        // "editor=0&theme=3" treats 0 as no editor and gives ThemeCollection(3). The empty query
        // gives AllCollection().
        assertEquals(listOf(EditorCollection(5), ThemeCollection(3), AllCollection()), opened)
    }
}
