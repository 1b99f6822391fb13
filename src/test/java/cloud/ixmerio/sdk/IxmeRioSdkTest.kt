package cloud.ixmerio.sdk

import cloud.ixmerio.sdk.common.IxmeRioCommonUserGender
import cloud.ixmerio.sdk.network.response.IxmeRioPlayerLiveOrientation
import cloud.ixmerio.sdk.network.response.IxmeRioPlayerLiveResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class IxmeRioSdkTest {
    @Test
    fun liveOrientationComesFromTheAspectRatio() {
        fun orientation(ratio: String?) =
            IxmeRioPlayerLiveResponse(1, null, null, null, null, ratio, null).orientation
        assertEquals(IxmeRioPlayerLiveOrientation.LANDSCAPE, orientation("16:9"))
        assertEquals(IxmeRioPlayerLiveOrientation.PORTRAIT, orientation("1:1"))
        assertNull(orientation("16x9"))
        assertNull(orientation(null))
    }

    @Test
    fun userMapWritesGenderTextAndLetsCustomKeysWin() {
        val user = IxmeRioUser(userId = null, age = 30).apply { addCustomParameter("age", "x") }
        val map = user.toCommonUser().apply { gender = IxmeRioCommonUserGender.FEMALE }.toMap()
        assertEquals("", map["userId"])
        assertEquals("female", map["gender"])
        assertEquals("x", map["age"])
    }
}
