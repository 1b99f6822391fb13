// Stand-in for the app's backend (its servers can't be had here): the editorial (LorleZo) editors, their themes, contents
// and banners. The editors of the made-up data set and whom each user subscribes to (the data set's users subscribe to
// the first editor), each content's likes, scraps and comments, kept for the run.
package backend

import accuse.AccuseRequest
import app.api.response.BaseMeta
import app.api.response.BaseResponse
import community.CommentDto
import community.CommentRequest
import event.SuccessResponse
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import kr.co.dralero.valrazo.data.lorlezo.model.Editor
import kr.co.dralero.valrazo.data.lorlezo.model.EditorCollection
import kr.co.dralero.valrazo.data.lorlezo.model.ThemeCollection
import kr.co.dralero.valrazo.data.lorlezo.model.VideoInfo
import lorlezo.EditorSubscriptionRequest
import lorlezo.LorleZoBannerResponse
import lorlezo.LorleZoCollectionResponse
import lorlezo.LorleZoContent
import lorlezo.LorleZoContentDetail
import lorlezo.LorleZoPreview
import lorlezo.LorleZoScrapDto
import lorlezo.SyroVoIsLikeDto
import lorlezo.SyroVoIsScrapDto
import lorlezo.VideoProduct
import lorlezo.VideoSourceType
import reason.ReasonDto

object LorleZoHandlers {

    private class Writer(
        val index: Int, val name: String, val description: String, val publishInfo: String, val titles: List<String>,
        val theme: Int,
    )

    private val writers = listOf(
        Writer(1, "에디터 하루", "매일 쓰는 스킨케어를 알기 쉽게 풀어요", "매주 월요일 발행",
            listOf("세안 후 3분, 보습 순서 정리", "선크림 다시 바르는 법", "민감 피부 토너 고르기"), 1),
        Writer(2, "에디터 루미", "메이크업 트렌드와 컬러를 소개해요", "격주 목요일 발행",
            listOf("올가을 립 컬러 다섯 가지", "쿠션 파운데이션 밀착 팁"), 2),
    )

    // The editorial home (collections, banners): the themes that the editors' contents belong to.
    private val themes = listOf(ThemeCollection(1, "스킨케어"), ThemeCollection(2, "메이크업"))

    private fun registerHome(r: Router, db: Db) {
        r.get("v2/lorlezo/collections") {
            ok(LorleZoCollectionResponse(themes, writers.map { EditorCollection(it.index, it.name) }))
        }
        r.get("v2/lorlezo/banners") {
            writers.mapIndexed { n, w ->
                LorleZoBannerResponse(LorleZoBannerResponse.BannerType.IMAGE, n + 1, null, "${w.name} PICK",
                    db.image("/images/lorlezo_banner${w.index}.png"), w.titles.first(), null, "valrazo://lorlezo?editor=${w.index}")
            }.let(::ok)
        }
    }
    // End of the editorial home.

    /** The contents of a collection page; each editor's contents are numbered editor × 100 + n. */
    private const val PAGE_SIZE = 50

    fun register(r: Router, db: Db) {
        registerHome(r, db)
        val subscriptions = db.users.associate { it.id to mutableSetOf(1) }.toMutableMap()

        r.get("v2/users/{userId}/lorlezo/editors") { call ->
            val me = db.me(call)
            if (call.path("userId") != me.id.toString()) throw ApiException(403, "다른 사용자의 구독 목록입니다.")
            ok(writers.filter { it.index in subscriptions[me.id].orEmpty() }.map { w ->
                Editor(true, db.image("/images/editor${w.index}.png"), w.name, w.index, w.description, w.publishInfo, false)
            })
        }
        r.get("v2/lorlezo/collections/{type}/{index}/contents") { call ->
            val shown = when (call.path("type")) {
                "editor" -> writers.filter { it.index == call.pathInt("index") }
                "theme" -> writers.filter { it.theme == call.pathInt("index") }
                "all" -> writers
                else -> emptyList()
            }.ifEmpty { throw ApiException(404, "없는 컬렉션입니다.") }
            val all = shown.flatMap { w ->
                w.titles.mapIndexed { n, title ->
                    LorleZoPreview(w.index * 100 + n + 1, title, w.name, db.image("/images/lorlezo${w.index}_${n + 1}.png"))
                }
            }
            ok(all.drop(call.queryInt("page", 0) * PAGE_SIZE).take(PAGE_SIZE))
        }
        r.put("v2/lorlezo/editors/{editorIndex}/subscription") { call ->
            val me = db.me(call)
            val editor = writers.firstOrNull { it.index == call.pathInt("editorIndex") } ?: throw ApiException(404, "없는 에디터입니다.")
            val mine = subscriptions.getOrPut(me.id) { mutableSetOf() }
            if (call.body(EditorSubscriptionRequest::class.java).subscribe) mine += editor.index else mine -= editor.index
            SuccessResponse(true, null)
        }
        registerContents(r, db, subscriptions)
    }

