package kr.co.dralero.valrazo.presentation.home.view

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LaunchActivityTest {

    /** The routing that a new intent starts again reads the activity's intent. */
    @Test
    fun aLinkDeliveredToTheRunningLauncherIsTheOneRouted() {
        val controller = Robolectric.buildActivity(LaunchActivity::class.java).setup()
        val link = Uri.parse("https://www.shop.example/product-information?id=Qm9hY2Fs")
        controller.newIntent(Intent(Intent.ACTION_VIEW, link))
        assertEquals(link, controller.get().intent.data)
    }

    /** A launch from the recent history routes without the extras of the launch it repeats. */
    @Test
    fun aLaunchFromHistoryDropsTheOldExtras() {
        val intent = Intent(Intent.ACTION_MAIN).putExtra("push_link", "valrazo://home")
            .addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY)
        val controller = Robolectric.buildActivity(LaunchActivity::class.java, intent).setup()
        assertTrue(controller.get().intent.extras?.isEmpty ?: true)
    }
}
