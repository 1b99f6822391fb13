// Stand-in for the app's backend (its servers can't be had here): the request:// actions of the app's links. Taking
// part in a point event (its points once per user), saving a point preset (once per user) from links.json; the coupon
// download of request://coupon-download is ShoppingHandlers'.
package backend

import app.deal4.PointResult
import app.dto5.PointPresetResultDto
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.File

object LinkHandlers {

    fun register(r: Router, db: Db) {
        val links = Gson().fromJson(File(db.dir, "links.json").readText(), JsonObject::class.java)
        fun amountOf(kind: String, id: String) = links.getAsJsonArray(kind).map { it.asJsonObject }
            .firstOrNull { it.get("id").asString == id } ?: throw ApiException(404, "존재하지 않는 이벤트입니다.")
        val taken = mutableSetOf<Pair<Int, String>>()

        r.post("v2/events/{eventIndex}/participations") { call ->
            val me = db.me(call)
            val event = amountOf("point_events", call.path("eventIndex"))
            val amount = event.get("amount").asInt
            if (!taken.add(me.id to "event-${call.path("eventIndex")}")) {
                return@post PointResult(false, "이미 참여한 이벤트예요.", null)
            }
            db.points += PointEntry(me.id, amount, event.get("title").asString, Db.now())
            PointResult(true, "${amount}P가 적립되었어요.", null)
        }
        r.post("v2/users/me/point-presets/{presetId}") { call ->
            val me = db.me(call)
            val preset = amountOf("point_presets", call.path("presetId"))
            if (!taken.add(me.id to "preset-${call.path("presetId")}")) throw ApiException(409, "이미 받은 포인트예요.")
            val amount = preset.get("amount").asInt
            db.points += PointEntry(me.id, amount, preset.get("title").asString, Db.now())
            ok(PointPresetResultDto(Db.now(), call.pathInt("presetId"), me.id, amount))
        }
    }
}
