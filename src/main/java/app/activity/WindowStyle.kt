/*
 * Provides extension functions that color the system bars and choose light or dark bar icons
 * through the window's insets controller.
 */
package app.activity

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat

fun Activity.applyStatusBarTheme(forceDark: Boolean) {
    // Both branches give a white navigation bar and light-appearance (dark-icon) status and
    // navigation bars. forceDark only changes the status bar from white to transparent.
    if (forceDark) {
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.WHITE
        WindowCompat
            .getInsetsController(window, window.decorView)
            .apply {
                isAppearanceLightStatusBars = true
                isAppearanceLightNavigationBars = true
            }
    } else {
        window.statusBarColor = Color.WHITE
        window.navigationBarColor = Color.WHITE
        WindowCompat
            .getInsetsController(window, window.decorView)
            .apply {
                isAppearanceLightStatusBars = true
                isAppearanceLightNavigationBars = true
            }
    }
}

/**
 * Sets only the status bar icon appearance and leaves colors and the navigation bar untouched.
 */
fun Activity.setLightStatusBars(light: Boolean) {
    WindowCompat
        .getInsetsController(window, window.decorView)
        .isAppearanceLightStatusBars = light
}
