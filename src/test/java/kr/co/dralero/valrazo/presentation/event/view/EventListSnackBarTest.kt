package kr.co.dralero.valrazo.presentation.event.view

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.BackendServer
import designsystem.feedback.Feedback
import java.io.File
import java.net.URI
import java.time.Duration
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitEventViewModel
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitFreeTrialViewModel
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitPointViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** The event list activities show the snack bar their list's view model asks for. */
@RunWith(RobolectricTestRunner::class)
class EventListSnackBarTest {

    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        val url = URI(RuntimeEnvironment.getApplication().getString(R.string.domain_url_3))
        server = BackendServer.start(url.host, url.port, File("../stubs/backend/data"))
    }

    @After
    fun stopBackend() = server.stop()

    private val icon = Feedback.LeadingIcon.NoLeadingIcon

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    /** The texts of the Compose popups (a snack bar) now shown. */
    private fun popupTexts(): List<String> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
        return views.filterIsInstance<ViewGroup>().filter { it.javaClass.name == "androidx.compose.ui.window.PopupLayout" && it.isShown }
            .flatMap { texts((it.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode) }
    }

    /** Starts [type], hands it the effect, and returns the popup texts shown in the frames after it (one a frame interval). */
    private fun <A : Activity> shownAfter(type: Class<A>, handle: (A) -> Unit): List<String> {
        ShadowChoreographer.setPaused(true)
        handle(Robolectric.buildActivity(type).setup().get())
        val shown = (1..30).flatMap { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); popupTexts() }.distinct()
        // The snack bar's frames run out, so that none stays scheduled into the next test.
        ShadowChoreographer.setPaused(false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        return shown
    }

    @Test
    fun todayBenefitsShowsThePointListsSnackBar() {
        val shown = shownAfter(TodayBenefitsActivity::class.java) { it.handleViewEvent(EventBenefitPointViewModel.Effect.SnackBar("잠시 후 다시 시도해 주세요", icon, 1L)) }
        assertEquals(listOf("잠시 후 다시 시도해 주세요"), shown)
    }

    @Test
    fun freeTrialShowsItsListsSnackBar() {
        val shown = shownAfter(FreeTrialActivity::class.java) { it.handleViewEvent(EventBenefitFreeTrialViewModel.Effect.SnackBar("체험단 안내", icon, 1L)) }
        assertEquals(listOf("체험단 안내"), shown)
    }

    @Test
    fun benefitEventShowsItsListsSnackBar() {
        val shown = shownAfter(BenefitEventActivity::class.java) {
            BenefitEventActivity::class.java.getDeclaredMethod("handleViewEvent", EventBenefitEventViewModel.EventEffect::class.java)
                .apply { isAccessible = true }.invoke(it, EventBenefitEventViewModel.EventEffect.SnackBar("이벤트 안내", icon, 1L))
        }
        assertEquals(listOf("이벤트 안내"), shown)
    }
}
