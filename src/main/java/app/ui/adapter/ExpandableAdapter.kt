/*
 * Gives subclasses one mutable ViewStatus per position through statusStore, so the expand state,
 * the view-more state and the saved image state are read and changed in place.
 */
package app.ui.adapter

import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView

/**
 * Base adapter that keeps the expand and view-more state of each position.
 */
abstract class ExpandableAdapter<VH : RecyclerView.ViewHolder> :
    RecyclerView.Adapter<VH>() {

    data class ViewStatus(
        var expanded: Boolean,
        var needsViewMore: Boolean,
        var reviewImageState: Parcelable?
    )

    class StatusStore {
        private val statuses = HashMap<Int?, ViewStatus?>()

        /**
         * A position not yet seen gets a new entry with both flags false and no saved state; after
         * clear() every position starts over this way.
         */
        operator fun get(position: Int): ViewStatus {
            if (!statuses.containsKey(position)) {
                statuses[position] = ViewStatus(false, false, null)
            }

            return statuses[position]!!
        }

        fun clear() {
            statuses.clear()
        }
    }

    protected val statusStore: StatusStore = StatusStore()

    fun clearStatuses() {
        statusStore.clear()
    }
}
