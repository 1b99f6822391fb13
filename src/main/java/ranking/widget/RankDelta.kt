/*
 * Turns a signed rank change and a new-entry flag into one of four display cases, keeping the size
 * of a move as text.
 */
package ranking.widget

import kotlin.math.abs

sealed class RankDelta {
    object New: RankDelta()
    object Same: RankDelta()
    data class Up(val rank: String): RankDelta()
    data class Down(val rank: String): RankDelta()

    companion object {
        fun create(rank: Int, isNew: Boolean): RankDelta {
            // isNew is checked first, so it overrides any rank value. Down stores the absolute
            // value; for example, -3 becomes Down("3").
            return when {
                isNew -> New
                rank == 0 -> Same
                rank > 0 -> Up(rank = rank.toString())
                else -> Down(rank = abs(rank).toString())
            }
        }
    }
}
