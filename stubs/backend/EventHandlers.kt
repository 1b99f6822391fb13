// Stand-in for the app's backend (its servers can't be had here): the event and benefit tab. The data set's events and
// free trials by category, newest or closing first, a page at a time; the daily missions of home.json, each done when
// the user's own state shows it (a review written, goods wished, an item in the cart), and the bonus once all are
// done; the day's treasure of a screen, taken once and added to the user's points. An event's page, its comments
// (posted, reported, deleted by their writer, liked) and its likes, its application (an option and a delivery address, one per user while the event is open,
// withdrawn by deleting it) and its winners (the data set's winner ids once announced); the brand ad events with
// their survey (answered once, before the mission ends) and their winner's shipping; the condition-check notice.
package backend

import app.api.response.MetaResponse
import app.api.response.TokenMeta
import app.benefit.dto.BenefitMissionBoardDto
import app.benefit.dto.TreasureCheckRequest
import app.benefit.dto.TreasureCheckResultDto
import app.benefit.dto.TreasurePointRequest
import app.benefit.dto.TreasurePointResultDto
import app.benefit.dto.ConditionCheckNoticeDto
import app.deal4.DeliveryAddress
import app.dto5.BenefitPointDto
import community.CommentDto
import event.AdEventContentResponse
import event.AdEventSurveyResponse
import event.AdEventWinnerContent
import event.AnswerRequest
import event.ApplyEventRequest
import event.BenefitEventCategoryDto
import event.BenefitEventDto
import event.Creative
import event.EventApplicationForm
import event.EventContent
import event.EventInfo
import event.EventOption
import event.EventWinner
import event.Prize
import event.SuccessResponse
import backend.HomeHandlers.str
import brand.Brand as EventBrand
import event.EventCategoryDto
import event.EventDto
import event.EventLogsViewRequest
import event.EventProductDto
import event.EventStatus
import event.EventType
import event.FreeTrialDto
import event.WinnerAnnounceCountDto
import event.WinnerTargetDateDto
import event.WinnerTargetStatusDto
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId

/**
 * register first stores one comment under event 1 when none is stored there. The routes then read
 * db.events and change Db's per-event maps (comments, likes, applications, survey answers) and the
 * user's points. An event's kind decides which routes find it through event(), and its status is
 * an index into EventStatus.entries. Missions are recomputed on each call from home.json and the
 * user's reviews, wishes and cart. The bonus and the day's treasures count as taken only through
 * point entries dated today that carry their titles, so the treasure set is cleared while no such
 * entry exists. Lists are paged by offset through Page.
 */
object EventHandlers {

