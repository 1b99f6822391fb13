/*
 * Supplies keyboard-related bottom spacing for Compose in two ways. The imePadding modifier builds
 * its padding modifier lazily through composed, so one is created per call site. imePaddingAsState
 * instead watches the host view's layout and writes a fixed bottom gap into a single remembered
 * State while the soft keyboard seems open.
 */
package kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit

import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.modifier.modifierLocalOf
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Reads that find no provider get zero insets on every side.
 */
val ModifierLocalWindowInsets =
    modifierLocalOf { WindowInsets(0, 0, 0, 0) }

fun Modifier.imePadding(
    insets: WindowInsets,
    provider: InsetsProvider,
): Modifier = insetsPadding(
    insets = insets,
    provider = provider,
    inspectorInfo = if (isDebugInspectorInfoEnabled) {
        {
            name = "imePadding"
        }
    } else {
        NoInspectorInfo
    }
)

// Applies an InsetsPaddingModifier built from the given insets and provider.
private inline fun Modifier.insetsPadding(
    insets: WindowInsets,
    provider: InsetsProvider,
    noinline inspectorInfo: InspectorInfo.() -> Unit,
): Modifier = this.composed(
    inspectorInfo = inspectorInfo,
    factory = {
        CustomInsetsPaddingModifier(
            insets = insets,
            provider = provider
        )
    }
)

@Composable
fun imePaddingAsState(): State<Dp> {
    // The State is returned rather than its value, so composables that read it recompose whenever
    // the listener flips it.
    val bottom = remember { mutableStateOf(0.dp) }
    val view = LocalView.current
    DisposableEffect(key1 = view) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            view.getWindowVisibleDisplayFrame(r)
            val screenHeight = view.rootView.height

            // The keyboard height is the part of the root view below the visible display frame,
            // e.g. a root height of 2000 with r.bottom 1200 gives 800.
            val keypadHeight = screenHeight - r.bottom
            // The 15% threshold treats small gaps such as navigation bars as closed: with a root
            // height of 2000, 800 > 300 means open, while 50 means closed.
            val isVisible = keypadHeight > screenHeight * 0.15
            when (isVisible) {
                true -> bottom.value = 56.dp
                else -> bottom.value = 0.dp
            }
        }

        view.viewTreeObserver.addOnGlobalLayoutListener(listener)

        // Removing the listener on dispose, or when the view key changes, stops a stale listener
        // from writing into abandoned state.
        onDispose { view.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
    }
    return bottom
}
