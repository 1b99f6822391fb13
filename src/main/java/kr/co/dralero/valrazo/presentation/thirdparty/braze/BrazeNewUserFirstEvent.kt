/*
 * Per-user flags for skipped first-time screens, stored as a JSON list through Gson, with
 * conversions in both directions in the companion.
 */
package kr.co.dralero.valrazo.presentation.thirdparty.braze

import com.google.gson.Gson
import kr.co.dralero.valrazo.common.extension.fromTypedJson

data class BrazeNewUserFirstEvent(
    val userId: String,
    val isSkippedFirstHomeNoticePopup: Boolean = false,
    val isSkippedFirstGoodsView: Boolean = false,
    val isSkippedFirstProductView: Boolean = false
) {
    companion object {
        /**
         * Declared inside the companion, this extension can only be called where the companion's
         * members are in scope.
         */
        fun List<BrazeNewUserFirstEvent>.toJsonList(): String {
            return Gson().toJson(this)
        }

        fun toListEvent(json: String): List<BrazeNewUserFirstEvent> {
            return Gson().fromTypedJson<List<BrazeNewUserFirstEvent>>(json)
        }
    }
}
