package cloud.ixmerio.sdk.common

import android.util.Base64
import cloud.ixmerio.sdk.common.utils.IxmeRioJWT
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IxmeRioCommonTest {
    @After
    fun reset() {
        IxmeRioCommon.accessKey = null
        IxmeRioCommon.clearAuth()
    }

    @Test
    fun tokenNeedsTheAccessKeyAndCarriesTheUser() {
        val user = IxmeRioCommonUser(userId = "u1", userName = "kim")
        try {
            IxmeRioJWT.make(user)
            fail("made a token without an access key")
        } catch (e: IxmeRioCommonError) {
            assertEquals(IxmeRioCommonErrorData.NOT_INITIALIZED_ACCESS_KEY, e.data)
        }

        IxmeRioCommon.setAccessKey("key")
        IxmeRioCommon.setUser(IxmeRioCommon.getAccessKey()!!, user)
        val payload = IxmeRioCommon.getAuth()!!.userJWT!!.split(".")[1]
        val json = JSONObject(String(Base64.decode(payload, Base64.NO_WRAP)))
        assertEquals("u1", json.getString("userId"))
        assertEquals("key", json.getString("accessKey"))
        assertEquals("u1", IxmeRioCommon.userId)

        IxmeRioCommon.clearAuth()
        assertNull(IxmeRioCommon.getAuth())
        assertNull(IxmeRioCommon.getUser())
    }
}
