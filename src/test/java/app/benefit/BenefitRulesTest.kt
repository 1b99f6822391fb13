/*
 * Tests the benefit rules: the treasure-check use case against a fake repository, status and
 * end-date mapping from a benefit event to its promotion info, Gson parsing of an event DTO into
 * an EventEntity, and an Event's label and UI model.
 */
package app.benefit

import app.benefit.usecase.PostTreasureCheckUseCase
import app.benefit2.BenefitEventEntity
import app.benefit2.EventEntity
import app.datasource.BenefitRepository
import benefit.BenefitMissionBoardEntity
import benefit.ConditionCheckNoticeEntity
import benefit.PointTreasuresCheck
import benefit.ScreenType
import com.google.gson.Gson
import event.EventDto
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class BenefitRulesTest {
    /**
     * fetchDetail records every screen type it gets and always answers PointTreasuresCheck(true,
     * 30). fetchItems and loadSummary throw if they are reached at all.
     */
    private class FakeBenefitSource : BenefitRepository {
        val checked = mutableListOf<ScreenType>()
        override suspend fun fetchItems(): ConditionCheckNoticeEntity = error("unused")
        override suspend fun clearCache() = Unit
        override suspend fun loadSummary(): BenefitMissionBoardEntity = error("unused")
        override suspend fun fetchDetail(screenType: ScreenType): PointTreasuresCheck {
            checked += screenType
            return PointTreasuresCheck(true, 30)
        }
        override suspend fun updateSelection(screenType: ScreenType): Int = 30
    }

    @Test
    fun treasureCheckResolvesTheScreenTypeAndRejectsUnknownOnes() = runBlocking {
        val source = FakeBenefitSource()
        val useCase = PostTreasureCheckUseCase(source)

        // The lower-case key "bottom_bar" resolves to ScreenType.BottomBar and is passed on
        // exactly once.
        assertEquals(PointTreasuresCheck(true, 30), useCase.checkTreasure("bottom_bar"))
        assertEquals(listOf(ScreenType.BottomBar), source.checked)

        // The upper-case key fails with IllegalStateException before the repository is called, so
        // checked stays at one entry and the key match is case-sensitive.
        val failure = runCatching { useCase.checkTreasure("BOTTOM_BAR") }.exceptionOrNull()
        assertTrue(failure is IllegalStateException)
        assertEquals(1, source.checked.size)
    }

    @Test
    fun benefitEventMapsStatusAndShortensTheEndDate() {
        val category = BenefitEventEntity.Category(1, "beauty")
        // Status 2 maps to WINNER_ANNOUNCED, and the ISO end date-time shortens to its day in
        // dotted form.
        val entity = BenefitEventEntity(5, "img", category, category, "2024-01-31T23:59:59", 2, "D-1")

        val info = entity.toBenefitPromotion()
        assertEquals(BenefitEventInfo.EventStatus.WINNER_ANNOUNCED, info.status)
        assertEquals("2024.01.31", info.endDate)
        // An unknown status such as 9 falls back to DEFAULT.
        assertEquals(BenefitEventInfo.EventStatus.DEFAULT, entity.copy(status = 9).toBenefitStatus())
        assertEquals(BenefitEventInfo.EventStatus.WINNER_ANNOUNCED, event.EventStatus.ANNOUNCED_CLOSED.toWinnerStatus())
    }

    @Test
    fun eventDtoParsesNumericStatusAndTypeIntoTheEntity() {
        // The numbers are parsed as given: status 4 becomes ANNOUNCED_CLOSED, type 1 becomes
        // APPLICATION, ad_info's two ids become AdInfoEntity(8, 9), and end_time stays the Long
        // 200.
        val json = """{"id": 3, "cover_image": "c", "category": {"id": 1, "name": "a"},
            "sub_category": {"id": 2, "name": "b"}, "start_time": 100, "end_time": 200,
            "type": 1, "status": 4, "ad_info": {"ad_id": 8, "creative_id": 9}}"""
        val entity = Gson().fromJson(json, EventDto::class.java).toEntity()

        assertEquals(EventEntity.EventStatus.ANNOUNCED_CLOSED, entity.status)
        assertEquals(EventEntity.EventType.APPLICATION, entity.type)
        assertEquals(EventEntity.AdInfoEntity(8, 9), entity.adInfo)
        assertEquals(200L, entity.endTime)
    }

    @Test
    fun `benefit event keeps its status as label and hands its image and deadline to the free-trial model`() {
        val event = Event(
            id = 5, imageUrl = "img", status = EventEntity.EventStatus.CLOSED,
            type = EventEntity.EventType.NORMAL, categoryName = "c", startDateTime = "s",
            endDateTime = "2024.01.31", adInfo = null
        )
        // A CLOSED event shows as RECRUITMENT_CLOSED together with its label text.
        assertEquals(BenefitEventInfo.EventStatus.RECRUITMENT_CLOSED, event.statusLabel)
        assertEquals("모집 종료", event.buildLabelInfo().labelText)
        val ui = event.toUiModel()
        // toUiModel keeps the image and end date. The category name comes out empty even though
        // categoryName is set, and the status becomes 3.
        assertEquals(listOf("img", "2024.01.31", ""), listOf(ui.imageUrl, ui.endDateTime, ui.category.name))
        assertEquals(3, ui.status)
    }
}
