/*
 * Checks that adding a page of news to MyNewsAdapter is reported to a registered observer as an
 * insertion after the rows already shown, not as a change.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage

import androidx.recyclerview.widget.RecyclerView
import app.model5.NoticeType
import app.model5.TypedItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyNewsAdapterTest {

    @Test
    fun aNextPageOfNewsIsInsertedAfterTheRowsShown() {
        val adapter = MyNewsActivity.MyNewsAdapter { _, _ -> }
        val events = mutableListOf<String>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { events += "changed $positionStart+$itemCount" }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { events += "inserted $positionStart+$itemCount" }
        })
        // Builds n notice items whose second field runs from 0 to n-1, so both pages reuse the
        // same values.
        val page = { size: Int -> List(size) { TypedItem(NoticeType.NOTICE, it, 0, "notice $it", null, 0L, false) } }

        adapter.addItems(page(2))
        adapter.addItems(page(3))

        // The first page of 2 is inserted at 0, and the second page of 3 at position 2, right
        // after it, for 5 rows in all. No change events are expected.
        assertEquals(listOf("inserted 0+2", "inserted 2+3"), events)
        assertEquals(5, adapter.itemCount)
    }
}
