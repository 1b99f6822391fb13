/*
 * Checks BaseMeta's success rule and that Gson pagination JSON reaches PageInfo with each count in
 * its own field.
 */
package app.api.response

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class BaseMetaTest {

    @Test
    fun onlyCodes1000And1001AreSuccess() {
        // Only 1000 and 1001 count as success; 4000 shows that other codes do not.
        assertTrue(BaseMeta(1000, "ok", null).isSuccess())
        assertTrue(BaseMeta(1001, "ok", null).isSuccess())
        assertFalse(BaseMeta(4000, "bad request", null).isSuccess())
    }

    @Test
    fun paginationFromJsonKeepsEachCountInItsPlace() {
        // The four counts are all different (42, 20, 40, 2), so any two fields swapped in mapping
        // would fail an assertion.
        val json = """{"code":1000,"message":"ok",
            "pagination":{"total_count":42,"limit":20,"offset":40,"count":2}}"""
        val meta = Gson().fromJson(json, BaseMeta::class.java)

        val page = meta.pagination!!.toPageInfo()

        assertEquals(42, page.totalCount)
        assertEquals(20, page.limit)
        assertEquals(40, page.offset)
        assertEquals(2, page.count)
    }
}