    fun register(r: Router, db: Db) {
        // The data set's first comment: joon's, under the first event.
        db.eventComments.getOrPut(1) { mutableListOf(Comment(db.newId(), 2, "지성 피부인데 꼭 써 보고 싶어요!", 0, "2026-12-02T10:00:00+09:00")) }
        r.get("v2/events") { call ->
            val category = call.queryInt("category_id", 0)
            val events = db.events.filter { it.kind == "event" && (category == 0 || it.categoryId == category) }
                .sortedWith(if (call.queryInt("sort_type", 0) == 1) compareBy { it.end } else compareByDescending { it.start })
            Page(events, call.queryInt("offset", 0), call.queryInt("limit", 20)).items.map { e -> eventDto(db, e) }
        }
        // The user's events: those applied to (a winner of the data set applied too), or only those won when filtered.
        r.get("v2/users/me/ad-event-applies") { call ->
            val me = db.me(call)
            val mine = db.events.filter { it.kind != "free_trial" && applied(db, it, me.id) }
                .filter { !call.query("is_filtered").toBoolean() || me.id in it.winnerIds.orEmpty() }
                .sortedByDescending { it.end }
            val page = Page(mine, call.queryInt("offset", 0), call.queryInt("limit", 20))
            ok(page.items.map { eventDto(db, it) }, page.pagination)
        }
        r.get("v2/events/winners/announce-count") { call ->
            val me = db.me(call)
            ok(WinnerAnnounceCountDto(db.events.count { announced(it) && applied(db, it, me.id) }))
        }
        // The next announcement of the user's open applications: the day after the earliest of their ends.
        r.get("v2/events/winners/target-date") { call ->
            val me = db.me(call)
            ok(WinnerTargetDateDto(db.events.filter { it.status == 0 && applied(db, it, me.id) }.minOfOrNull { it.end }
                ?.let { OffsetDateTime.parse(it).plusDays(1).toLocalDate().toString() }))
        }
        r.get("v2/events/winners/status") { call ->
            val me = db.me(call)
            val won = db.events.filter { me.id in it.winnerIds.orEmpty() }
            ok(WinnerTargetStatusDto(db.events.any { it.status == 0 && applied(db, it, me.id) },
                won.any { announced(it) }, won.isNotEmpty()))
        }
        r.post("v2/ad-events/views") { call -> call.body(EventLogsViewRequest::class.java); done() }
        r.get("v2/events/out-of-stock-items") {
            db.events.filter { it.kind == "event" }.distinctBy { it.categoryId }.map { EventCategoryDto(it.categoryId, it.category) }
        }
        r.get("v2/free-trial-events") { call ->
            val category = call.queryInt("category_id", 0)
            val open = call.query("target") != "terminated"
            val trials = db.events.filter { e ->
                e.kind == "free_trial" && (category == 0 || e.categoryId == category) &&
                    (OffsetDateTime.parse(e.end).isAfter(OffsetDateTime.now()) == open)
            }.sortedBy { it.end }
            val page = Page(trials, call.queryInt("offset", 0), call.queryInt("limit", 20))
            MetaResponse(TokenMeta(1000, "success", page.pagination, null), page.items.map { e ->
                FreeTrialDto(e.id, db.image(e.image), FreeTrialDto.CategoryDto(e.categoryId, e.category),
                    FreeTrialDto.SubCategoryDto(e.categoryId * 10, e.subCategory), e.end, e.status, timerLabel(e), bannerInfo(db, e))
            }, null)
        }

        r.get("v2/free-trial-events/categories") { ok(categories(db, "free_trial")) }
        r.get("v2/ad-events/categories") { ok(categories(db, "ad_event")) }
        r.get("v2/ad-events") { call ->
            val category = call.queryInt("category_id", 0)
            val open = call.query("target") != "terminated"
            val events = db.events.filter { e ->
                e.kind == "ad_event" && (category == 0 || e.categoryId == category) &&
                    (OffsetDateTime.parse(e.end).isAfter(OffsetDateTime.now()) == open)
            }.sortedBy { it.end }
            val page = Page(events, call.queryInt("offset", 0), call.queryInt("limit", 20))
            ok(page.items.map { e ->
                BenefitEventDto(e.id, db.image(e.image), BenefitEventDto.CategoryDto(e.categoryId, e.category),
                    BenefitEventDto.SubCategoryDto(e.categoryId * 10, e.subCategory), e.end, e.status, timerLabel(e))
            }, page.pagination)
        }

        r.get("v2/events/{eventId}") { call ->
            val e = event(db, call.pathInt("eventId"), "event", "ad_event")
            val product = e.productId?.let(db::product)
            val applied = call.query("user_id")?.toIntOrNull()?.let { db.eventApplies[e.id]?.containsKey(it) } == true
            val likes = db.eventLikes[e.id].orEmpty()
            val status = if (applied && e.status == 0) EventStatus.APPLIED else EventStatus.entries[e.status]
            EventContent(e.id, db.image(e.image), EventCategoryDto(e.categoryId, e.category),
                EventCategoryDto(e.categoryId * 10, e.subCategory), Db.millis(e.start) / 1000, Db.millis(e.end) / 1000,
                EventType.APPLICATION, status, e.title, e.text, null, false,
                product?.let { p -> db.brand(p.brandId).let { EventBrand(it.id, it.name, db.image(it.image), it.alias) } },
                call.userId in likes, options(e), 0, likes.size, db.eventComments[e.id].orEmpty().size, "옵션 선택", "응모하기")
        }
        r.get("v2/events/{eventId}/comments") { call ->
            val e = event(db, call.pathInt("eventId"), "event")
            val size = call.queryInt("size", 20)
            val comments = db.eventComments[e.id].orEmpty()
            val page = Page(comments, (call.queryInt("page", 1) - 1) * size, size)
            ok(page.items.map { commentDto(db, comments, it) }, page.pagination)
        }
        r.post("v2/events/{eventId}/comments") { call ->
            val me = db.me(call)
            val e = event(db, call.pathInt("eventId"), "event")
            val body = call.bodyMap()
            val text = (body["comment"] as? String)?.trim().orEmpty()
            if (text.isEmpty()) throw ApiException(400, "댓글을 입력해 주세요.")
            val comments = db.eventComments.getOrPut(e.id) { mutableListOf() }
            val replyTo = (body["reply_to"] as? Number)?.toInt() ?: 0
            if (replyTo != 0 && comments.none { it.id == replyTo }) throw ApiException(404, "No comment $replyTo")
            val comment = Comment(db.newId(), me.id, text, replyTo, Db.now())
            comments += comment
            ok(commentDto(db, comments, comment))
        }
        r.post("v2/events/{projectId}/comments/{commentId}/reports") { call ->
            val me = db.me(call)
            val id = call.pathInt("commentId")
            val comment = db.eventComments[call.pathInt("projectId")]?.firstOrNull { it.id == id }
                ?: throw ApiException(404, "No comment $id")
            if (comment.userId == me.id) throw ApiException(400, "내 댓글은 신고할 수 없습니다.")
            done()
        }
        r.delete("v2/events/{eventId}/comments/{commentId}") { call ->
            val me = db.me(call)
            val id = call.pathInt("commentId")
            val comments = db.eventComments[call.pathInt("eventId")] ?: throw ApiException(404, "No comment $id")
            val comment = comments.firstOrNull { it.id == id } ?: throw ApiException(404, "No comment $id")
            if (comment.userId != me.id) throw ApiException(400, "본인의 댓글이 아닙니다.")
            if (comments.any { it.replyTo == id }) throw ApiException(400, "대댓글이 등록된 댓글은 삭제할 수 없습니다.")
            comments.remove(comment)
            done()
        }
        // A like is taken back by liking again; the answer is whether the user likes it now.
        r.post("v2/events/{eventId}/likes") { call ->
            val me = db.me(call)
            val e = event(db, call.pathInt("eventId"), "event")
            ok(toggle(db.eventLikes.getOrPut(e.id) { mutableSetOf() }, me.id))
        }
        r.post("v2/events/{eventId}/comments/{commentId}/likes") { call ->
            val me = db.me(call)
            val id = call.pathInt("commentId")
            db.eventComments[call.pathInt("eventId")]?.firstOrNull { it.id == id } ?: throw ApiException(404, "No comment $id")
            ok(toggle(db.eventCommentLikes.getOrPut(id) { mutableSetOf() }, me.id))
        }
        r.get("v2/events/{eventId}/winners") { call ->
            val e = event(db, call.pathInt("eventId"), "event")
            if (EventStatus.entries[e.status] !in listOf(EventStatus.ANNOUNCED, EventStatus.ANNOUNCED_CLOSED)) {
                throw ApiException(400, "아직 당첨자 발표 전입니다.")
            }
            val won = call.query("user_id")?.toIntOrNull() in e.winnerIds.orEmpty()
            EventWinner(won, e.title, if (won) "축하합니다! 당첨되셨어요." else "아쉽게도 당첨되지 않았어요.")
        }
        r.get("v2/users/{userId}/event-applies/{eventId}") { call ->
            val me = mine(db, call)
            val e = event(db, call.pathInt("eventId"), "event", "ad_event")
            val (option, address) = db.eventApplies[e.id]?.get(me.id) ?: throw ApiException(404, "응모 내역이 없습니다.")
            EventApplicationForm(address, options(e).first { it.index == option })
        }
        r.post("v2/users/{userId}/event-applies") { call ->
            val me = mine(db, call)
            val request = call.body(ApplyEventRequest::class.java)
            val e = event(db, request.eventIndex, "event", "ad_event")
            val address = Router.gson.fromJson(request.deliveryAddress, DeliveryAddress::class.java)
            val applies = db.eventApplies.getOrPut(e.id) { mutableMapOf() }
            when {
                e.status != 0 || OffsetDateTime.parse(e.end).isBefore(OffsetDateTime.now()) ->
                    SuccessResponse(false, "응모 기간이 아닙니다.")
                me.id in applies -> SuccessResponse(false, "이미 응모한 이벤트입니다.")
                options(e).none { it.index == request.optionIndex } -> SuccessResponse(false, "옵션을 선택해 주세요.")
                address.recipientUserName.isNullOrBlank() || address.recipientAddress.isNullOrBlank() ||
                    address.splitCellphone().isEmpty() -> SuccessResponse(false, "배송지 정보를 모두 입력해 주세요.")
                else -> {
                    applies[me.id] = request.optionIndex to address
                    SuccessResponse(true, "응모가 완료되었습니다.")
                }
            }
        }
        r.delete("v2/users/{userId}/event-applies/{eventId}") { call ->
            val me = mine(db, call)
            val id = call.pathInt("eventId")
            if (db.eventApplies[id]?.remove(me.id) == null) throw ApiException(404, "응모 내역이 없습니다.")
            done()
        }

        r.get("event-ads/{ad_id}") { call ->
            val e = event(db, call.pathInt("ad_id"), "ad_event")
            val b = db.brand(db.product(e.productId ?: 0).brandId)
            ok(AdEventContentResponse(e.id, e.id, e.title, EventStatus.entries[e.status], creative(db, e),
                0, false, details(e), EventBrand(b.id, b.name, db.image(b.image), b.alias), listOf(prize(db, e)),
                listOf(db.image(e.image)), db.image(e.image), e.start, e.end))
        }
        r.get("event-ads/{ad_id}/survey") { call ->
            val me = db.me(call)
            val e = event(db, call.pathInt("ad_id"), "ad_event")
            ok(AdEventSurveyResponse(e.id, e.end, questions(e), db.surveyAnswers[e.id]?.get(me.id)))
        }
        r.post("event-ads/{ad_id}/survey-answers") { call ->
            val me = db.me(call)
            val e = event(db, call.pathInt("ad_id"), "ad_event")
            val answers = call.body(AnswerRequest::class.java).answers
            if (OffsetDateTime.parse(e.end).isBefore(OffsetDateTime.now())) throw ApiException(400, "미션 기간이 끝났습니다.")
            if (answers.map { it.index }.toSet() != questions(e).map { it.index }.toSet()) {
                throw ApiException(400, "모든 질문에 답해 주세요.")
            }
            val taken = db.surveyAnswers.getOrPut(e.id) { mutableMapOf() }
            if (me.id in taken) throw ApiException(409, "이미 설문에 참여했습니다.")
            taken[me.id] = answers
            done()
        }
        r.get("event-ads/{ad_id}/winner-info") { call ->
            val me = db.me(call)
            val e = event(db, call.pathInt("ad_id"), "ad_event")
            if (me.id !in e.winnerIds.orEmpty()) throw ApiException(404, "당첨 내역이 없습니다.")
            val address = db.addresses[me.id]
            ok(AdEventWinnerContent(e.id, e.id, creative(db, e), details(e), prize(db, e), listOf(db.image(e.image)),
                AdEventWinnerContent.ShippingAddressInfo(address?.recipientUserName ?: me.nickname,
                    address?.recipientCellphone.orEmpty(), listOfNotNull(address?.recipientAddress, address?.recipientAddressDetail).joinToString(" ")),
                listOf("배송지는 당첨 발표 후 7일 안에 확인해 주세요."), null,
                AdEventWinnerContent.PrizeCheckPoint("경품 확인", listOf(prize(db, e).productName), listOf("경품은 교환할 수 없어요.")),
                AdEventWinnerContent.WinnerNotice("당첨 안내", listOf("${me.nickname}님, ${e.title}에 당첨되셨어요.")),
                AdEventWinnerContent.Mission(e.start, e.end, "valrazo://valrazo-ad-event-survey?ad=${e.id}",
                    db.surveyAnswers[e.id]?.containsKey(me.id) == true), 1))
        }
        r.get("v2/benefits/condition-check/notice") {
            ok(ConditionCheckNoticeDto("컨디션 체크 안내", listOf(
                ConditionCheckNoticeDto.DescriptionDto("매일 한 번 컨디션을 기록하면 ", "10P"),
                ConditionCheckNoticeDto.DescriptionDto("7일 연속 기록하면 보너스 포인트를 드려요.", null))))
        }
        r.get("v2/users/me/benefit-points") { call ->
            val page = Page(missions(db, db.me(call)), call.queryInt("start", 0), call.queryInt("limit", 20))
            ok(page.items, page.pagination)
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

    private fun event(db: Db, id: Int, vararg kinds: String) =
        db.events.firstOrNull { it.id == id && it.kind in kinds } ?: throw ApiException(404, "존재하지 않는 이벤트입니다.")

    /** The calling user, who must be the one the path names. */
    private fun mine(db: Db, call: Call) = db.me(call).also {
        if (call.path("userId") != it.id.toString()) throw ApiException(403, "Not your application")
    }

    private fun categories(db: Db, kind: String) =
        db.events.filter { it.kind == kind }.distinctBy { it.categoryId }.map { BenefitEventCategoryDto(it.categoryId, it.category) }

    private fun toggle(likes: MutableSet<Int>, userId: Int) = likes.add(userId) || !likes.remove(userId)

    private fun options(e: Event) = e.options.orEmpty().mapIndexed { i, name -> EventOption(i + 1, name) }

    private fun commentDto(db: Db, comments: List<Comment>, c: Comment): CommentDto {
        val writer = db.user(c.userId)
        val replyName = comments.firstOrNull { it.id == c.replyTo }?.let { db.user(it.userId).nickname }.orEmpty()
        // A comment of its own (not a reply) is its own thread: its reply_to is its id.
        return CommentDto(false, writer.gender, null, if (c.replyTo == 0) c.id else c.replyTo, c.id, replyName, c.text,
            OffsetDateTime.parse(c.createdAt).toLocalDateTime().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")), writer.nickname, writer.id.toString())
    }

    /** A free trial's banner: its colours, its title in two lines, and the product on trial with its brand. */
    private fun bannerInfo(db: Db, e: Event) = db.product(e.productId ?: 0).let { p ->
        val (bg, accent) = e.colors ?: listOf("#F5F5F5", "#5E6666")
        FreeTrialDto.BannerInfo(FreeTrialDto.BannerInfo.StyleInfo(bg, accent),
            FreeTrialDto.BannerInfo.TitleInfo(e.title, e.text.orEmpty()), null, "COSMETIC", false,
            db.image(p.image), db.brand(p.brandId).name, e.subCategory)
    }

    private fun eventDto(db: Db, e: Event): EventDto {
        val product = e.productId?.let(db::product)
        return EventDto(e.id, db.image(e.image), e.title, EventCategoryDto(e.categoryId, e.category),
            EventCategoryDto(e.categoryId * 10, e.subCategory), timerLabel(e), Db.millis(e.start) / 1000,
            Db.millis(e.end) / 1000, EventType.APPLICATION, EventStatus.entries[e.status],
            product?.let { p ->
                val b = db.brand(p.brandId)
                EventProductDto(p.id, EventBrand(b.id, b.name, db.image(b.image), b.alias), db.image(p.image))
            }, null, null)
    }

    private fun applied(db: Db, e: Event, userId: Int) =
        db.eventApplies[e.id]?.containsKey(userId) == true || db.surveyAnswers[e.id]?.containsKey(userId) == true ||
            userId in e.winnerIds.orEmpty()

    private fun announced(e: Event) = EventStatus.entries[e.status] in listOf(EventStatus.ANNOUNCED, EventStatus.ANNOUNCED_CLOSED)

    private fun creative(db: Db, e: Event) = Creative(e.id, db.image(e.image))

    private fun details(e: Event) = listOf(EventInfo("기간", "${e.start.take(10)} ~ ${e.end.take(10)}"), EventInfo("내용", e.text.orEmpty()))

    private fun prize(db: Db, e: Event) = db.product(e.productId ?: 0).let { p ->
        Prize(p.id, null, p.name, db.image(p.image), p.capacity)
    }

    private fun questions(e: Event) = e.questions.orEmpty().mapIndexed { i, q ->
        AdEventSurveyResponse.QuestionResponse(i + 1, q.type, AdEventSurveyResponse.QuestionResponse.Question(q.text, false))
    }

    private fun timerLabel(e: Event): String {
        val days = java.time.Duration.between(OffsetDateTime.now(), OffsetDateTime.parse(e.end)).toDays()
        return if (days < 0) "종료" else "D-$days"
    }
}
