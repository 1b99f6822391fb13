// Stand-in for the ShopLive SDK's base activity of its player screens (its common module, not in this tree; the player
// SDK is not rebuilt): an AppCompatActivity with the system-bar helpers the player activity calls.
package cloud.shoplive.sdk.common

import android.graphics.Color
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

open class ShopLiveBaseActivity : AppCompatActivity() {

    private val insetsController: WindowInsetsControllerCompat
        get() = WindowCompat.getInsetsController(window, window.decorView)

    /** Full screen: both system bars hidden, shown again for a while by a swipe. */
    fun hideSystemUI() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        insetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        insetsController.hide(WindowInsetsCompat.Type.systemBars())
    }

    fun showSystemUI() {
        WindowCompat.setDecorFitsSystemWindows(window, true)
        insetsController.show(WindowInsetsCompat.Type.systemBars())
    }

    fun showSystemBars() = insetsController.show(WindowInsetsCompat.Type.systemBars())

    fun hideStatusBar() = insetsController.hide(WindowInsetsCompat.Type.statusBars())

    fun makeStatusBarTransparent() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
    }

    fun makeNavigationBarTransparent() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.navigationBarColor = Color.TRANSPARENT
    }

    /** Light (white) status bar text, for dark or transparent bars. */
    fun setStatusBarTextColorLight() {
        insetsController.isAppearanceLightStatusBars = false
    }

    /** The display's rotation index: 0 natural, 1 = 90, 2 = 180, 3 = 270 degrees. */
    @Suppress("DEPRECATION")
    fun getRotation(): Int = windowManager.defaultDisplay.rotation

    /** Whether the user allows the screen to rotate (system auto-rotate setting). */
    fun isRotationScreenEnabled(): Boolean =
        Settings.System.getInt(contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) == 1
}
