package kr.co.dralero.valrazo.presentation.log

import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * The parameters of a "more" click of a recommendation section: its ui name, the list-view hint and the
 * link it opens (empty when it falls back to the list view).
 */
object LogParams {
    fun create(eventName: String, listView: String, route: String): Bundle =
        bundleOf("ui_name" to eventName, "event_name_hint" to listView, "value" to route)
}
