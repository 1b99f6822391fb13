/*
 * Tests Award.fromEntity, which turns an AwardEntity tree into the presentation Award. The mapping
 * covers categories with icons, images chosen by type and order, and a functionality flag that
 * passes down to children. The helpers build entities with only the fields each test reads, and
 * the tests run under Robolectric.
 */
package kr.co.dralero.valrazo.presentation.award.model

import award4.AwardEntity
import award4.AwardImageEntity
import award4.AwardImageType
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon.Category3DIcon
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AwardTest {
    /**
     * Each category's full name is "full " plus its name, which is the key findByCategoryFullName
     * looks up.
     */
    private fun category(id: Int, name: String, children: List<AwardEntity.CategoryEntity> = emptyList()) =
        AwardEntity.CategoryEntity(id, name, 1, children, "full $name")

    private fun award(
        id: Int,
        depth: Int,
        name: String,
        categories: List<AwardEntity.CategoryEntity> = emptyList(),
        images: List<AwardImageEntity> = emptyList(),
        children: List<AwardEntity> = emptyList(),
    ) = AwardEntity(
        id, depth, name, "detail", "desc", null, null, "", null, null, null,
        categories, images, children, null
    )

    @Test
    fun generalCategoryIsReplacedByItsChildrenAndIconsFollowIds() {
        val entity = award(
            id = 7, depth = 1, name = "2024",
            categories = listOf(
                category(1, "일반 카테고리", listOf(category(11, "Toner"), category(12, "Serum"))),
                category(2, "Baby", listOf(category(21, "Lotion"))),
            ),
        )

        val award = Award.fromEntity(parentAwardId = 0, awardEntity = entity)

        // The first category, matched by its name, is replaced by its children 11 and 12. They
        // take its place in order, before category 2.
        assertEquals(listOf(11, 12, 2), award.categories.map { it.id })
        // A category promoted out of that group gets no icon.
        assertNull(award.categories[0].icon)
        // Category 2, named Baby, is expected to get Baby3D.
        assertEquals(Category3DIcon.Baby3D, award.categories[2].icon)
        // A child inherits its parent's icon.
        assertEquals(Category3DIcon.Baby3D, award.categories[2].children.single().icon)
        // The lookup reaches into children, finding Lotion under its parent by full name.
        assertEquals(21, award.categories[2].findByCategoryFullName("full Lotion")?.id)
    }

    @Test
    fun imagesArePickedByTypeAndDisplayOrder() {
        val images = listOf(
            AwardImageEntity(1, "icon-2", 2, AwardImageType.Icon),
            AwardImageEntity(2, "icon-1", 1, AwardImageType.Icon),
            AwardImageEntity(3, "bg", 1, AwardImageType.Background),
            AwardImageEntity(4, "main", 5, AwardImageType.Main),
        )

        val award = Award.fromEntity(0, award(id = 3, depth = 1, name = "n", images = images))

        // Of the two icon images, the one with display order 1 is chosen, even though it comes
        // second in the list.
        assertEquals("icon-1", award.iconImageUrl)
        // Main and background images both count as background URLs. Main comes first here although
        // its display order is 5 and bg's is 1.
        assertEquals(listOf("main", "bg"), award.backgroundImageUrls)
        // With no banner image, the URL is empty rather than null.
        assertEquals("", award.bannerImageUrl)
    }

    @Test
    fun functionalityFlagComesFromNameUpToDepthTwoThenIsInherited() {
        // The child at depth 3 has a plain name, so its flag can only come from its depth 2
        // parent, whose name marks it.
        val deep = award(id = 9, depth = 3, name = "Other")
        val parent = award(id = 8, depth = 2, name = "기능성 어워드 2024", children = listOf(deep))

        val award = Award.fromEntity(1, parent)

        assertTrue(award.isParentOfFunctionality)
        assertTrue(award.children.single().isParentOfFunctionality)
        // A depth 2 award with a plain name gets no flag.
        assertFalse(Award.fromEntity(1, award(id = 5, depth = 2, name = "Other")).isParentOfFunctionality)
    }
}
