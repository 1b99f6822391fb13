/*
 * Checks two SDK mappings. A live response's orientation comes from its aspect-ratio string.
 * ShopLiveUser becomes a common user map in which gender is written as text, a null id becomes
 * empty and custom parameters override built-in keys.
 */
package cloud.shoplive.sdk

import cloud.shoplive.sdk.common.ShopLiveCommonUserGender
import cloud.shoplive.sdk.network.response.ShopLivePlayerLiveOrientation
import cloud.shoplive.sdk.network.response.ShopLivePlayerLiveResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ShopLiveSdkTest {
    @Test
    fun liveOrientationComesFromTheAspectRatio() {
        // Only the sixth constructor argument, the ratio, varies between cases.
        fun orientation(ratio: String?) =
            ShopLivePlayerLiveResponse(1, null, null, null, null, ratio, null).orientation
        assertEquals(ShopLivePlayerLiveOrientation.LANDSCAPE, orientation("16:9"))
        // Equal width and height read as portrait, as 16:9 reads as landscape; a string not in w:h
        // form, or null, gives no orientation.
        assertEquals(ShopLivePlayerLiveOrientation.PORTRAIT, orientation("1:1"))
        assertNull(orientation("16x9"))
        assertNull(orientation(null))
    }

    @Test
    fun userMapWritesGenderTextAndLetsCustomKeysWin() {
        val user = ShopLiveUser(userId = null, age = 30).apply { addCustomParameter("age", "x") }
        val map = user.toCommonUser().apply { gender = ShopLiveCommonUserGender.FEMALE }.toMap()
        assertEquals("", map["userId"])
        assertEquals("female", map["gender"])
        // age is set to 30 as a field, but the custom "age" value x wins in the map.
        assertEquals("x", map["age"])
    }
}
