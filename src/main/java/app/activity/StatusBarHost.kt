/*
 * Lets an activity report whether its status bar is dark and turn on edge-to-edge drawing, with a
 * companion of default helpers. applyDefaultEdgeToEdge enables edge-to-edge, then sets the bar
 * colors, then sets window fitting, each according to the host's isStatusBarDark answer.
 */
package app.activity

import android.app.Activity
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat

interface StatusBarHost {

    fun isStatusBarDark(): Boolean = false

    fun enableEdgeToEdge(activity: AppCompatActivity)

    companion object StatusBarHostDefaults {

        fun applyLightStatusBarIcons(
            statusBarHost: StatusBarHost,
            activity: Activity,
        ) {
            // A dark status bar lets content draw behind the system bars. Otherwise the decor fits
            // system windows again, which undoes that part of enableEdgeToEdge.
            WindowCompat
                .setDecorFitsSystemWindows(activity.window, !statusBarHost.isStatusBarDark())
        }

        fun applyStatusBarColors(
            statusBarHost: StatusBarHost,
            activity: Activity,
        ) {
            activity.applyStatusBarTheme(statusBarHost.isStatusBarDark())
        }

        fun applyDefaultEdgeToEdge(
            statusBarHost: StatusBarHost,
            activity: AppCompatActivity
        ) {
            activity.enableEdgeToEdge()
            applyStatusBarColors(statusBarHost, activity)
            applyLightStatusBarIcons(statusBarHost, activity)
        }

        fun isStatusBarDarkDefault(
            statusBarHost: StatusBarHost,
        ): Boolean = false
    }
}
