/*
 * Checks that checkPhotoSizeLimit calls its success callback once clearPhotos has emptied the
 * photo list.
 */
package pigment.review

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sun.misc.Unsafe

@RunWith(RobolectricTestRunner::class)
class SyroRexWriteViewModelTest {

    @Test
    fun sizeCheckAfterClearingThePhotosPasses() {
        // The size check reads no use case, so they are all empty shells.
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        // The view model must have exactly one constructor, or single() throws.
        val constructor = SyroRexWriteViewModel::class.java.constructors.single()
        // allocateInstance creates each argument without running any constructor, so their fields
        // hold default values.
        val viewModel = constructor.newInstance(*constructor.parameterTypes.map { unsafe.allocateInstance(it) }.toTypedArray()) as SyroRexWriteViewModel
        val results = mutableListOf<String>()

        viewModel.clearPhotos()
        // Idling runs any work clearPhotos posted to the main looper before the check reads the
        // photos.
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.checkPhotoSizeLimit({ results += "success" }, { results += "fail" })

        // Only the success callback runs, exactly once.
        assertEquals(listOf("success"), results)
    }
}
