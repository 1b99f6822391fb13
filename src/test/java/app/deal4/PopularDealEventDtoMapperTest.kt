/*
 * Parses a deal-event JSON with Gson and maps it to the domain, checking that a listed type code
 * gives its type and that an unlisted code gives HIDDEN.
 */
package app.deal4

import app.entity.PopularDealEventEntity.PopularDealType
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class PopularDealEventDtoMapperTest {
    private fun event(code: String) = Gson().fromJson(
        """{"deal_event_id":5,"event_type_code":"$code","image_url":"e.png"}""", PopularDealEventDto::class.java
    ).toDomain()

    @Test
    fun listedCodesMapToTheirTypeAndAnUnlistedCodeIsHidden() {
        assertEquals(PopularDealType.SHOPPING_TAB, event("SPTB").type)
        assertEquals(PopularDealType.HIDDEN, event("NEWC").type)
    }
}
