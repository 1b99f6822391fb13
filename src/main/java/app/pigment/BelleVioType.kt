/*
 * Maps tone categories to integer codes and display labels and back again, with ALL, the one entry
 * without a code, as the fallback for both lookups.
 */
package app.pigment

enum class BelleVioType(val type: Int?, val content: String) {
    WARM(0,"웜톤"),
    COOL(1,"쿨톤"),
    SPRING_WARM(2,"봄웜톤"),
    SUMMER_COOL(3,"여름쿨톤"),
    FALL_WARM(4,"가을웜톤"),
    WINTER_COOL(5,"겨울쿨톤"),
    ALL(null,"전체");

    companion object {
        /**
         * Any code outside 0 to 5, such as 7 or -1, yields ALL.
         */
        fun fromType(type: Int): BelleVioType {
            return when (type) {
                WARM.type -> WARM
                COOL.type -> COOL
                SPRING_WARM.type -> SPRING_WARM
                SUMMER_COOL.type -> SUMMER_COOL
                FALL_WARM.type -> FALL_WARM
                WINTER_COOL.type -> WINTER_COOL
                else -> ALL
            }
        }

        /**
         * Only the four seasonal labels match here; the WARM and COOL labels, like any unknown
         * text, return ALL.
         */
        fun fromContent(content: String) : BelleVioType {
            return when(content) {
                SPRING_WARM.content -> SPRING_WARM
                SUMMER_COOL.content -> SUMMER_COOL
                FALL_WARM.content -> FALL_WARM
                WINTER_COOL.content -> WINTER_COOL
                else -> ALL
            }
        }
    }
}
