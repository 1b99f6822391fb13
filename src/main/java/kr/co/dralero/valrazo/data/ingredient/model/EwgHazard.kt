/*
 * Maps an EWG score string to a hazard band. parseHazard takes the highest number from maxScore
 * and picks the band whose range holds it; null or blank input gives NONE.
 */
package kr.co.dralero.valrazo.data.ingredient.model

enum class EwgHazard {
    NONE,
    LOW,      // EWG: 1-2
    MODERATE, // EWG: 3-6
    HIGH;     // EWG: 7-10

    fun getRange(): IntRange {
        return when (this) {
            // The empty range matches no score, so NONE comes only from null or blank input.
            NONE -> IntRange.EMPTY
            LOW -> 1..2
            MODERATE -> 3..6
            HIGH -> 7..10
        }
    }

    companion object {
        // Highest score in a value such as "1_3" or "2-5"
        fun maxScore(ewg: String): Int {
            // A part that isn't an integer makes toInt throw NumberFormatException; for "3_8" the
            // parts are [3, 8], giving 8.
            return checkNotNull(
                ewg.split("[_-]".toRegex())
                    .map { it.toInt() }
                    .maxOrNull()
            )
        }

        fun parseHazard(ewg: String?): EwgHazard {
            if (ewg == null || ewg.isBlank()) {
                return NONE
            }

            val maxScore = maxScore(ewg)

            // A score outside 1..10, such as 0 or 11, falls through to error and throws
            // IllegalStateException.
            return when {
                maxScore in LOW.getRange() -> LOW
                maxScore in MODERATE.getRange() -> MODERATE
                maxScore in HIGH.getRange() -> HIGH
                else -> error("EWG '$ewg' isn't covered.")
            }
        }
    }
}
