// Stand-in for the app's backend (its servers can't be had here): the editorial (LorleZo) editors, their themes, contents
// and banners. The editors of the made-up data set and whom each user subscribes to (the data set's users subscribe to
// the first editor), kept for the run.
package backend

import event.SuccessResponse
import kr.co.dralero.valrazo.data.lorlezo.model.Editor
import kr.co.dralero.valrazo.data.lorlezo.model.EditorCollection
import kr.co.dralero.valrazo.data.lorlezo.model.ThemeCollection
import lorlezo.EditorSubscriptionRequest
import lorlezo.LorleZoBannerResponse
import lorlezo.LorleZoCollectionResponse
import lorlezo.LorleZoPreview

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
    }
}
