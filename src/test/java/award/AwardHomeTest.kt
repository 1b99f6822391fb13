/*
 * Checks AwardHome.map on award home JSON, parsed by Gson into AwardHomeDto and converted with
 * toEntity. Images are chosen by image_type, banner contents are ordered by display_order, and
 * children are mapped. Missing or unreadable colours fall back to white.
 */
package award

import android.graphics.Color
import award.dto.AwardHomeDto
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AwardHomeTest {
    /**
     * Runs the whole chain from JSON to AwardHomeDto, to entity, to AwardHome, so the JSON field
     * names must match the dto's serialized names.
     */
    private fun home(json: String) = AwardHome.map(Gson().fromJson(json, AwardHomeDto::class.java).toEntity())

    @Test
    fun picksEachImageByTypeAndOrdersBannerContents() {
        val home = home(
            """
            {"id": 3, "name": "2024", "depth": 1, "ui_mode": "dark", "home_bg_hex": "#112233",
             "award_images": [
               {"id": 1, "image_url": "main-a", "display_order": 2, "image_type": "main"},
               {"id": 2, "image_url": "main-b", "display_order": 1, "image_type": "main"},
               {"id": 3, "image_url": "content-2", "display_order": 2, "image_type": "banner_content"},
               {"id": 4, "image_url": "content-1", "display_order": 1, "image_type": "banner_content"},
               {"id": 5, "image_url": "bg", "display_order": 1, "image_type": "background"}],
             "children": [{"id": 9, "name": "Skin", "depth": 2, "is_new": true, "award_images": []}]}
            """
        )

        // main-a has display_order 2 against main-b's 1 and still wins, so the top image is not
        // the one with the lowest order.
        assertEquals("main-a", home.bgTopImageUrl)
        assertEquals("bg", home.bgContentImageUrl)
        // content-2 is listed first, but its display_order 1 puts content-1 ahead.
        assertEquals(listOf("content-1", "content-2"), home.bannerContentImageUrls)
        // The input has no banner image, so bannerImageUrl becomes an empty string while videoUri
        // stays null.
        assertEquals("", home.bannerImageUrl)
        assertNull(home.videoUri)
        assertEquals(Color.parseColor("#112233"), home.getBgColorIntValue())
        assertEquals(listOf(9), home.children.map { it.id })
        // The child's empty award_images list maps to null, not to an empty list.
        assertNull(home.children.single().awardImages)
    }

    @Test
    fun missingColoursFallBackToWhite() {
        val home = home("""{"id": 1, "name": "n", "depth": 1, "award_images": [], "children": []}""")

        assertEquals("#FFFFFF", home.bgColorHex)
        // bgColorHex keeps the hex string "#FFFFFF", while bgBannerColorHex holds the Int
        // Color.WHITE.
        assertEquals(Color.WHITE, home.bgBannerColorHex)
        // getBgColorIntValue returns white for a hex it cannot parse, instead of the exception
        // Color.parseColor would throw.
        assertEquals(Color.WHITE, home.copy(bgColorHex = "not-a-colour").getBgColorIntValue())
    }
}
