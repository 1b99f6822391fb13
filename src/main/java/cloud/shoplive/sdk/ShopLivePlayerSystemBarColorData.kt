/*
 * Holds the status bar and navigation bar colors plus a task bar flag; the fields are public
 * JvmField vars, and the set methods write the same fields. Both colors start at DEFAULT_COLOR and
 * the flag starts at false.
 */
package cloud.shoplive.sdk

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.Keep

@Keep
data class ShopLivePlayerSystemBarColorData(
    @ColorInt @JvmField var statusBarColor : Int = DEFAULT_COLOR,
    @ColorInt @JvmField var navigationBarColor : Int = DEFAULT_COLOR,
    @JvmField var isTaskBarOpened : Boolean = false
) {
    fun setStatusBarColor(@ColorInt colorInt: Int) {
        statusBarColor = colorInt
    }

    fun setNavigationBarColor(@ColorInt colorInt: Int) {
        navigationBarColor = colorInt
    }

    fun setTaskBarOpened(isTaskBarOpened: Boolean) {
        this.isTaskBarOpened = isTaskBarOpened
    }

    companion object {
        /**
         * Both bar colors default to opaque black.
         */
        const val DEFAULT_COLOR = Color.BLACK
    }
}
