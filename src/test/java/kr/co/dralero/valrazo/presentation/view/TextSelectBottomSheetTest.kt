/*
 * Shows a TextSelectBottomSheet made with two texts in a bare FragmentActivity, then recreates the
 * activity as a rotation would. The fragment manager rebuilds the sheet without the constructor's
 * arguments. After the recreation the sheet must have dismissed itself, leaving no fragment under
 * its tag.
 */
package kr.co.dralero.valrazo.presentation.view

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TextSelectBottomSheetTest {

    /** A rotation makes the sheet anew, without its texts and listener, so the one made closes. */
    @Test
    fun aSheetShownAcrossARotationCloses() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        TextSelectBottomSheet(listOf("최신순", "인기순"), "최신순")
            .show(controller.get().supportFragmentManager, TextSelectBottomSheet.TAG)
        shadowOf(Looper.getMainLooper()).idle()
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(controller.get().supportFragmentManager.findFragmentByTag(TextSelectBottomSheet.TAG))
    }
}
