// Stand-in for the ShopLive SDK's screen helpers (not in the tree): window and bar sizes in pixels,
// dp conversions and the tablet check, as the preview popup and the player read them.
package cloud.shoplive.sdk.common.extension

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.TypedValue
import android.view.WindowManager

fun Number.toPx(context: Context): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), context.resources.displayMetrics)

fun Number.toDp(context: Context): Float = toFloat() / context.resources.displayMetrics.density

fun Context.isTablet(): Boolean = resources.configuration.smallestScreenWidthDp >= 600

private fun Activity.systemDimen(name: String): Int {
    val id = resources.getIdentifier(name, "dimen", "android")
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}

fun Activity.getStatusBarHeight(): Int = systemDimen("status_bar_height")

/** The top cutout inset; 0 without a cutout or before API 28. */
fun Activity.getNotchHeight(): Int =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        window?.decorView?.rootWindowInsets?.displayCutout?.safeInsetTop ?: 0
    } else {
        0
    }

/** The navigation bar's height while the device shows one, else 0. */
fun Activity.getSoftNavigationHeight(): Int {
    val id = resources.getIdentifier("config_showNavigationBar", "bool", "android")
    val shown = id > 0 && resources.getBoolean(id)
    return if (shown) systemDimen("navigation_bar_height") else 0
}

fun Activity.getUsableViewWidth(): Int =
    window?.decorView?.width?.takeIf { it > 0 } ?: resources.displayMetrics.widthPixels

fun Activity.getUsableViewHeight(): Int = resources.displayMetrics.heightPixels

fun Activity.isStatusBarTransparentOrTranslucent(): Boolean {
    val window = window ?: return false
    return window.statusBarColor == Color.TRANSPARENT ||
        (window.attributes.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0
}

fun Activity.isNavigationBarTransparentOrTranslucent(): Boolean {
    val window = window ?: return false
    return window.navigationBarColor == Color.TRANSPARENT ||
        (window.attributes.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION) != 0
}

// The same helpers in the argument form some callers use.
@JvmName("statusBarHeightOf")
fun getStatusBarHeight(activity: Activity): Int = activity.getStatusBarHeight()

@JvmName("notchHeightOf")
fun getNotchHeight(activity: Activity): Int = activity.getNotchHeight()

@JvmName("usableViewWidthOf")
fun getUsableViewWidth(activity: Activity): Int = activity.getUsableViewWidth()

@JvmName("usableViewHeightOf")
fun getUsableViewHeight(activity: Activity): Int = activity.getUsableViewHeight()

@JvmName("statusBarTransparentOrTranslucentOf")
fun isStatusBarTransparentOrTranslucent(activity: Activity): Boolean = activity.isStatusBarTransparentOrTranslucent()
