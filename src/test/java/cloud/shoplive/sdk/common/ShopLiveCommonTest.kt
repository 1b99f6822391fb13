/*
 * Checks ShopLiveCommon's access key, user state and the JWT made from them. ShopLiveJWT.make
 * refuses without an access key. setUser with a key stores an auth whose JWT payload carries the
 * user id and the key. clearAuth drops both the auth and the user.
 */
package cloud.shoplive.sdk.common

import android.util.Base64
import cloud.shoplive.sdk.common.utils.ShopLiveJWT
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShopLiveCommonTest {
    @After
    fun reset() {
        // The key and auth live on a shared object, so they are reset after each test to keep them
        // from leaking into others.
        ShopLiveCommon.accessKey = null
        ShopLiveCommon.clearAuth()
    }

    @Test
    fun tokenNeedsTheAccessKeyAndCarriesTheUser() {
        val user = ShopLiveCommonUser(userId = "u1", userName = "kim")
        try {
            ShopLiveJWT.make(user)
            fail("made a token without an access key")
        } catch (e: ShopLiveCommonError) {
            // The refusal comes as a ShopLiveCommonError whose data is the uninitialized-key case.
            assertEquals(ShopLiveCommonErrorData.NOT_INITIALIZED_ACCESS_KEY, e.data)
        }

        ShopLiveCommon.setAccessKey("key")
        ShopLiveCommon.setUser(ShopLiveCommon.getAccessKey()!!, user)
        // A JWT's second dot-separated segment is its payload, decoded here as Base64 JSON.
        val payload = ShopLiveCommon.getAuth()!!.userJWT!!.split(".")[1]
        val json = JSONObject(String(Base64.decode(payload, Base64.NO_WRAP)))
        assertEquals("u1", json.getString("userId"))
        assertEquals("key", json.getString("accessKey"))
        // setUser also exposes the id through ShopLiveCommon.userId.
        assertEquals("u1", ShopLiveCommon.userId)

        ShopLiveCommon.clearAuth()
        assertNull(ShopLiveCommon.getAuth())
        assertNull(ShopLiveCommon.getUser())
    }
}
