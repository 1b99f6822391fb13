/*
 * Starts the application, the launch screen and the main screen under Robolectric, and checks that
 * injected fields are set and that every main tab is on screen. Two helpers walk the view tree to
 * each ComposeView and then each compose semantics tree to collect test tags, which the last
 * assertion compares with the MainTab names.
 */
package kr.co.dralero.valrazo.application

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.db.entity.UserEntity
import kr.co.dralero.valrazo.data.db.AppDatabase
import kr.co.dralero.valrazo.presentation.home.view.LaunchActivity
import kr.co.dralero.valrazo.presentation.main.model.MainTab
import kr.co.dralero.valrazo.presentation.main.view.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ValraZoStartTest {

    /**
     * Depth-first over the view hierarchy; a ComposeView is returned as it is, without looking
     * inside it.
     */
    private fun View.composeViews(): List<ComposeView> = when (this) {
        is ComposeView -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).composeViews() }
        else -> emptyList()
    }

    /**
     * Collects the unmerged test tags of a node and all its descendants, skipping nodes that carry
     * no tag.
     */
    private fun SemanticsNode.testTags(): List<String> =
        listOfNotNull(config.getOrNull(SemanticsProperties.TestTag)) + children.flatMap { it.testTags() }

    @Test
    fun theApplicationIsInjectedAndTheLauncherAndMainScreenRunThroughTheComponent() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is ValraZo)
        // lateinit fields: reading them throws unless the component injected the application.
        assertNotNull((app as ValraZo).internalLinkManager)
        // Only non-emptiness is checked, not which policies are present.
        assertTrue(app.appCreatePolicies.isNotEmpty())

        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        assertNotNull(launch.userDataManager)

        // MainActivity sends a run without a stored user to the entrance.
        AppDatabase.getDatabase(app).userDao.replaceUser(
            UserEntity("u1", "s1", "mina", 25, "F", null, null, false, false, false)
        )
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs the posted main-thread work so the composition has produced its semantics before
        // the tags are read.
        shadowOf(Looper.getMainLooper()).idle()
        val tags = main.window.decorView.composeViews()
            .flatMap { (it.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode.testTags() }
        // Filtering the names by the found tags keeps enum order, so a failure shows the found
        // tabs next to all expected ones.
        assertEquals(MainTab.values().map { it.name }, MainTab.values().map { it.name }.filter { it in tags })
    }
}
