package color

import androidx.appcompat.app.AppCompatDelegate

/**
 * Picks one of two colours by the app's night mode: the light-theme colour unless night mode is
 * set to on.
 */
object ColorResolver {
    fun resolve(light: Int, dark: Int): Int =
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) dark else light
}
