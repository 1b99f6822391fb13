/*
 * Reports whether the soft keyboard looks open by checking, on each global layout pass, how much
 * of the root view lies below the visible display frame. The result goes into remembered state
 * that callers read through a derived State. The listener is removed on dispose and registered
 * again if the view changes.
 */
package kr.co.dralero.valrazo.presentation.view.compose

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView

/**
 * 키보드가 보이는지 체크하기 위한 함수
 */
@Composable
fun detectImeAsState(): State<Boolean> {
    val isImeVisibleState = remember { mutableStateOf(false) }
    val isImeVisible = remember { derivedStateOf { isImeVisibleState.value } }

    val view: View = LocalView.current
    DisposableEffect(view) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            view.getWindowVisibleDisplayFrame(rect)

            val screenHeight = view.rootView.height
            // Keyboard counts as visible when more than 15% of the root height is hidden, e.g. a
            // 2000px root with bottom 1200 gives 800 > 300, so true.
            isImeVisibleState.value = (screenHeight - rect.bottom) > screenHeight * 0.15
        }

        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }
    return isImeVisible
}
