package kr.co.dralero.valrazo.presentation.home.view

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.facebook.internal.FacebookInitProvider
import kr.co.dralero.valrazo.data.db.AppDatabase
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LandingActivityTest {

    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /** Without a stored user the link is held (and the entrance shown) until the sign-in resumes it. */
    @Test
    fun aLinkDeliveredToTheRunningScreenIsTheOneHeld() {
        val app = RuntimeEnvironment.getApplication()
        // No user is signed in (the database outlives a test).
        AppDatabase.getDatabase(app).userDao.deleteAll()
        // The system creates the manifest's providers (Facebook's, which the link check asks) as it starts the app.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val controller = Robolectric.buildActivity(LandingActivity::class.java).setup()
        var started = 0
        idleUntil { generateSequence { shadowOf(app).nextStartedActivity }.count().let { started += it; started == 1 } }
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.example/product-information?id=Qm9hY2Fs")))
        idleUntil { generateSequence { shadowOf(app).nextStartedActivity }.count().let { started += it; started == 2 } }

        controller.get().internalLinkManager.resumePendingIntent(app)
        assertEquals(ProductDetailActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    /** A link the check cannot read (one with no "//") closes the screen, whose back press is blocked. */
    @Test
    fun aLinkTheCheckCannotReadClosesTheScreen() {
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("valrazo:home"))
        val controller = Robolectric.buildActivity(LandingActivity::class.java, intent).setup()
        idleUntil { controller.get().isFinishing }
        assertTrue(controller.get().isFinishing)
    }
}