    // ---- The contents: each content with its editor, its page and, for one, its video and products; likes,
    // scraps and comments per content, kept for the run. The video content is the second editor's first.

    private const val VIDEO_CONTENT = 201

    private fun registerContents(r: Router, db: Db, subscriptions: Map<Int, Set<Int>>) {
        val likes = mutableMapOf(101 to mutableSetOf(2), 201 to mutableSetOf(2, 3))
        val scraps = mutableMapOf(102 to mutableSetOf(1))
        val comments = mutableMapOf(101 to mutableListOf(Comment(db.newId(), 2, "보습 순서 정리 고마워요!", 0, "2026-12-01T10:00:00+09:00")))
        val writtenAt = "2026-12-01"

        fun find(id: Int): Pair<Writer, String> {
            val writer = writers.firstOrNull { it.index == id / 100 } ?: throw ApiException(404, "없는 콘텐츠입니다.")
            return writer to (writer.titles.getOrNull(id % 100 - 1) ?: throw ApiException(404, "없는 콘텐츠입니다."))
        }
        fun commentDto(list: List<Comment>, c: Comment): CommentDto {
            val writer = db.user(c.userId)
            val replyName = list.firstOrNull { it.id == c.replyTo }?.let { db.user(it.userId).nickname }.orEmpty()
            // A comment that answers none carries its own id, as the app's list reads it.
            return CommentDto(false, writer.gender, null, if (c.replyTo == 0) c.id else c.replyTo, c.id, replyName, c.text,
                OffsetDateTime.parse(c.createdAt).toLocalDateTime().withNano(0).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME),
                writer.nickname, writer.id.toString())
        }

