/*
 * Maps a view-type string to its constant by exact, case-sensitive match. Null or any unknown
 * string yields LIST.
 */
package app.product4

enum class RankingViewType(val type: String) {
    LIST("list"),
    GRID("grid"),
    BRAND("brand");

    companion object {
        fun fromType(type: String?): RankingViewType {
            return when (type) {
                LIST.type -> LIST
                GRID.type -> GRID
                BRAND.type -> BRAND
                else -> LIST
            }
        }
    }
}
