/*
 * Sealed set of theme kinds, each fixing a key and a code; several kinds share code "001", so the
 * code alone does not identify a kind.
 */
package ranking.dto

sealed class ThemeType(val key: String, val code: String) {
    object BabyTheme : ThemeType("theme_baby", "002")
    object ManTheme : ThemeType("theme_man", "003")
    data class Skin(val skinType: String) : ThemeType("theme_skin", "001")

    data class Age(val age: Int) : ThemeType("theme_age", "001")

    object CategoryTheme : ThemeType("theme_category", "001")

    object NoneTheme: ThemeType("","")
}
