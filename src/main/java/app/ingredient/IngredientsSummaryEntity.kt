/*
 * Carries totals for a set of ingredients plus four lists of group counts, each group a code, a
 * name and a count.
 */
package app.ingredient

data class IngredientsSummaryEntity(
    val subProductId: Int?,
    val totalCount: Int,
    val twentyCount: Int,
    val allergyCount: Int,
    val userFavoriteCounts: List<GroupEntity>,
    val ewgCounts: List<GroupEntity>,
    val purposeCounts: List<GroupEntity>,
    val skinTypeCounts: List<GroupEntity>,
) {
    /**
     * Equality compares code, name and count together.
     */
    data class GroupEntity(
        val code: String,
        val name: String,
        val count: Int,
    )

    /**
     * Each constant carries its own lowercase string code.
     */
    enum class GroupCategory(val code: String) {
        EWG_LOW("low"),
        EWG_MID("mid"),
        EWG_HIGH("high"),
        EWG_UNKNOWN("unknown"),
        USER_INTEREST("interest"),
        USER_AVOID("avoidance"),
    }
}
