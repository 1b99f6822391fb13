/*
 * Checks three event list activities. Each test starts one activity, hands it a snack bar effect
 * of its list's view model, and reads the message from the EventBenefitViewModel in the activity's
 * view model store. A stub backend is started before each test on the host and port of the app's
 * domain_url_3 string, serving files from a data folder, and stopped after it.
 */
package kr.co.dralero.valrazo.presentation.event.view

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import backend.BackendServer
import designsystem.feedback.Feedback
import java.io.File
import java.net.URI
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitEventViewModel
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitFreeTrialViewModel
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitPointViewModel
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The event list activities hand the snack bar their list's view model asks for to the snack bar they show. */
@RunWith(RobolectricTestRunner::class)
class EventListSnackBarTest {

    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        // The URI is parsed only for its host and port, so requests to the app's domain reach the
        // stub server.
        val url = URI(RuntimeEnvironment.getApplication().getString(R.string.domain_url_3))
        // The relative data path resolves against the working directory of the test run.
        server = BackendServer.start(url.host, url.port, File("../stubs/backend/data"))
    }

    @After
    fun stopBackend() = server.stop()

    /**
     * The icon plays no part in the message being checked.
     */
    private val icon = Feedback.LeadingIcon.NoLeadingIcon

    /** Starts [type], hands it the effect, and returns the message of the snack bar that its screen shows. */
    private fun <A : ComponentActivity> shownAfter(type: Class<A>, handle: (A) -> Unit): String {
        val activity = Robolectric.buildActivity(type).setup().get()
        handle(activity)
        shadowOf(Looper.getMainLooper()).idle()
        // ViewModelProvider returns the EventBenefitViewModel already held in the activity's store
        // under the default key, so this reads the state the screen forwarded into.
        return ViewModelProvider(activity)[EventBenefitViewModel::class.java].snackBarState.value.message
    }

    @Test
    fun todayBenefitsShowsThePointListsSnackBar() {
        // The effect carries the message, the icon and 1L.
        val shown = shownAfter(TodayBenefitsActivity::class.java) { it.handleViewEvent(EventBenefitPointViewModel.Effect.SnackBar("잠시 후 다시 시도해 주세요", icon, 1L)) }
        assertEquals("잠시 후 다시 시도해 주세요", shown)
    }

    @Test
    fun freeTrialShowsItsListsSnackBar() {
        val shown = shownAfter(FreeTrialActivity::class.java) { it.handleViewEvent(EventBenefitFreeTrialViewModel.Effect.SnackBar("체험단 안내", icon, 1L)) }
        assertEquals("체험단 안내", shown)
    }

    @Test
    fun benefitEventShowsItsListsSnackBar() {
        val shown = shownAfter(BenefitEventActivity::class.java) {
            // For this activity handleViewEvent is looked up by reflection and made accessible
            // before it is invoked, while the other two activities are called directly.
            BenefitEventActivity::class.java.getDeclaredMethod("handleViewEvent", EventBenefitEventViewModel.EventEffect::class.java)
                .apply { isAccessible = true }.invoke(it, EventBenefitEventViewModel.EventEffect.SnackBar("이벤트 안내", icon, 1L))
        }
        assertEquals("이벤트 안내", shown)
    }
}
