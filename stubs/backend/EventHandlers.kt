// Stand-in for the app's backend (its servers can't be had here): the event and benefit tab. The data set's events and
// free trials by category, newest or closing first, a page at a time; the daily missions of home.json, each done when
// the user's own state shows it (a review written, goods wished, an item in the cart), and the bonus once all are
// done; the day's treasure of a screen, taken once and added to the user's points.
package backend

import app.api.response.MetaResponse
import app.api.response.TokenMeta
import app.benefit.dto.BenefitMissionBoardDto
import app.benefit.dto.TreasureCheckRequest
import app.benefit.dto.TreasureCheckResultDto
import app.benefit.dto.TreasurePointRequest
import app.benefit.dto.TreasurePointResultDto
import app.dto5.BenefitPointDto
import backend.HomeHandlers.str
import brand.Brand as EventBrand
import event.EventCategoryDto
import event.EventDto
import event.EventLogsViewRequest
import event.EventProductDto
import event.EventStatus
import event.EventType
import event.FreeTrialDto
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId

object EventHandlers {

    fun register(r: Router, db: Db) {
        r.get("v2/events") { call ->
            val category = call.queryInt("category_id", 0)
            val events = db.events.filter { it.kind == "event" && (category == 0 || it.categoryId == category) }
                .sortedWith(if (call.queryInt("sort_type", 0) == 1) compareBy { it.end } else compareByDescending { it.start })
            Page(events, call.queryInt("offset", 0), call.queryInt("limit", 20)).items.map { e ->
                val product = e.productId?.let(db::product)
                EventDto(e.id, db.image(e.image), e.title, EventCategoryDto(e.categoryId, e.category),
                    EventCategoryDto(e.categoryId * 10, e.subCategory), timerLabel(e), Db.millis(e.start) / 1000,
                    Db.millis(e.end) / 1000, EventType.APPLICATION, EventStatus.entries[e.status],
                    product?.let { p ->
                        val b = db.brand(p.brandId)
                        EventProductDto(p.id, EventBrand(b.id, b.name, db.image(b.image), b.alias), db.image(p.image))
                    }, null, null)
            }
        }
        r.post("v2/ad-events/views") { call -> call.body(EventLogsViewRequest::class.java); done() }
        r.get("v2/events/out-of-stock-items") {
            db.events.filter { it.kind == "event" }.distinctBy { it.categoryId }.map { EventCategoryDto(it.categoryId, it.category) }
        }
        r.get("v2/free-trial-events") { call ->
            val category = call.queryInt("category_id", 0)
            val open = call.query("target") != "closed"
            val trials = db.events.filter { e ->
                e.kind == "free_trial" && (category == 0 || e.categoryId == category) &&
                    (OffsetDateTime.parse(e.end).isAfter(OffsetDateTime.now()) == open)
            }.sortedBy { it.end }
            val page = Page(trials, call.queryInt("offset", 0), call.queryInt("limit", 20))
            MetaResponse(TokenMeta(1000, "success", page.pagination, null), page.items.map { e ->
                FreeTrialDto(e.id, db.image(e.image), FreeTrialDto.CategoryDto(e.categoryId, e.category),
                    FreeTrialDto.SubCategoryDto(e.categoryId * 10, e.subCategory), e.end, e.status, timerLabel(e), null)
            }, null)
        }

        r.get("v2/benefits/missions") { call ->
            val me = db.me(call)
            val missions = missions(db, me)
            ok(BenefitMissionBoardDto(missions.sumOf { it.rewardPoint ?: 0 }, missions.count { it.isCompleted == true },
                BONUS, bonusTaken(db, me), LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toOffsetDateTime().toString(),
                missions))
        }
        r.get("v2/users/me/points") { call ->
            val page = Page(missions(db, db.me(call)), call.queryInt("offset", 0), call.queryInt("limit", 20))
            ok(page.items, page.pagination)
        }
        r.post("v2/benefits/missions/bonus") { call ->
            val me = db.me(call)
            if (missions(db, me).any { it.isCompleted != true }) throw ApiException(400, "미션을 모두 완료해 주세요.")
            if (bonusTaken(db, me)) throw ApiException(409, "이미 보너스를 받았습니다.")
            db.points += PointEntry(me.id, BONUS, BONUS_TITLE, Db.now())
            done()
        }
        r.post("v2/benefits/treasures/check") { call ->
            val me = db.me(call)
            val type = call.body(TreasureCheckRequest::class.java).type
            ok(TreasureCheckResultDto(type !in taken(db, me), TREASURE))
        }
        r.post("v2/benefits/treasures") { call ->
            val me = db.me(call)
            val type = call.body(TreasurePointRequest::class.java).type
            if (!taken(db, me).add(type)) throw ApiException(409, "오늘의 보물을 이미 받았습니다.")
            db.points += PointEntry(me.id, TREASURE, "보물 찾기", Db.now())
            ok(TreasurePointResultDto(TREASURE))
        }
    }

    private const val BONUS = 100
    private const val BONUS_TITLE = "미션 완료 보너스"
    private const val TREASURE = 10

    private fun today(date: String) = OffsetDateTime.parse(date).toLocalDate() == LocalDate.now()

    private fun bonusTaken(db: Db, me: User) = db.points.any { it.userId == me.id && it.title == BONUS_TITLE && today(it.date) }

    /** The treasures the user took today; yesterday's are forgotten. */
    private fun taken(db: Db, me: User) = db.treasuresTaken.getOrPut(me.id) { mutableSetOf() }.also {
        if (db.points.none { p -> p.userId == me.id && p.title == "보물 찾기" && today(p.date) }) it.clear()
    }

    private fun missions(db: Db, me: User) = db.home.getAsJsonArray("missions").map { it.asJsonObject }.map { m ->
        val completed = when (m.str("type")) {
            "review" -> db.reviews.any { it.userId == me.id && today(it.createdAt) }
            "wish" -> db.wishes[me.id].orEmpty().isNotEmpty()
            "cart" -> db.carts[me.id].orEmpty().isNotEmpty()
            else -> false
        }
        BenefitPointDto(m.get("id").asInt, db.image(m.str("image")), m.str("title"), m.str("sub_title"),
            m.str("link"), completed, null, m.str("type"), m.get("reward").asInt)
    }

    private fun timerLabel(e: Event): String {
        val days = java.time.Duration.between(OffsetDateTime.now(), OffsetDateTime.parse(e.end)).toDays()
        return if (days < 0) "종료" else "D-$days"
    }
}
