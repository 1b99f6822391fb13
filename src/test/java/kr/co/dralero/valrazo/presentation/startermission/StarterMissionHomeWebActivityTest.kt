/*
 * Checks that a Back intent sent to the activity's StarterMissionViewModel makes the activity
 * finish. ViewModelProvider(activity) is scoped to the activity and gives the instance stored
 * there for that class. Idling the main looper lets the intent be handled before isFinishing is
 * read.
 */
package kr.co.dralero.valrazo.presentation.startermission

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StarterMissionHomeWebActivityTest {

    @Test
    fun theTopBarBackClosesTheScreen() {
        val activity = Robolectric.buildActivity(StarterMissionHomeWebActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        ViewModelProvider(activity)[StarterMissionViewModel::class.java].dispatchIntent(StarterMissionViewModel.Intent.Back)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
    }
}
