package kr.co.dralero.valrazo.presentation.inner_beauty.compare.view

import androidx.compose.foundation.clickable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * Clickable that runs onClick once for a burst of taps: a tap within 500 ms of the last handled one
 * is dropped.
 */
fun Modifier.singleClickable(onClick: () -> Unit): Modifier = composed {
    val lastClickTime = remember { mutableLongStateOf(0L) }
    clickable {
        val now = System.currentTimeMillis()
        if (now - lastClickTime.longValue >= 500L) {
            lastClickTime.longValue = now
            onClick()
        }
    }
}
