/*
 * Checks how SearchResultCategoryConverter turns a flat list of colon-separated category codes
 * into a chip tree and picks out the requested node. One test covers lifting, marking and
 * selection on a small catalogue. The other checks that a code which is a string prefix of a
 * sibling's code does not take over that sibling's subcategories.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.data

import app.bridge.TargetAudience
import app.category.model2.Category
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class SearchResultCategoryConverterTest {
    /**
     * Codes nest by colon-separated segments: "001:01:02" sits under "001:01", which sits under
     * "001".
     */
    private val categories = listOf(
        Category(code = "001", name = "일반"),
        Category(code = "001:01", name = "스킨케어"),
        Category(code = "001:01:01", name = "토너"),
        Category(code = "001:01:02", name = "로션"),
        Category(code = "002", name = "베이비카테고리"),
        Category(code = "004", name = "기타"),
    )

    @Test
    fun generalIsLiftedBabyIsMarkedAndTheRequestedLeafIsSelected() = runBlocking {
        // Returns the built tree and the node whose code matches the requested one, or null.
        val (tree, selected) = SearchResultCategoryConverter.fetchCategories({ categories }, "001:01:02")

        // "001" itself is gone from the top level and its child "001:01" stands in its place
        // before "002" and "004".
        assertEquals(listOf("001:01", "002", "004"), tree.map { it.code })
        assertEquals(listOf("전체", "토너", "로션"), tree[0].child.map { it.chipName })
        // The "002" chip is not named from its category name but from the BABY audience's unicode
        // and a fixed word.
        assertEquals(TargetAudience.BABY.unicode + " 베이비", tree[1].chipName)
        assertEquals("001:01:02", selected?.code)
        // A parent's code is found through its "전체" leaf.
        assertEquals("전체", SearchResultCategoryConverter.findCategory("001:01", tree)?.chipName)
        assertEquals(null, SearchResultCategoryConverter.findCategory("009", tree))
    }

    @Test
    fun aCodeThatPrefixesItsSiblingKeepsOnlyItsOwnSubcategories() = runBlocking {
        // "004:1" is a string prefix of "004:10", so a plain prefix match would wrongly put
        // "004:10" and "004:10:1" under "004:1".
        val codes = listOf("004", "004:1", "004:1:1", "004:10", "004:10:1")
        val (tree, _) = SearchResultCategoryConverter.fetchCategories({ codes.map { Category(code = it, name = it) } }, "004:1:1")

        // The first entry under "004:1" carries the parent's own code, and only "004:1:1" follows
        // it.
        assertEquals(listOf("004:1", "004:1:1"), tree[0].child[0].child.map { it.code })
        assertEquals(listOf("004:10", "004:10:1"), tree[0].child[1].child.map { it.code })
    }
}
