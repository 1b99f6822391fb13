package kr.co.dralero.valrazo.presentation.inner_beauty.compare.view

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

/**
 * A tap on the area that no child consumes runs onClearFocus, e.g. to drop the focus of a text field
 * and close the keyboard.
 */
fun Modifier.clearFocusOnTap(onClearFocus: () -> Unit): Modifier =
    pointerInput(onClearFocus) { detectTapGestures(onTap = { onClearFocus() }) }