        r.get("v2/syrovos/{syrovoId}") { call ->
            val me = db.me(call)
            val id = call.pathInt("syrovoId")
            val (w, title) = find(id)
            val video = id == VIDEO_CONTENT
            val editor = Editor(w.index in subscriptions[me.id].orEmpty(), db.image("/images/editor${w.index}.png"), w.name, w.index,
                w.description, w.publishInfo, false)
            val products = if (!video) emptyList() else db.products.take(2).mapIndexed { i, p ->
                VideoProduct(i + 1, 4.5 - i * 0.2, "최저가 보기", p.encryptedId, p.goodsId ?: 0, p.name, 120 - i * 30, p.goodsId != null,
                    "영상 속 제품 ${i + 1}", db.image(p.image))
            }
            ok(LorleZoContent(false, LorleZoContentDetail(
                if (video) LorleZoBannerResponse.BannerType.VIDEO else LorleZoBannerResponse.BannerType.IMAGE, if (video) 7 else 0,
                db.image("/images/editor${w.index}.png"),
                if (video) VideoInfo(id, VideoSourceType.PROGRESSIVE, db.image("/videos/lorlezo$id.mp4"), null, null) else null,
                products, editor, id, db.image("/images/lorlezo${w.index}_${id % 100}.png"), title, "${w.name}의 ${w.publishInfo} 이야기",
                "https://www.shop.example/lorlezo/contents/$id", writtenAt, likes[id].orEmpty().size, scraps[id].orEmpty().size,
                100 + id, comments[id].orEmpty().size)))
        }
        r.post("v2/syrovos/{syroVoId}/read") { call -> find(call.pathInt("syroVoId")); done() }
        r.get("v2/syrovos/{syrovoId}/likes") { call ->
            val id = call.pathInt("syrovoId").also { find(it) }
            ok(SyroVoIsLikeDto(db.me(call).id in likes[id].orEmpty()))
        }
        r.post("v2/syrovos/{syrovoId}/likes") { call ->
            val id = call.pathInt("syrovoId").also { find(it) }
            likes.getOrPut(id) { mutableSetOf() } += db.me(call).id
            done()
        }
        r.delete("v2/syrovos/{syrovoId}/likes") { call -> likes[call.pathInt("syrovoId")]?.remove(db.me(call).id); done() }
        r.get("v2/syrovos/{syrovoId}/scraps") { call ->
            val id = call.pathInt("syrovoId").also { find(it) }
            ok(SyroVoIsScrapDto(db.me(call).id in scraps[id].orEmpty()))
        }
        r.post("v2/syrovos/{syrovoId}/scraps") { call ->
            val id = call.pathInt("syrovoId").also { find(it) }
            scraps.getOrPut(id) { mutableSetOf() } += db.me(call).id
            done()
        }
        r.delete("v2/syrovos/{syrovoId}/scraps") { call -> scraps[call.pathInt("syrovoId")]?.remove(db.me(call).id); done() }
        r.get("v2/users/me/scrapped-syrovos") { call ->
            val me = db.me(call)
            val mine = scraps.filterValues { me.id in it }.keys.sorted().map { id ->
                val (w, title) = find(id)
                LorleZoScrapDto(id, title, db.image("/images/lorlezo${w.index}_${id % 100}.png"), w.name, writtenAt,
                    likes[id].orEmpty().size, comments[id].orEmpty().size, scraps[id].orEmpty().size, 100 + id)
            }
            val page = Page(mine, call.queryInt("offset", 0), call.queryInt("limit", 20))
            ok(page.items, page.pagination)
        }
        r.get("v2/syrovos/{syrovoId}/comments") { call ->
            val id = call.pathInt("syrovoId").also { find(it) }
            val list = comments[id].orEmpty()
            // Newest first, each reply after the comment it answers.
            val ordered = list.filter { it.replyTo == 0 }.reversed().flatMap { c -> listOf(c) + list.filter { it.replyTo == c.id } }
            val page = Page(ordered, call.queryInt("offset", 0), call.queryInt("limit", 20))
            ok(page.items.map { commentDto(list, it) }, page.pagination)
        }
        r.post("v2/syrovos/{syrovoId}/comments") { call ->
            val me = db.me(call)
            val id = call.pathInt("syrovoId").also { find(it) }
            val request = call.body(CommentRequest::class.java)
            val text = request.getCommentValue().trim()
            if (text.isEmpty()) throw ApiException(400, "댓글을 입력해 주세요.")
            val list = comments.getOrPut(id) { mutableListOf() }
            val replyTo = request.getReplyToValue() ?: 0
            if (replyTo != 0 && list.none { it.id == replyTo }) throw ApiException(404, "No comment $replyTo")
            val comment = Comment(db.newId(), me.id, text, replyTo, Db.now())
            list += comment
            ok(commentDto(list, comment))
        }
        r.delete("v2/syrovos/{syrovoId}/comments/{commentId}") { call ->
            val me = db.me(call)
            val list = comments[call.pathInt("syrovoId")].orEmpty().toMutableList()
            val comment = list.firstOrNull { it.id == call.pathInt("commentId") } ?: throw ApiException(404, "No comment")
            if (comment.userId != me.id) throw ApiException(403, "본인의 댓글이 아닙니다.")
            // A comment with replies stays: the app reads the failed meta as the refusal.
            if (list.any { it.replyTo == comment.id }) {
                BaseResponse<Any?>(BaseMeta(4000, "대댓글이 등록된 댓글은 삭제할 수 없습니다", null), null, null)
            } else {
                comments[call.pathInt("syrovoId")]?.remove(comment)
                done()
            }
        }
        r.get("v2/accuse-options/syrovo-comments") { ok(REASONS.mapIndexed { i, reason -> ReasonDto(i + 1, reason) }) }
        r.post("v2/syrovos/{syrovoId}/comments/{commentId}/reports") { call ->
            val me = db.me(call)
            val comment = comments[call.pathInt("syrovoId")]?.firstOrNull { it.id == call.pathInt("commentId") }
                ?: throw ApiException(404, "No comment")
            if (comment.userId == me.id) throw ApiException(400, "내 댓글은 신고할 수 없습니다.")
            val reason = call.body(AccuseRequest::class.java).reason.trim()
            if (reason.isEmpty()) throw ApiException(400, "신고 사유를 선택해 주세요.")
            db.reports += Triple(me.id, "syrovo comment ${comment.id}", reason)
            done()
        }
    }

    private val REASONS = listOf("광고/홍보성 내용", "욕설/비방", "허위 사실", "개인정보 노출", "기타")
}
