package cloud.shoplive.sdk

import android.content.Context
import android.content.res.Configuration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShopLivePlayerActivityTest {

    @Test
    fun enteringPictureInPictureSendsItsEventOnce() {
        val events = mutableListOf<String>()
        ShopLive.setHandler(object : ShopLiveHandler {
            override fun onEvent(context: Context, data: ShopLiveLog.Data) {
                events += data.name
            }
        })
        val activity = Robolectric.buildActivity(ShopLivePlayerActivity::class.java).setup().get()

        activity.onPictureInPictureModeChanged(true, Configuration(activity.resources.configuration))

        assertEquals(listOf("player_to_pip_mode"), events.filter { it == "player_to_pip_mode" })
    }
}
