/*
 * Pads views and Compose modifiers to clear system bars, status bars, navigation bars and the
 * keyboard. Each View extension replaces the view's single insets listener, sets all four paddings
 * from chosen inset types on every dispatch, and returns the insets unconsumed so children still
 * receive them. Keyboard insets come from getImeInsetsOrNone, which gives zero below Android R.
 * Calling two helpers on one view leaves only the last listener.
 */
package kr.co.dralero.valrazo.presentation.util

import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.annotation.ChecksSdkIntAtLeast
import androidx.annotation.RequiresApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import kotlin.math.max

fun View.applyImeAndSystemPadding() {
    // Padding is overwritten, not added, so padding from the layout is lost once insets arrive.
    ViewCompat.setOnApplyWindowInsetsListener(
        this
    ) { view: View, insets: WindowInsetsCompat ->
        val imeInsets = getImeInsetsOrNone(
            insets
        )
        val systemInsets = insets.getInsets(
            WindowInsetsCompat.Type.systemBars()
        )
        // Bottom takes the larger of keyboard and system-bar insets: a 900px keyboard over a 48px
        // navigation bar gives 900, and a closed keyboard gives 48.
        view.setPadding(
            imeInsets.left, imeInsets.top, imeInsets.right,
            max(imeInsets.bottom, systemInsets.bottom)
        )

        // return the insets for any children of the View
        insets
    }
}

/**
 * Gives all-zero insets below R, so callers pad as if no keyboard were shown.
 */
@RequiresApi(android.os.Build.VERSION_CODES.R)
private fun getImeInsetsOrNone(
    insets: WindowInsetsCompat
) = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
    Insets.NONE
} else {
    insets.getInsets(
        WindowInsetsCompat.Type.ime()
    )
}

fun View.applyImePadding() {
    ViewCompat.setOnApplyWindowInsetsListener(
        this
    ) { view: View, insets: WindowInsetsCompat ->
        val imeInsets = getImeInsetsOrNone(insets)
        // All four sides follow the keyboard; below R they are all zero, which clears any earlier
        // padding.
        view.setPadding(
            imeInsets.left, imeInsets.top, imeInsets.right,
            imeInsets.bottom
        )

        // return the insets for any children of the View
        insets
    }
}

fun View.applySystemBarsPadding() {
    ViewCompat.setOnApplyWindowInsetsListener(
        this
    ) { view: View, insets: WindowInsetsCompat ->
        val systemInsets = insets.getInsets(
            WindowInsetsCompat.Type.systemBars()
        )
        view.setPadding(
            systemInsets.left, systemInsets.top, systemInsets.right,
            systemInsets.bottom
        )

        // return the insets for any children of the View
        insets
    }
}

fun View.applyInsetsPadding(whiteColorInitial: Boolean = true) {
    ViewCompat.setOnApplyWindowInsetsListener(
        this
    ) { view: View, insets: WindowInsetsCompat ->
        val systemInsets = insets.getInsets(
            WindowInsetsCompat.Type.systemBars()
        )
        val statusInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
        // Top and sides follow the status bar only while the bottom follows all system bars, so a
        // navigation bar on the left or right is not padded.
        view.setPadding(
            statusInsets.left, statusInsets.top, statusInsets.right,
            systemInsets.bottom
        )

        // return the insets for any children of the View
        insets
    }
}

/**
 * onInset 콜백을 설정할 수 있는 applyInsets
 */
fun View.applyInsetsWithCallback(
    whiteColorInitial: Boolean = true,
    onInsetApply: (Insets) -> Unit = {},
) {
    ViewCompat.setOnApplyWindowInsetsListener(
        this
    ) { view: View, insets: WindowInsetsCompat ->
        val insetsInner = insets.getInsets(
            WindowInsetsCompat.Type.navigationBars()
        )

        if (whiteColorInitial) {
            view.setBackgroundColor(Color.WHITE)
        }

        view.setPadding(
            insetsInner.left,
            insetsInner.top,
            insetsInner.right,
            insetsInner.bottom
        )

        // Runs after padding on each dispatch, with the same navigation-bar insets just applied.
        onInsetApply(insetsInner)

        // return the insets for any children of the View
        insets
    }
}

fun View.applyPaddingWithBackground(whiteColorInitial: Boolean = true) {
    ViewCompat.setOnApplyWindowInsetsListener(
        this,
    ) { view: View, insets: WindowInsetsCompat ->
        val statusInsets = insets.getInsets(
            WindowInsetsCompat.Type.statusBars()
        )
        val imeInsets = getImeInsetsOrNone(
            insets
        )
        if (whiteColorInitial) {
            view.setBackgroundColor(Color.WHITE)
        }
        // Bottom takes the larger of the keyboard inset and the status bar's bottom inset;
        // navigation-bar insets are not considered.
        view.setPadding(
            statusInsets.left, statusInsets.top, statusInsets.right,
            max(imeInsets.bottom, statusInsets.bottom)
        )

        // return the insets for any children of the View
        insets
    }
}

/**
 * Applies [WindowInsets.ime] padding on Android R and above; below R the modifier is returned unchanged.
 */
@ChecksSdkIntAtLeast(Build.VERSION_CODES.R)
@Composable
fun Modifier.windowInsetsImePadding() =
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
        @Suppress("UnnecessaryLet")
        run { this }
    } else {
        run {
            // As a Compose inset modifier this also marks the IME insets consumed for nested inset
            // modifiers, so inner content is not padded twice.
            windowInsetsPadding(WindowInsets.ime)
        }
    }
